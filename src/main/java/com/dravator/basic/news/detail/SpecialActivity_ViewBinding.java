/*
 * Binds SpecialActivity's six view fields by id and wires left_btn and right_btn to its
 * onViewClicked through debouncing listeners, keeping its own reference to each of those two
 * views. unbind nulls the activity fields, then removes both listeners through the saved
 * references, and it throws if called again.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpecialActivity_ViewBinding implements Unbinder {
    public SpecialActivity activity;
    public View leftBtnView;
    public View rightBtnView;
    @UiThread
    public SpecialActivity_ViewBinding(SpecialActivity activity) {
        // The decor view root requires the activity's layout to be inflated already.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public SpecialActivity_ViewBinding(final SpecialActivity activity, View source) {
        this.activity = activity;
        View view;
        // Uses findRequiredView then castView, rather than one typed lookup, because the raw view
        // is also needed for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        activity.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        // The listener calls onViewClicked, which acts only on the left button's id, although
        // right_btn's clicks reach it too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        activity.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // These three views have no click handling, so a single typed lookup is enough.
        activity.llFeaturesHead = Utils.findRequiredViewAsType(source, R.id.ll_features_head, "field 'llFeaturesHead'", LinearLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
        activity.activityFeature = Utils.findRequiredViewAsType(source, R.id.activity_feature, "field 'activityFeature'", CustomerScrollView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        SpecialActivity activity = this.activity;
        // Throws on a second unbind, before the listener views below, which are already null, are
        // used.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.leftBtn = null;
        activity.titleTv = null;
        activity.rightBtn = null;
        activity.llFeaturesHead = null;
        activity.recyclerView = null;
        activity.activityFeature = null;
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
    }
}
