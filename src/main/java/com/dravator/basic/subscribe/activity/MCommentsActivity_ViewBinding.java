/*
 * Binds MCommentsActivity's views from a root view. Ten fields receive their views by id and type.
 * Both the back button and the comment-input text send clicks to the activity's click method,
 * which branches on view id. unbind clears the fields and removes the two click listeners, and may
 * be called only once per binding.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MCommentsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; used to reject a second unbind.
     */
    public MCommentsActivity target;

    public View leftBtnView;
    /**
     * Holds the tv_comment view, which has a click handler but no field in the activity; this
     * reference is the only way unbind can detach its listener.
     */
    public View commentView;

    @UiThread
    public MCommentsActivity_ViewBinding(MCommentsActivity target) {
        // Searches the whole window by starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MCommentsActivity_ViewBinding(final MCommentsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // the layout or the view is of a different class, so the layout must contain all of these
        // ids.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise, "field 'tvPraiseNum'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_child, "field 'mRecyclerView'", LRecyclerView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_title, "field 'mRelativeLayout'", RelativeLayout.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'click'");
        target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
        leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Only the listener is bound here; findRequiredView still throws if tv_comment is absent.
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'click'");
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MCommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.ivHead = null;
        target.tvUserName = null;
        target.tvPraiseNum = null;
        target.mRecyclerView = null;
        target.mRelativeLayout = null;
        target.rlComment = null;
        target.mEmptyLayout = null;
        target.tvTitle = null;
        target.left_btn = null;

        // Listeners are removed last, after the activity fields are nulled, using the references
        // saved in the constructor.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
