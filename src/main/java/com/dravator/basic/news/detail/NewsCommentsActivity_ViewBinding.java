/*
 * Binds the comment-list screen's views into the fields of a NewsCommentsActivity and routes taps
 * on the back button and comment bar to its click(View). The constructor looks up each view by id
 * and assigns it to the target, keeping the two clickable views in fields of this binder. unbind()
 * clears the target's fields, detaches both listeners and drops the target, and it may run only
 * once.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public class NewsCommentsActivity_ViewBinding implements Unbinder {

    public NewsCommentsActivity target;

    @UiThread
    public NewsCommentsActivity_ViewBinding(NewsCommentsActivity target) {
        // The decor view is the search root, so every bound id must be in the activity's inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsCommentsActivity_ViewBinding(final NewsCommentsActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is absent or of another type, so a layout
        // change that drops one of these ids fails at bind time.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise, "field 'tvPraiseNum'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_child, "field 'mRecyclerView'", LRecyclerView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_title, "field 'mRelativeLayout'", RelativeLayout.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        View view;
        // left_btn is both a field and a click source, so it is found untyped, cast for the field
        // and kept for unbind().
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'click'");
        target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
        leftButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });

        // tv_comment has no field on the target; it is bound only so its taps reach click().
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'click'");
        commentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsCommentsActivity target = this.target;
        // A second call fails here because the first already set target to null.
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

        // Removing the listeners drops the anonymous classes that capture the target activity.
        leftButtonClickView.setOnClickListener(null);
        leftButtonClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
    }

    public View leftButtonClickView;
    public View commentClickView;
}
