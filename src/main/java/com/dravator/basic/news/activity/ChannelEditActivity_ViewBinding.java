/*
 * Connects the activity's toolbar view to its onViewClicked method, using a click listener that
 * debounces taps. The one-argument constructor uses the window's decor view as the root to search.
 * unbind detaches the listener and drops both references.
 */
package com.dravator.basic.news.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChannelEditActivity_ViewBinding implements Unbinder {
    public ChannelEditActivity target;

    public View toolbarView;

    @UiThread
    public ChannelEditActivity_ViewBinding(ChannelEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChannelEditActivity_ViewBinding(final ChannelEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no toolbar, and the description names the
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
        toolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
