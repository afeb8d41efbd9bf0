/*
 * Binds PushDetailActivity's three text views and its back button to the layout, in ButterKnife's
 * style, and clears them again in unbind. The one-argument constructor looks the views up in the
 * activity's decor view, and the two-argument constructor does the lookups. Each lookup fails if
 * the id is missing or the view has another type. Back-button clicks pass through a debouncing
 * listener to the activity's onClick.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

public class PushDetailActivity_ViewBinding implements Unbinder {
    public PushDetailActivity target;
    /**
     * Kept so unbind can detach the click listener that the constructor installed.
     */
    public View backView;

    @UiThread
    public PushDetailActivity_ViewBinding(PushDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PushDetailActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.tv_detail = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
    }

    @UiThread
    public PushDetailActivity_ViewBinding(PushDetailActivity target, View source) {
        super();
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tv_title\'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field \'tv_time\'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field \'tv_detail\'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.ib_back, "method \'onClick\'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
