/*
 * Holds typed references to the views of the rft_chat_item layout, whose root must be a
 * RelativeLayout. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up ten child views by id, stops at the first one that is absent, and otherwise hands the root
 * and all ten views to the private constructor. Every field is final and set once, so a binding
 * always refers to the tree it was built from, and getRoot returns the same root that bind
 * received. The fields form a left group and a right group; ivVoteTag and tvLeftName have no
 * right-side counterpart.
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

public final class RftChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final ImageView ivVoteTag;

  /**
   * Typed RelativeLayout while llRightComment is a LinearLayout. Each field type must match its
   * element in the layout, because bind assigns the lookup result to that type and a mismatch
   * throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightComment;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RftChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgLeft,
                             @NonNull ImageView ivImgRight, @NonNull ImageView ivVoteTag,
                             @NonNull RelativeLayout llLeftComment,
                             @NonNull LinearLayout llRightComment, @NonNull TextView tvLeftComment,
                             @NonNull TextView tvLeftName, @NonNull TextView tvLeftTime,
                             @NonNull TextView tvRightComment, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llRightComment = llRightComment;
    this.tvLeftComment = tvLeftComment;
    this.tvLeftName = tvLeftName;
    this.tvLeftTime = tvLeftTime;
    this.tvRightComment = tvRightComment;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is built without layout params from any container and
    // is not attached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so that bind receives the layout's own root rather
    // than the parent that an attaching inflate would return. The parent is still passed so that
    // the root gets matching layout params. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.rft_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The labeled block is a shared failure exit. Every null check breaks out of it and skips the
    // return, and id still holds the id that failed. Lookups run in a fixed order, so only the
    // first missing view is reported. For example, if iv_img_left is found but iv_img_right is
    // not, id equals R.id.iv_img_right and the remaining eight ids are never checked.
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

      id = R.id.tv_left_comment;
      TextView tvLeftComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftComment == null) {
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

      id = R.id.tv_right_comment;
      TextView tvRightComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRightComment == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the inflated root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new RftChatItemBinding((RelativeLayout) rootView, ivImgLeft, ivImgRight, ivVoteTag,
          llLeftComment, llRightComment, tvLeftComment, tvLeftName, tvLeftTime, tvRightComment,
          tvRightTime);
    }
    // getResourceName yields the full package:type/entry name, so the message names the absent
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
