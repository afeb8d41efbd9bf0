/*
 * Binds the comment-detail screen's views into the fields of a NewsCommentDetailActivity and
 * routes taps on five of those views to its click(View) method. The constructor looks up each view
 * by id in a root view and assigns it to the target's fields. It also stores each clickable view
 * in its own field of this binder, so that unbind() can later detach the listener. unbind() clears
 * the target's view fields, removes the five listeners and drops the target, and it may run only
 * once per binder.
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
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.news.R;

public class NewsCommentDetailActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity, which stays non-null until unbind() runs; unbind() uses it to detect a
     * second call.
     */
    public NewsCommentDetailActivity target;

    @UiThread
    public NewsCommentDetailActivity_ViewBinding(NewsCommentDetailActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsCommentDetailActivity_ViewBinding(final NewsCommentDetailActivity target, View source) {
        this.target = target;

        // Each findRequired* lookup throws if the id is missing or the view is of another type;
        // the quoted text only names the field in that error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ShrinkTextView.class);
        View view;
        // Clickable views are fetched untyped first, because the same view is then cast to the
        // field's type and also given a listener.
        view = Utils.findRequiredView(source, R.id.tv_comment_praise, "field 'tvPraiseNum' and method 'click'");
        target.tvPraiseNum = Utils.castView(view, R.id.tv_comment_praise, "field 'tvPraiseNum'", TextView.class);
        // Kept so unbind() can remove this listener; the same is done for the other clickable
        // views below.
        praiseClickView = view;
        // The debouncing listener drops a tap that comes right after an accepted one, so rapid
        // double taps call target.click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_child, "field 'mRecyclerView'", LRecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.left_btn, "field 'leftButton' and method 'click'");
        target.leftButton = Utils.castView(view2, R.id.left_btn, "field 'leftButton'", ImageButton.class);
        leftButtonClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_comment_action, "field 'tv_comment_action' and method 'click'");
        target.tv_comment_action = Utils.castView(view3, R.id.tv_comment_action, "field 'tv_comment_action'", TextView.class);
        commentActionClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.tvCommentIp = Utils.findRequiredViewAsType(source, R.id.tv_comment_ip, "field 'tvCommentIp'", TextView.class);
        View view4;
        view4 = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'click'");
        target.ivMore = Utils.castView(view4, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });

        // Reuses the local 'view' variable; tv_comment has no field on the target and is bound
        // only to receive clicks.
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
        NewsCommentDetailActivity target = this.target;
        // A second unbind() fails here instead of silently dereferencing a cleared binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields lets the activity be used without holding onto detached
        // views; the listener removal below also releases this binder's reference to the target
        // captured in each anonymous listener.
        target.mRefreshLayout = null;
        target.ivHead = null;
        target.tvUserName = null;
        target.tvCommentContent = null;
        target.tvPraiseNum = null;
        target.mRecyclerView = null;
        target.mEmptyLayout = null;
        target.leftButton = null;
        target.tvCommentDate = null;
        target.rlComment = null;
        target.tvTitle = null;
        target.tv_comment_action = null;
        target.tvCommentIp = null;
        target.ivMore = null;

        praiseClickView.setOnClickListener(null);
        praiseClickView = null;
        leftButtonClickView.setOnClickListener(null);
        leftButtonClickView = null;
        commentActionClickView.setOnClickListener(null);
        commentActionClickView = null;
        moreClickView.setOnClickListener(null);
        moreClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
    }

    /**
     * Clickable views saved by the constructor, one per listener, used only by unbind().
     */
    public View praiseClickView;
    public View leftButtonClickView;
    public View commentActionClickView;
    public View moreClickView;
    public View commentClickView;
}
