/*
 * Binds the five child views of the rft_comment_list_item layout, whose root must be a
 * ConstraintLayout, to final typed fields. Both inflate overloads create the view tree and
 * delegate to bind. bind resolves ivHeader, ivMore, tvContent, tvTime and tvTitle in that order
 * and throws on the first one not found. Otherwise it passes the root and all five views to the
 * private constructor, and getRoot later returns that same root.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RftCommentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding only exists once bind has found all five views non-null.
   */
  private RftCommentListItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView ivHeader, @NonNull ImageView ivMore,
                                    @NonNull TextView tvContent, @NonNull TextView tvTime,
                                    @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached;
    // the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is this layout's root, not the parent,
    // which bind needs. The parent still supplies layout params. If attachToParent is true, parent
    // must be non-null since addView is called on it directly.
    View root = inflater.inflate(R.layout.rft_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftCommentListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each null check breaks out of this block, leaving id on the view that failed and skipping
    // the return. Checks stop at the first missing view. For example, if tv_content is absent, id
    // is R.id.tv_content and tv_time and tv_title are not examined.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new RftCommentListItemBinding((ConstraintLayout) rootView, ivHeader, ivMore,
          tvContent, tvTime, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the exception names the missing view
    // rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
