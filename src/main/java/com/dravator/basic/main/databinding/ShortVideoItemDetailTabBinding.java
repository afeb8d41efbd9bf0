/*
 * Binds the short_video_item_detail_tab layout, whose RelativeLayout root contains text, image and
 * layout views. inflate builds the tree and calls bind, which looks up fifteen children by id, one
 * after another. bind returns an instance holding them plus the root, or throws a
 * NullPointerException naming the first id it could not find. One field, rlPhotoDetailBottomBar,
 * is the root itself rather than a child. All fields are final and set once by the private
 * constructor.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.main.R;

public final class ShortVideoItemDetailTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbCollect;

  @NonNull
  public final TextView commentHint;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView emotionSend;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llCommentCollectionIcon;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDetailView;

  /**
   * Holds the same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlPhotoDetailBottomBar;

  @NonNull
  public final TextView toalTime;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final LinearLayout videoInfoLayout;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ShortVideoItemDetailTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbCollect, @NonNull TextView commentHint, @NonNull TextView currentTime,
      @NonNull TextView emotionSend, @NonNull ImageView ivComment, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llCommentCollectionIcon, @NonNull LinearLayout llPraise,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlDetailView,
      @NonNull RelativeLayout rlPhotoDetailBottomBar, @NonNull TextView toalTime,
      @NonNull TextView tvCommentNum, @NonNull TextView tvPraiseNum, @NonNull ImageView videoBtn,
      @NonNull LinearLayout videoInfoLayout) {
    this.rootView = rootView;
    this.cbCollect = cbCollect;
    this.commentHint = commentHint;
    this.currentTime = currentTime;
    this.emotionSend = emotionSend;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.llCommentCollectionIcon = llCommentCollectionIcon;
    this.llPraise = llPraise;
    this.rlComment = rlComment;
    this.rlDetailView = rlDetailView;
    this.rlPhotoDetailBottomBar = rlPhotoDetailBottomBar;
    this.toalTime = toalTime;
    this.tvCommentNum = tvCommentNum;
    this.tvPraiseNum = tvPraiseNum;
    this.videoBtn = videoBtn;
    this.videoInfoLayout = videoInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoItemDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoItemDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent is a separate step; a true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.short_video_item_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoItemDetailTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports when several are absent:
      // a layout lacking both comment_hint and videoBtn reports comment_hint.
      id = R.id.cb_collect;
      ImageView cbCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.comment_hint;
      TextView commentHint = ViewBindings.findChildViewById(rootView, id);
      if (commentHint == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.emotion_send;
      TextView emotionSend = ViewBindings.findChildViewById(rootView, id);
      if (emotionSend == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_comment_collection_icon;
      LinearLayout llCommentCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCommentCollectionIcon == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_detail_view;
      RelativeLayout rlDetailView = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailView == null) {
        break missingId;
      }

      // No lookup happens here, and id keeps the rl_detail_view value. The root cannot be missing
      // and is not searched for, because findChildViewById looks only among rootView's children
      // and their descendants. If the root is not a RelativeLayout, this cast throws
      // ClassCastException before the remaining lookups run.
      RelativeLayout rlPhotoDetailBottomBar = (RelativeLayout) rootView;

      id = R.id.toalTime;
      TextView toalTime = ViewBindings.findChildViewById(rootView, id);
      if (toalTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      // Both videoBtn and the toalTime and currentTime ids are spelled in camel case, unlike the
      // others, so R.id names here must match the layout exactly.
      id = R.id.videoBtn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_info_layout;
      LinearLayout videoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so swapping
      // two TextViews such as tvCommentNum and tvPraiseNum still compiles but binds each field to
      // the other's view.
      return new ShortVideoItemDetailTabBinding((RelativeLayout) rootView, cbCollect, commentHint,
          currentTime, emotionSend, ivComment, ivPraise, llCommentCollectionIcon, llPraise,
          rlComment, rlDetailView, rlPhotoDetailBottomBar, toalTime, tvCommentNum, tvPraiseNum,
          videoBtn, videoInfoLayout);
    }
    // getResourceName converts the int id left by the failing step into its package:type/name
    // text, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
