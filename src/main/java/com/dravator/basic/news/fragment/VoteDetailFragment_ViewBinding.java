/*
 * Binds a VoteDetailFragment to its layout: it finds both buttons, the empty layout, the progress
 * bar and the fl_video frame by id, and wires each button's click to onViewClicked through a
 * debouncing listener. unbind nulls the fragment fields, detaches both click listeners and forgets
 * the button views. A second unbind throws.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public class VoteDetailFragment_ViewBinding implements Unbinder {
    public VoteDetailFragment target;
    /**
     * Kept apart from the fragment's leftBtn field so that unbind can still remove the click
     * listener after clearing that field.
     */
    public View leftBtnView;
    public View rightBtnView;

    @UiThread
    public VoteDetailFragment_ViewBinding(VoteDetailFragment voteDetailFragment, View view) {
        this.target = voteDetailFragment;
        // The view is found once and serves twice: it is cast into leftBtn, and it also receives
        // the click listener. The failure message names both the field and the method.
        View view2 = Utils.findRequiredView(view, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        voteDetailFragment.leftBtn = Utils.castView(view2, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        this.leftBtnView = view2;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches
        // onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                voteDetailFragment.onViewClicked(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        voteDetailFragment.rightBtn = Utils.castView(view3, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        this.rightBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                voteDetailFragment.onViewClicked(view4);
            }
        });
        voteDetailFragment.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        voteDetailFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The frame with id fl_video becomes mLayout, which the fragment uses to hold a view in
        // front of the web view.
        voteDetailFragment.mLayout = Utils.findRequiredViewAsType(view, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VoteDetailFragment voteDetailFragment = this.target;
        if (voteDetailFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Fields are cleared before the listeners are removed, and leftBtnView and rightBtnView
        // keep the views reachable for that last step.
        this.target = null;
        voteDetailFragment.leftBtn = null;
        voteDetailFragment.rightBtn = null;
        voteDetailFragment.emptyView = null;
        voteDetailFragment.progressBar = null;
        voteDetailFragment.mLayout = null;
        // Removing the listeners drops the anonymous listeners that capture the fragment, so the
        // views no longer call back into it.
        this.leftBtnView.setOnClickListener(null);
        this.leftBtnView = null;
        this.rightBtnView.setOnClickListener(null);
        this.rightBtnView = null;
    }
}
