/*
 * Connects ShotDetailsActivity to its views. left_btn and right_btn are found under the source
 * view, cast to ImageButton and stored, and each gets a debouncing listener that forwards to the
 * same onViewClicked, which tells them apart by view id; empty_view is bound as an EmptyLayout.
 * unbind clears the three fields and both listeners once and throws IllegalStateException on a
 * second call.
 */
package com.dravator.basic.me.shot;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShotDetailsActivity_ViewBinding implements Unbinder {
    public ShotDetailsActivity target;
    public View leftView;
    public View rightView;

    @UiThread
    public ShotDetailsActivity_ViewBinding(ShotDetailsActivity activity) {
        // The decor view is searched, so the activity's content must already be in place.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ShotDetailsActivity activity = this.target;
        if(activity != null) {
            this.target = null;
            activity.leftBtn = null;
            activity.rightBtn = null;
            activity.mEmptyLayout = null;

            this.leftView.setOnClickListener(null);
            this.leftView = null;
            this.rightView.setOnClickListener(null);
            this.rightView = null;
            return;
        }

        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public ShotDetailsActivity_ViewBinding(ShotDetailsActivity target, View source) {
        super();
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.left_btn, "field \'leftBtn\' and method \'onViewClicked\'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field \'leftBtn\'", ImageButton.class);
        this.leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The local view variable is reused here; leftView already holds the first button, so
        // unbind can still reach both.
        view = Utils.findRequiredView(source, R.id.right_btn, "field \'rightBtn\' and method \'onViewClicked\'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field \'rightBtn\'", ImageButton.class);
        this.rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Binding throws, naming the field, if empty_view is missing or not an EmptyLayout.
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field \'mEmptyLayout\'", EmptyLayout.class);
    }
}
