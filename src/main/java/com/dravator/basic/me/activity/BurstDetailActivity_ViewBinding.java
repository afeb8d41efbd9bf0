/*
 * Ties BurstDetailActivity's back button and title fields to views under a root view and routes
 * debounced clicks to onViewClicked, passing the clicked view. The one-argument constructor uses
 * the decor view as the root. unbind clears the fields and the listener, and throws if called a
 * second time.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BurstDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public BurstDetailActivity_ViewBinding(final BurstDetailActivity target,
                                         View source) {
        this.target = target;

        // Fails with an error naming this field and method when the layout lacks the view.
        View view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that onViewClicked can check its id.
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before being cleared, so its fields can still be nulled;
        // a null target means an earlier unbind already ran.
        BurstDetailActivity burstDetailActivity = this.target;
        if (burstDetailActivity != null) {
            this.target = null;
            burstDetailActivity.leftBtn = null;
            burstDetailActivity.titleTv = null;
            // Removing the listener drops its reference to the activity.
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }

        throw new IllegalStateException("Bindings already cleared.");
    }

    public BurstDetailActivity target;
    public View clickView;

    @UiThread
    public BurstDetailActivity_ViewBinding(BurstDetailActivity target) {
        // Only works after the content view is set, since both views are required.
        this(target, target.getWindow().getDecorView());
    }
}
