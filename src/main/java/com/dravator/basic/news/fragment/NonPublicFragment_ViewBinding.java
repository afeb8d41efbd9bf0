/*
 * Assigns eight views of NonPublicFragment from the inflated layout by id in the constructor and
 * sets all of them back to null in unbind. Each lookup is required and typed, so a missing id or a
 * view of another class fails during construction. The failure message names the field.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class NonPublicFragment_ViewBinding implements Unbinder {
    public NonPublicFragment target;

    @UiThread
    public NonPublicFragment_ViewBinding(NonPublicFragment target, View source) {
        // The target is kept so that unbind can later reach the same fragment and clear exactly
        // the fields assigned below.
        this.target = target;

        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
        target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", ImageButton.class);
        target.base_layout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'base_layout'", FrameLayout.class);
        target.ic_other_close = Utils.findRequiredViewAsType(source, R.id.ic_other_close, "field 'ic_other_close'", ImageView.class);
        target.other_app_logo = Utils.findRequiredViewAsType(source, R.id.other_app_logo, "field 'other_app_logo'", ImageView.class);
        target.other_app_name = Utils.findRequiredViewAsType(source, R.id.other_app_name, "field 'other_app_name'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.flActionBar = Utils.findRequiredViewAsType(source, R.id.fl_action_bar, "field 'flActionBar'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NonPublicFragment target = this.target;
        // The stored target is cleared before the fields, so any later unbind call fails this
        // check and throws instead of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.left_btn = null;
        target.base_layout = null;
        target.ic_other_close = null;
        target.other_app_logo = null;
        target.other_app_name = null;
        target.tvContent = null;
        target.flActionBar = null;
    }
}
