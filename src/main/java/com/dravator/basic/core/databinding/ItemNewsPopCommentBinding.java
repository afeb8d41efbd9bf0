/*
 * Wraps an inflated comment row layout whose root is a RelativeLayout and holds direct references
 * to its seven child views, so callers read fields instead of repeating id lookups. Both inflate
 * overloads load R.layout.item_news_pop_comment and hand the result to bind. Bind finds each child
 * by id, checks it, and only then calls the private constructor, so a binding exists only when
 * every field is non-null. The object keeps no other state, and its fields never change after
 * construction.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsPopCommentBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it with its RelativeLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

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

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ItemNewsPopCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull LRecyclerView rlvChildComment, @NonNull ShrinkTextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentIp,
      @NonNull TextView tvCommentPraise, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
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

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
   * attached; this suits callers that add the view themselves.
   */
  @NonNull
  public static ItemNewsPopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsPopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only to build the root's
    // LayoutParams. Attaching is done by addView below when asked, so with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_news_pop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsPopCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup leaves id set to the view being searched and jumps past the return to the
    // error path. For example, if tv_comment_date is absent, id holds R.id.tv_comment_date and the
    // thrown message ends with that view's full resource name.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      return new ItemNewsPopCommentBinding((RelativeLayout) rootView, ivHead, rlvChildComment,
          tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
