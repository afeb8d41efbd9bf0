/*
 * Binds the item_short_video_detail layout, rooted at a RelativeLayout, to fourteen views looked
 * up by id and held in final fields. The inflate overloads inflate the layout without attaching it
 * and hand the root to bind. bind checks the ids in a fixed order and throws at the first missing
 * one, naming it. One entry, bottom_tab, is found as a plain view and then passed to
 * VerticalShortVideoItemDetailTabBinding.bind, so it is held as a nested binding rather than a
 * view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.VerticalBottomLayout;
import com.dravator.basic.core.widget.media.XYVerticalVideoPlayer;

public final class ItemShortVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final VerticalBottomLayout bottomContainer;

  /**
   * Holds a binding rather than a view, so the views of the bottom tab are reached through that
   * binding's own fields.
   */
  @NonNull
  public final VerticalShortVideoItemDetailTabBinding bottomTab;

  @NonNull
  public final FolderTextView contentTv;

  @NonNull
  public final ImageView icOtherClose;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final RelativeLayout llDetailComment;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView otherAppLogo;

  @NonNull
  public final TextView otherAppName;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final SeekBar videoSeekBar;

  @NonNull
  public final XYVerticalVideoPlayer videoView;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private ItemShortVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseLayout, @NonNull VerticalBottomLayout bottomContainer,
      @NonNull VerticalShortVideoItemDetailTabBinding bottomTab, @NonNull FolderTextView contentTv,
      @NonNull ImageView icOtherClose, @NonNull ImageView leftBtn,
      @NonNull RelativeLayout llDetailComment, @NonNull LottieAnimationView lottieView,
      @NonNull ImageView otherAppLogo, @NonNull TextView otherAppName,
      @NonNull ImageButton rightBtn, @NonNull TextView tvNum, @NonNull SeekBar videoSeekBar,
      @NonNull XYVerticalVideoPlayer videoView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.bottomContainer = bottomContainer;
    this.bottomTab = bottomTab;
    this.contentTv = contentTv;
    this.icOtherClose = icOtherClose;
    this.leftBtn = leftBtn;
    this.llDetailComment = llDetailComment;
    this.lottieView = lottieView;
    this.otherAppLogo = otherAppLogo;
    this.otherAppName = otherAppName;
    this.rightBtn = rightBtn;
    this.tvNum = tvNum;
    this.videoSeekBar = videoSeekBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it. The
   * returned binding wraps the inflated root, never the parent.
   */
  @NonNull
  public static ItemShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root itself, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_short_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views under rootView in field order and stops at the first missing id. If all are
   * found, rootView must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemShortVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.base_layout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      VerticalBottomLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_tab;
      // Kept as a plain View because the nested binding's bind takes the found view and does its
      // own lookups inside it.
      View bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }
      // Runs before content_tv and the later ids are checked, so any exception it raises
      // propagates as is, and the missing-view message below is skipped.
      VerticalShortVideoItemDetailTabBinding bottomTabBinding = VerticalShortVideoItemDetailTabBinding.bind(bottomTab);

      id = R.id.content_tv;
      FolderTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = ViewBindings.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_detail_comment;
      RelativeLayout llDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (llDetailComment == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.other_app_logo;
      ImageView otherAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (otherAppLogo == null) {
        break missingId;
      }

      id = R.id.other_app_name;
      TextView otherAppName = ViewBindings.findChildViewById(rootView, id);
      if (otherAppName == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.video_seekBar;
      SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVerticalVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemShortVideoDetailBinding((RelativeLayout) rootView, baseLayout, bottomContainer,
          bottomTabBinding, contentTv, icOtherClose, leftBtn, llDetailComment, lottieView,
          otherAppLogo, otherAppName, rightBtn, tvNum, videoSeekBar, videoView);
    }
    // id holds the id of the last lookup tried. If video_view is missing, for example, the message
    // ends with a name of the form package:id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
