/*
 * Holds typed references to the views of the rft_chat_picture_item layout, whose root must be a
 * RelativeLayout. Each side's comment slot is an RCImageView, and there are no comment text
 * fields, unlike the text chat row binding. Either inflate overload builds the tree and passes it
 * to bind. bind resolves ten ids in order, stops at the first missing view, and otherwise feeds
 * the root and all ten views to the private constructor. All fields are final, so the binding
 * stays tied to the tree it was created from.
 */
package com.dravator.basic.rft.databinding;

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

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RftChatPictureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  /**
   * Typed as RCImageView, so the iv_left_comment element in this layout must be that class or a
   * subclass. A plain ImageView there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RCImageView ivLeftComment;

  @NonNull
  public final RCImageView ivRightComment;

  @NonNull
  public final ImageView ivVoteTag;

  /**
   * Typed RelativeLayout while the right-side container is a LinearLayout. Both types must match
   * the layout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Private, so instances come only from bind after all ten views were found non-null.
   */
  private RftChatPictureItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgLeft,
                                    @NonNull ImageView ivImgRight,
                                    @NonNull RCImageView ivLeftComment,
                                    @NonNull RCImageView ivRightComment,
                                    @NonNull ImageView ivVoteTag,
                                    @NonNull RelativeLayout llLeftComment,
                                    @NonNull LinearLayout llRightComment,
                                    @NonNull TextView tvLeftName, @NonNull TextView tvLeftTime,
                                    @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivLeftComment = ivLeftComment;
    this.ivRightComment = ivRightComment;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llRightComment = llRightComment;
    this.tvLeftName = tvLeftName;
    this.tvLeftTime = tvLeftTime;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind gets this layout's root rather than the parent. The
    // parent is still used for layout params. attachToParent true needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.rft_chat_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatPictureItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this block, so control skips the return and reaches the
    // error code with id set to the view that was missing. For example, if the first four views
    // exist but iv_vote_tag does not, id is R.id.iv_vote_tag and the last five ids are never
    // looked up.
    missingId: {
      id = R.id.iv_img_left;
      ImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right;
      ImageView ivImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.iv_left_comment;
      RCImageView ivLeftComment = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftComment == null) {
        break missingId;
      }

      id = R.id.iv_right_comment;
      RCImageView ivRightComment = ViewBindings.findChildViewById(rootView, id);
      if (ivRightComment == null) {
        break missingId;
      }

      id = R.id.iv_vote_tag;
      ImageView ivVoteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteTag == null) {
        break missingId;
      }

      id = R.id.ll_left_comment;
      RelativeLayout llLeftComment = ViewBindings.findChildViewById(rootView, id);
      if (llLeftComment == null) {
        break missingId;
      }

      id = R.id.ll_right_comment;
      LinearLayout llRightComment = ViewBindings.findChildViewById(rootView, id);
      if (llRightComment == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Runs only after all ten views were found. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new RftChatPictureItemBinding((RelativeLayout) rootView, ivImgLeft, ivImgRight,
          ivLeftComment, ivRightComment, ivVoteTag, llLeftComment, llRightComment, tvLeftName,
          tvLeftTime, tvRightTime);
    }
    // Converts the failing integer id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
