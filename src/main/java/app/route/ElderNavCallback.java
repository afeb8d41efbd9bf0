/*
 * NavigationCallback that finishes the screen it was created with once navigation arrives, and
 * ignores found, lost and interrupted routes.
 */
package app.route;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * 带有上下文的导航跳转
 */
public class ElderNavCallback implements NavigationCallback {

    public Context context;

    public ElderNavCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {
        // Nothing happens for a null or non-Activity context, such as an application context.
        if (context != null && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onInterrupt(Postcard postcard) {

    }
}
