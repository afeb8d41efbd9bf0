/*
 * Gives typed access to the five views of a comment panel whose root is a RelativeLayout. The
 * inflate overloads hand the inflated root to bind, which resolves every view in one pass and
 * stores them in final fields, so later reads need no lookups.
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
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class LayoutNewsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivClosePop;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final LRecyclerView rlvComment;

  @NonNull
  public final TextView tvComment;

  private LayoutNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivClosePop,
      @NonNull RelativeLayout rlComment, @NonNull LRecyclerView rlvComment,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClosePop = ivClosePop;
    this.rlComment = rlComment;
    this.rlvComment = rlvComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout root rather than
    // parent. addView attaches it afterwards, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, and the first view not found leaves
    // the block at once. id therefore always names the view that was missing. The lookups search
    // the root's descendants, not the root itself.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close_pop;
      ImageView ivClosePop = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      LRecyclerView rlvComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new LayoutNewsCommentBinding((RelativeLayout) rootView, emptyView, ivClosePop,
          rlComment, rlvComment, tvComment);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names,
    // for example, the close icon's id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
