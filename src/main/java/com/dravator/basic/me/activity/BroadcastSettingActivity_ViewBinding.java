/*
 * Ties BroadcastSettingActivity's view fields to the views found under a root view and sends
 * back-button clicks to onViewClicked. The two-argument constructor does the lookups, and the
 * one-argument form uses the window's decor view as the root. unbind reverses all of it, and it
 * may only be called once.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BroadcastSettingActivity_ViewBinding implements Unbinder {
    @UiThread
    public BroadcastSettingActivity_ViewBinding(final BroadcastSettingActivity target,
                                          View source) {
        this.target = target;

        // Throws if the layout has no view with this id; the text names the field and method for
        // that error message.
        View view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        // Kept so that unbind can remove the click listener it sets.
        clickView = view;
        // The click goes through DebouncingOnClickListener's doClick rather than onClick directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rangeBar = Utils.findRequiredViewAsType(source, R.id.rangeBar, "field 'rangeBar'", RangeBar.class);
    }

    /**
     * The target is cleared first, so a second call finds it null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        BroadcastSettingActivity broadcastSettingActivity = this.target;
        if (broadcastSettingActivity != null) {
            this.target = null;
            // Nulling the fields stops the activity from holding views after unbinding.
            broadcastSettingActivity.leftBtn = null;
            broadcastSettingActivity.titleTv = null;
            broadcastSettingActivity.rangeBar = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public BroadcastSettingActivity target;

    public View clickView;

    @UiThread
    public BroadcastSettingActivity_ViewBinding(BroadcastSettingActivity target) {
        // The content view must already be set, or the required lookups under the decor view fail.
        this(target, target.getWindow().getDecorView());
    }
}
