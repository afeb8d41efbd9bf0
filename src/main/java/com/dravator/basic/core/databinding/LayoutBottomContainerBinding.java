/*
 * Gives typed access to the views of layout_bottom_container. Five child views are looked up by
 * ID, and the LinearLayout root is exposed both through getRoot and as llBottom. inflate builds
 * the layout and calls bind. bind returns a binding only when every lookup succeeds and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class LayoutBottomContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomCollection;

  @NonNull
  public final ImageView ivBottomShare;

  /**
   * Holds the root view itself, cast to LinearLayout, not a child found by ID.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvBottomCommentNum;

  @NonNull
  public final TextView tvBottomPraiseNum;

  private LayoutBottomContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomCollection, @NonNull ImageView ivBottomShare,
      @NonNull LinearLayout llBottom, @NonNull TextView tvBottomComment,
      @NonNull TextView tvBottomCommentNum, @NonNull TextView tvBottomPraiseNum) {
    this.rootView = rootView;
    this.ivBottomCollection = ivBottomCollection;
    this.ivBottomShare = ivBottomShare;
    this.llBottom = llBottom;
    this.tvBottomComment = tvBottomComment;
    this.tvBottomCommentNum = tvBottomCommentNum;
    this.tvBottomPraiseNum = tvBottomPraiseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which receives the root through addView after
   * inflation.
   */
  @NonNull
  public static LayoutBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomContainerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order listed, and id is overwritten before each one, so after a break it
    // names the lookup that failed.
    missingId: {
      id = R.id.iv_bottom_collection;
      ImageView ivBottomCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCollection == null) {
        break missingId;
      }

      id = R.id.iv_bottom_share;
      ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups, so a root of the wrong type raises
      // ClassCastException only once iv_bottom_collection and iv_bottom_share have both been
      // found.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment_num;
      TextView tvBottomCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_praise_num;
      TextView tvBottomPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPraiseNum == null) {
        break missingId;
      }

      return new LayoutBottomContainerBinding((LinearLayout) rootView, ivBottomCollection,
          ivBottomShare, llBottom, tvBottomComment, tvBottomCommentNum, tvBottomPraiseNum);
    }
    // Example: if tv_bottom_comment is found but tv_bottom_comment_num is not, the break leaves id
    // at tv_bottom_comment_num and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
