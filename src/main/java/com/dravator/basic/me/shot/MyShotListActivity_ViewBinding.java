/*
 * Connects MyShotListActivity to its views. The constructor finds left_btn and title_tv under the
 * source view, stores them in the activity's fields, and sends left_btn clicks through a
 * debouncing listener to onViewClicked. unbind undoes this once and throws IllegalStateException
 * on any later call.
 */
package com.dravator.basic.me.shot;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyShotListActivity_ViewBinding implements Unbinder {
    public MyShotListActivity target;
    public View leftView;

    @UiThread
    public MyShotListActivity_ViewBinding(MyShotListActivity activity) {
        // The window's decor view is the search root, so the content view must already be inflated
        // or the required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShotListActivity activity = this.target;
        if(activity != null) {
            this.target = null;
            activity.leftBtn = null;
            activity.titleTv = null;

            // Clearing the listener on the kept view drops the anonymous listener that captures
            // the activity.
            this.leftView.setOnClickListener(null);
            this.leftView = null;
            return;
        }

        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public MyShotListActivity_ViewBinding(MyShotListActivity target, View source) {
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
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field \'titleTv\'", TextView.class);
    }
}
