/*
 * Gives typed access to the feedback detail layout, whose root is a NestedScrollView. inflate
 * builds R.layout.activity_feedback_detail, and bind checks that each of nine child IDs resolves
 * before the private constructor stores them. A view tree missing any of those IDs produces no
 * binding, only an exception naming the first absent ID. The root is cast, not checked, so bind
 * must be given a tree whose top view is a NestedScrollView.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scrolling container itself, with no cast
   * needed where it is used.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNoReply;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvNoReply;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyContain;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only base View methods such as setVisibility apply to it without a
   * cast.
   */
  @NonNull
  public final View viewCommentDivider;

  private ActivityFeedbackDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivNoReply, @NonNull RecyclerView recyclerViewImage,
      @NonNull TextView tvNoReply, @NonNull TextView tvReply, @NonNull TextView tvReplyContain,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewCommentDivider) {
    this.rootView = rootView;
    this.ivNoReply = ivNoReply;
    this.recyclerViewImage = recyclerViewImage;
    this.tvNoReply = tvNoReply;
    this.tvReply = tvReply;
    this.tvReplyContain = tvReplyContain;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCommentDivider = viewCommentDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container at inflation time; the view
    // it is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind needs; the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checks run top to bottom through the nine IDs. A layout lacking only view_comment_divider
      // passes eight lookups and fails on the last.
      id = R.id.iv_no_reply;
      ImageView ivNoReply = ViewBindings.findChildViewById(rootView, id);
      if (ivNoReply == null) {
        break missingId;
      }

      id = R.id.recyclerView_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tv_no_reply;
      TextView tvNoReply = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReply == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_contain;
      TextView tvReplyContain = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContain == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.view_comment_divider;
      View viewCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast is the one step that
      // can still fail.
      return new ActivityFeedbackDetailBinding((NestedScrollView) rootView, ivNoReply,
          recyclerViewImage, tvNoReply, tvReply, tvReplyContain, tvStatus, tvTime, tvTitle,
          viewCommentDivider);
    }
    // Converts the int in id to its resource name, so the message names a view such as
    // tv_reply_contain instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
