/*
 * Ties BurstListActivity's back button, title and right text fields to views under a root view,
 * and routes debounced back-button clicks to onViewClicked. The one-argument constructor searches
 * the window's decor view. unbind clears every field and the listener, and throws if the bindings
 * are already cleared.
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

public class BurstListActivity_ViewBinding implements Unbinder {
    @UiThread
    public BurstListActivity_ViewBinding(final BurstListActivity target,
                                         View source) {
        this.target = target;

        // A missing view makes this throw, with a message naming the field and method.
        View view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        // The clicked view is kept so that unbind can detach its listener later.
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The right text view is required too, so the layout must contain it even though only the
        // back button has a click handler.
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, which ends in the IllegalStateException below.
        BurstListActivity burstListActivity = this.target;
        if (burstListActivity != null) {
            this.target = null;
            burstListActivity.leftBtn = null;
            burstListActivity.titleTv = null;
            burstListActivity.rightTv = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }

        throw new IllegalStateException("Bindings already cleared.");
    }

    public BurstListActivity target;
    public View clickView;

    @UiThread
    public BurstListActivity_ViewBinding(BurstListActivity target) {
        // The decor view covers the whole window, so the lookups succeed only once the content
        // view is in place.
        this(target, target.getWindow().getDecorView());
    }
}
