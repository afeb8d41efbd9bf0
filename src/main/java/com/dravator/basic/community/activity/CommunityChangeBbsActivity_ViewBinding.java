/*
 * Looks up the confirm text under a root view and assigns it to the activity, so the activity's
 * layout must already be set when this binder is built.
 */
package com.dravator.basic.community.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.community.R;

import butterknife.internal.Utils;

/**
 * Binds tvSure for the activity; unbind() releases it and may be called only once.
 */
public class CommunityChangeBbsActivity_ViewBinding implements Unbinder {
    public CommunityChangeBbsActivity target;

    @UiThread
    public CommunityChangeBbsActivity_ViewBinding(CommunityChangeBbsActivity target) {
        // With no root given, the window's decor view is searched for the view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityChangeBbsActivity_ViewBinding(CommunityChangeBbsActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists under source or if it is not a TextView.
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityChangeBbsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSure = null;
    }
}
