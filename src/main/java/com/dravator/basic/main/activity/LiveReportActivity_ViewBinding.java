/*
 * Fills LiveReportActivity's fields with views from its layout and clears them on unbind. The
 * fields are the back button, the title and right-hand TextViews, two RecyclerViews, an EditText
 * and a number label. Each lookup is required and checked against the field's type, so a missing
 * id or a mismatched view throws while the binding is built. The one-argument constructor searches
 * the activity's decor view, so the content view must be set first. No listeners are attached
 * here, so unbind only nulls the fields, and a second call throws.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class LiveReportActivity_ViewBinding implements Unbinder {
    public LiveReportActivity target;

    @UiThread
    public LiveReportActivity_ViewBinding(LiveReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveReportActivity_ViewBinding(LiveReportActivity target, View source) {
        this.target = target;

        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RecyclerView.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rlPics = Utils.findRequiredViewAsType(source, R.id.rl_pics, "field 'rlPics'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.rightTv = null;
        target.rlReason = null;
        target.etReason = null;
        target.tvNum = null;
        target.rlPics = null;
    }
}
