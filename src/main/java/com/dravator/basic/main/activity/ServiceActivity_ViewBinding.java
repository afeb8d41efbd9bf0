/*
 * Fills ServiceActivity's title text, content frame and right-hand image button from its layout,
 * and nulls them again on unbind. The one-argument constructor searches the activity window's
 * decor view, while the two-argument form accepts any root view. Every lookup is required, so a
 * layout lacking title_tv, fl_content or right_btn fails when binding. The bindings can be cleared
 * only once.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class ServiceActivity_ViewBinding implements Unbinder {
    public ServiceActivity target;

    @UiThread
    public ServiceActivity_ViewBinding(ServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.mImgBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mImgBtn'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before clearing the fields makes a second unbind throw instead of
        // running again.
        this.target = null;

        target.mTvTitle = null;
        target.flContent = null;
        target.mImgBtn = null;
    }
}
