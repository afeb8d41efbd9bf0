/*
 * Binds the layout_news_single_commet_detail layout, a RelativeLayout root with sixteen required
 * children: TextViews and ImageViews, a ShrinkTextView, a SmartRefreshLayout, an LRecyclerView, an
 * EmptyLayout and plain layouts. inflate creates the tree and calls bind, which resolves every
 * child by id in a fixed order before building the binding. The binding holds only references, and
 * filling the views or listening to them is left to callers. Once construction succeeds, every
 * field is non-null.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class LayoutNewsSingleCommetDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(). It is the view that inflate produces or the one
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentTitle;

  @NonNull
  public final LRecyclerView rlvChild;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAction;

  /**
   * Declared as ShrinkTextView rather than TextView, so callers get that class's own methods
   * without casting.
   */
  @NonNull
  public final ShrinkTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentIp;

  @NonNull
  public final TextView tvCommentPraise;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which ensures every argument was found.
   */
  private LayoutNewsSingleCommetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivHead, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCount, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlCommentTitle, @NonNull LRecyclerView rlvChild,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View titleDivider,
      @NonNull TextView tvComment, @NonNull TextView tvCommentAction,
      @NonNull ShrinkTextView tvCommentContent, @NonNull TextView tvCommentDate,
      @NonNull TextView tvCommentIp, @NonNull TextView tvCommentPraise,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llCount = llCount;
    this.rlComment = rlComment;
    this.rlCommentTitle = rlCommentTitle;
    this.rlvChild = rlvChild;
    this.smartRefresh = smartRefresh;
    this.titleDivider = titleDivider;
    this.tvComment = tvComment;
    this.tvCommentAction = tvCommentAction;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching is done separately and only when
    // asked, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_news_single_commet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks this fresh tree the same way it checks a tree inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, and the break leaves id set to that
    // view's id for the code after the block to report. With iv_more absent, for example, ll_count
    // and every later view are never searched.
    missingId: {
      id = R.id.empty_view;
      // Searches only the descendants of rootView. If rootView is not a ViewGroup, nothing can be
      // found and this first lookup already fails.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_title;
      RelativeLayout rlCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentTitle == null) {
        break missingId;
      }

      id = R.id.rlv_child;
      LRecyclerView rlvChild = ViewBindings.findChildViewById(rootView, id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_action;
      TextView tvCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAction == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      // The lookup's result type comes from the assignment target, so a view with this id of
      // another class fails here with ClassCastException.
      ShrinkTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      TextView tvCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraise == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new LayoutNewsSingleCommetDetailBinding((RelativeLayout) rootView, emptyView, ivHead,
          ivMore, llCount, rlComment, rlCommentTitle, rlvChild, smartRefresh, titleDivider,
          tvComment, tvCommentAction, tvCommentContent, tvCommentDate, tvCommentIp,
          tvCommentPraise, tvUserName);
    }
    // Resolves id to its full resource name, and the NullPointerException carries it so the crash
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
