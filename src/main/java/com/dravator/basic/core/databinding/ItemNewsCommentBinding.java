/*
 * Binds the item_news_comment layout, a RelativeLayout row for one comment, into ten typed child
 * fields. They are the head and more images, the user name, date, ip and praise texts, a count
 * LinearLayout, a ShrinkTextView for the comment body, an LRecyclerView for child comments and a
 * TextView named ivCommentAction. Callers get a binding from inflate or from bind on a view that
 * is already inflated. bind is the only place views are resolved, and the binding keeps no state
 * beyond these references.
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
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is declared and looked up as a TextView, so the view with this id in the layout
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivCommentAction;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCount;

  /**
   * This is a list widget from an external RecyclerView library. The binding only stores the
   * reference and configures nothing on it.
   */
  @NonNull
  public final LRecyclerView rlvChildComment;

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

  private ItemNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivCommentAction, @NonNull ImageView ivHead, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCount, @NonNull LRecyclerView rlvChildComment,
      @NonNull ShrinkTextView tvCommentContent, @NonNull TextView tvCommentDate,
      @NonNull TextView tvCommentIp, @NonNull TextView tvCommentPraise,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommentAction = ivCommentAction;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llCount = llCount;
    this.rlvChildComment = rlvChildComment;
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
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a given parent only supplies layout params. addView below
    // attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommentBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order under one labelled block, and each failed lookup breaks
    // out with id still holding that view's id. A missing tv_comment_ip, for example, ends the
    // search there and is reported even if later views are also missing.
    missingId: {
      id = R.id.iv_comment_action;
      TextView ivCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAction == null) {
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

      id = R.id.rlv_child_comment;
      LRecyclerView rlvChildComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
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

      // This line is reached only when all ten lookups succeeded. The root cast requires the
      // layout root to be a RelativeLayout.
      return new ItemNewsCommentBinding((RelativeLayout) rootView, ivCommentAction, ivHead, ivMore,
          llCount, rlvChildComment, tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise,
          tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
