/*
 * Binds the chat audio item layout R.layout.rft_chat_audio_item to eleven views covering a left
 * and a right side: two AudioMsgPlayer widgets, three ImageViews, three containers and three
 * TextViews. inflate builds the tree and bind resolves every id before the private constructor
 * stores them. Both sides are required. A layout that omits any one of the eleven views fails in
 * bind with NullPointerException naming the first missing id in lookup order. The root must be a
 * RelativeLayout.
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
import com.dravator.basic.rft.widget.AudioMsgPlayer;

/**
 * All eleven fields are non-null for any instance, since the constructor is reached only after
 * every lookup in bind succeeds.
 */
public final class RftChatAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioMsgPlayer apLeft;

  @NonNull
  public final AudioMsgPlayer apRight;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final ImageView ivVoteTag;

  /**
   * Typed as RelativeLayout, unlike llRightComment, which is a LinearLayout. The layout's element
   * types must match these declarations.
   */
  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llLeftPlayer;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Parameter order must match the argument order in bind, because several parameters share a
   * type: three ImageViews and three TextViews. Swapping two of them would still compile.
   */
  private RftChatAudioItemBinding(@NonNull RelativeLayout rootView, @NonNull AudioMsgPlayer apLeft,
      @NonNull AudioMsgPlayer apRight, @NonNull ImageView ivImgLeft,
      @NonNull ImageView ivImgRight, @NonNull ImageView ivVoteTag,
      @NonNull RelativeLayout llLeftComment, @NonNull LinearLayout llLeftPlayer,
      @NonNull LinearLayout llRightComment, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftTime, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.apLeft = apLeft;
    this.apRight = apRight;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llLeftPlayer = llLeftPlayer;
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
  public static RftChatAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; no parent is involved in inflation or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rft_chat_audio_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatAudioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns its generic result cast to the assigned type. If a view with
      // this id exists but is not an AudioMsgPlayer, the assignment throws ClassCastException
      // rather than reaching the missing-id path.
      id = R.id.ap_left;
      AudioMsgPlayer apLeft = ViewBindings.findChildViewById(rootView, id);
      if (apLeft == null) {
        break missingId;
      }

      id = R.id.ap_right;
      AudioMsgPlayer apRight = ViewBindings.findChildViewById(rootView, id);
      if (apRight == null) {
        break missingId;
      }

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

      // Found by id and assigned as a RelativeLayout, matching the field type, not the ll prefix.
      id = R.id.ll_left_comment;
      RelativeLayout llLeftComment = ViewBindings.findChildViewById(rootView, id);
      if (llLeftComment == null) {
        break missingId;
      }

      id = R.id.ll_left_player;
      LinearLayout llLeftPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftPlayer == null) {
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

      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new RftChatAudioItemBinding((RelativeLayout) rootView, apLeft, apRight, ivImgLeft,
          ivImgRight, ivVoteTag, llLeftComment, llLeftPlayer, llRightComment, tvLeftName, tvLeftTime,
          tvRightTime);
    }
    // id still holds the last lookup attempted. Because every success moves on to the next id,
    // that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
