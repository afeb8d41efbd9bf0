/*
 * Binds NewsActivity's title bar, container and empty-state views by id, and nulls them in unbind.
 * A lookup throws at construction if any required id is missing or has a different class. Because
 * unbind clears target first, calling it twice throws IllegalStateException. No click listeners
 * are attached, so unbind only drops field references.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class NewsActivity_ViewBinding implements Unbinder {
    public NewsActivity target;

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        // The field named titleBar is bound to the appbar_layout view and typed as AppBarLayout.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'titleBar'", AppBarLayout.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // This uses the EmptyLayout class from the common widget package, bound to the empty_view
        // id.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.titleBar = null;
        target.leftBtn = null;
        target.rightBtn = null;
        target.titleTv = null;
        target.emptyLayout = null;
    }
}
