/*
 * Binds SelectChannelActivity's channel list view and makes a click on the toolbar call
 * onViewClicked, then undoes both in unbind. The toolbar is not stored on the target, so this
 * binder keeps its own reference in order to detach the listener later. A second unbind throws
 * IllegalStateException.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.main.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectChannelActivity_ViewBinding implements Unbinder {
    public SelectChannelActivity target;

    public View toolbarView;

    @UiThread
    public SelectChannelActivity_ViewBinding(SelectChannelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectChannelActivity_ViewBinding(final SelectChannelActivity target, View source) {
        this.target = target;

        View view;
        target.recChannel = Utils.findRequiredViewAsType(source, R.id.rec_channel, "field 'recChannel'", LRecyclerView.class);
        // The message mentions only the method, since the toolbar is bound for its click and never
        // assigned to a target field.
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
        toolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectChannelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recChannel = null;

        // Removing the debounced listener here drops its reference to the finished activity.
        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
