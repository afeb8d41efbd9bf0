/*
 * Binds the back button, indicator and pager of MyPoliticsActivity to its fields by id. Views are
 * found under the given root, or under the window's decor view by default, and the fields are
 * cleared again on unbind.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.module_politics.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyPoliticsActivity_ViewBinding implements Unbinder {
    public MyPoliticsActivity target;

    @UiThread
    public MyPoliticsActivity_ViewBinding(MyPoliticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPoliticsActivity_ViewBinding(MyPoliticsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // found has another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPoliticsActivity target = this.target;
        // A second unbind throws rather than doing nothing, because target is nulled on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.indicator = null;
        target.viewPager = null;
    }
}
