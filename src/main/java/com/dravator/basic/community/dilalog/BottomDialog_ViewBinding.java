/*
 * ButterKnife view binding for BottomDialog. The constructor looks up each required view in the
 * inflated layout and stores it in the dialog's fields. It wraps both button clicks in debouncing
 * listeners that call onViewClicked. unbind undoes this once, clearing the fields and detaching
 * the listeners.
 */
package com.dravator.basic.community.dilalog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.community.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BottomDialog_ViewBinding implements Unbinder {

    public BottomDialog target;
    /**
     * The clickable views are kept here so unbind can detach their listeners after the dialog's
     * own fields have been set to null.
     */
    public View commentDissmissView;
    public View commentPushView;

    @UiThread
    public BottomDialog_ViewBinding(final BottomDialog target, View source) {
        this.target = target;
        target.comment_content_et = Utils.findRequiredViewAsType(source, R.id.comment_content_et, "field 'comment_content_et'", EditText.class);
        int dissmissViewId = R.id.comment_dissmiss;
        // findRequiredView throws if the layout lacks the id; the description string names the
        // field and method in that error message.
        View dissmissView = Utils.findRequiredView(source, dissmissViewId, "field 'comment_dissmiss' and method 'onViewClicked'");
        target.comment_dissmiss = Utils.castView(dissmissView, dissmissViewId, "field 'comment_dissmiss'", TextView.class);
        commentDissmissView = dissmissView;
        // DebouncingOnClickListener drops rapid repeat clicks, which limits double submissions
        // from quick taps on send.
        dissmissView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        int pushViewId = R.id.comment_push;
        View pushView = Utils.findRequiredView(source, pushViewId, "field 'comment_push' and method 'onViewClicked'");
        target.comment_push = Utils.castView(pushView, pushViewId, "field 'comment_push'", TextView.class);
        commentPushView = pushView;
        pushView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomDialog target = this.target;
        // A binding can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.comment_content_et = null;
        target.comment_dissmiss = null;
        target.comment_push = null;
        commentDissmissView.setOnClickListener(null);
        commentDissmissView = null;
        commentPushView.setOnClickListener(null);
        commentPushView = null;
    }
}
