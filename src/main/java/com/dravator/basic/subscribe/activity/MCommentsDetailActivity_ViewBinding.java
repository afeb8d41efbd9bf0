/*
 * Looks up the activity's views by id from a root view, casts them to the field types, and assigns
 * them to the activity. Five of those views get a debouncing click listener that forwards to the
 * activity's click method. unbind clears the fields and listeners, and calling it a second time
 * throws.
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
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MCommentsDetailActivity_ViewBinding implements Unbinder {
  public MCommentsDetailActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  public View view903;

  public View view863;

  public View view901;

  public View view904;

  public View view906;

  @UiThread
  public MCommentsDetailActivity_ViewBinding(MCommentsDetailActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MCommentsDetailActivity_ViewBinding(final MCommentsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName =  Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ShrinkTextView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_comment_praise, "field 'tvPraiseNum' and method 'click'");
    target.tvPraiseNum = Utils.castView(view, R.id.tv_comment_praise, "field 'tvPraiseNum'", TextView.class);
    view903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_child, "field 'mRecyclerView'", LRecyclerView.class);
    target.mEmptyLayout =  Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftButton' and method 'click'");
    target.leftButton = Utils.castView(view, R.id.left_btn, "field 'leftButton'", ImageButton.class);
    view863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_action, "field 'iv_comment_action' and method 'click'");
    target.iv_comment_action = Utils.castView(view, R.id.iv_comment_action, "field 'iv_comment_action'", TextView.class);
    view901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'click'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The input bar is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'click'");
    view906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this implementation.
   */
  @CallSuper
  @Override
  public void unbind() {
    MCommentsDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a repeated unbind hits the exception above.
    this.target = null;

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
    target.iv_comment_action = null;
    target.ivMore = null;

    // Detaching the listeners removes their reference to the old activity held by each view.
    view903.setOnClickListener(null);
    view903 = null;
    view863.setOnClickListener(null);
    view863 = null;
    view901.setOnClickListener(null);
    view901 = null;
    view904.setOnClickListener(null);
    view904 = null;
    view906.setOnClickListener(null);
    view906 = null;
  }
}
