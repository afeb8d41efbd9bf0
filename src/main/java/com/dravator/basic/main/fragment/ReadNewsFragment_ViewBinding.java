/*
 * Binds the read-news fragment's views from an inflated layout and sends clicks on three of them
 * to the fragment's shared click handler; unbind undoes both steps. The constructor looks up each
 * required view by id and stores it on the target fragment. It also keeps the clickable views in
 * its own fields so their listeners can be removed later. The constructor must run first, and
 * unbind may run only once, because a second call finds the target already cleared and throws.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public class ReadNewsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets this to null, and that null is what marks the
     * binding as cleared.
     */
    public ReadNewsFragment target;

    /**
     * Kept only so unbind can detach the back button's click listener; view3 and view4 do the same
     * for the change and share views.
     */
    public View view2;

    public View view3;

    public View view4;

    @UiThread
    public ReadNewsFragment_ViewBinding(final ReadNewsFragment target, View source) {
        this.target = target;

        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // Looked up as a plain View first so the same reference can take the listener and be
        // remembered in view2, then cast for the typed field.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2 = view;
        // Back, change and share clicks all go to onViewClicked, which has to tell them apart by
        // the clicked view; the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivReadPic = Utils.findRequiredViewAsType(source, R.id.iv_read_pic, "field 'ivReadPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
        target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rec_read = Utils.findRequiredViewAsType(source, R.id.rec_read, "field 'rec_read'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadNewsFragment target = this.target;
        // A second unbind finds the target already null and fails instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlHead = null;
        target.ivBack = null;
        target.tvName = null;
        target.ivReadPic = null;
        target.llChange = null;
        target.ivShare = null;
        target.rec_read = null;
        target.emptyView = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the fragment.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
