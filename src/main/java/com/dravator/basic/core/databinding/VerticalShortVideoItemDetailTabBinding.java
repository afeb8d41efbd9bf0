/*
 * Wraps the vertical short video detail tab layout, whose root is a RelativeLayout, and exposes
 * sixteen public final view fields so callers avoid repeated findViewById calls. Both inflate
 * overloads build the view tree and hand its root to bind. Bind resolves every required child and
 * then builds the instance through the private constructor. Bind can also be called directly on a
 * view already inflated from the same layout. The stored references never change after
 * construction.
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

import com.dravator.basic.core.R;

public final class VerticalShortVideoItemDetailTabBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also stored in
   * rlPhotoDetailBottomBar.
   */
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
  public final ImageView itemVideoBtn;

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

  @NonNull
  public final RelativeLayout rlPhotoDetailBottomBar;

  @NonNull
  public final TextView toalTime;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final LinearLayout videoInfoLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found; the constructor just stores the references.
   */
  private VerticalShortVideoItemDetailTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbCollect, @NonNull TextView commentHint, @NonNull TextView currentTime,
      @NonNull TextView emotionSend, @NonNull ImageView itemVideoBtn, @NonNull ImageView ivComment,
      @NonNull ImageView ivPraise, @NonNull LinearLayout llCommentCollectionIcon,
      @NonNull LinearLayout llPraise, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlDetailView, @NonNull RelativeLayout rlPhotoDetailBottomBar,
      @NonNull TextView toalTime, @NonNull TextView tvCommentNum, @NonNull TextView tvPraiseNum,
      @NonNull LinearLayout videoInfoLayout) {
    this.rootView = rootView;
    this.cbCollect = cbCollect;
    this.commentHint = commentHint;
    this.currentTime = currentTime;
    this.emotionSend = emotionSend;
    this.itemVideoBtn = itemVideoBtn;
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
    this.videoInfoLayout = videoInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root held at construction; when it was inflated without attaching, the caller
    // must add it to a container.
    return rootView;
  }

  @NonNull
  public static VerticalShortVideoItemDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalShortVideoItemDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from the parent, without adding the view yet. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.vertical_short_video_item_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a layout missing a required child has already been added
    // to the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static VerticalShortVideoItemDetailTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, which
    // skips the constructor call. The only normal exit is the return at the end of the block. For
    // example, if cb_collect is found but comment_hint is absent, id equals R.id.comment_hint at
    // the break and the message below names it.
    missingId: {
      id = R.id.cb_collect;
      // findChildViewById takes its result type from this assignment, so a view under this id that
      // is not an ImageView throws ClassCastException here rather than returning null.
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

      id = R.id.item_videoBtn;
      ImageView itemVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoBtn == null) {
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

      // This field takes the root by cast instead of a lookup, because findChildViewById searches
      // only beneath the root. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining children are checked.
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

      id = R.id.video_info_layout;
      LinearLayout videoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlPhotoDetailBottomBar, so getRoot() and that
      // field are the same object.
      return new VerticalShortVideoItemDetailTabBinding((RelativeLayout) rootView, cbCollect,
          commentHint, currentTime, emotionSend, itemVideoBtn, ivComment, ivPraise,
          llCommentCollectionIcon, llPraise, rlComment, rlDetailView, rlPhotoDetailBottomBar,
          toalTime, tvCommentNum, tvPraiseNum, videoInfoLayout);
    }
    // getResourceName turns the numeric id into its package:type/name string so the message names
    // the missing view. The NullPointerException tells the caller that the view passed in lacks a
    // child this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
