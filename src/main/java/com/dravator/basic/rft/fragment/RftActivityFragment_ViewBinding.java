/*
 * Connects RftActivityFragment to its inflated layout. The constructor finds the cancel text, the
 * list and the empty layout by id and stores them in the fragment's fields. It routes clicks on
 * the cancel text and on the empty layout to onViewClick through debouncing listeners. unbind
 * reverses this: it nulls the fragment fields and removes both listeners.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public class RftActivityFragment_ViewBinding implements Unbinder {
    public RftActivityFragment target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    public View cancelView;
    public View emptyView;



    @UiThread
    public RftActivityFragment_ViewBinding(final RftActivityFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is missing from the layout. The description string
        // names the field and the method it serves, for that failure message.
        view = Utils.findRequiredView(source, R.id.tv_chart_cancel, "field 'mTvCancel' and method 'onViewClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_chart_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.irc_activity, "field 'lRecyclerView'", LRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyLayout' and method 'onViewClick'");
        target.emptyLayout = Utils.castView(view, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RftActivityFragment target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.lRecyclerView = null;
        target.emptyLayout = null;


        cancelView.setOnClickListener(null);
        cancelView = null;
        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
