/*
 * Holds direct references to the views of the item_short_video layout so callers can reach them
 * without repeated id lookups. Every instance comes from bind, either called directly or through
 * the inflate overloads, which inflate the layout and pass its root to bind. bind looks up
 * twenty-six child views by id in a fixed order and stops at the first one that is missing,
 * throwing an exception that names that view's resource. When every lookup succeeds, bind passes
 * the found views and the root to the private constructor, which stores them in final fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.LiveShareLayout;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;

/**
 * The root must be a RelativeLayout, and every field is final, so a binding stays tied to the one
 * view tree it was built from; binding another tree means calling bind again.
 */
public final class ItemShortVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout instead of
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one can also show or hide views held in other fields.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icOtherClose;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivBlurBgFinish;

  @NonNull
  public final ImageView ivBlurBgOfflive;

  @NonNull
  public final ImageView ivMediaLogo;

  @NonNull
  public final ImageView ivMediaLogoFinish;

  @NonNull
  public final ConstraintLayout liveAnnounce;

  @NonNull
  public final ConstraintLayout liveFinish;

  @NonNull
  public final ConstraintLayout liveOfflive;

  @NonNull
  public final LinearLayout llLiveInfo;

  @NonNull
  public final LiveShareLayout llShareLayout;

  @NonNull
  public final ImageView otherAppLogo;

  @NonNull
  public final TextView otherAppName;

  @NonNull
  public final TextView tvLiveIntro;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvMediaNameFinish;

  @NonNull
  public final TextView tvMediaOfflive;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final XYVerticalPlayer videoView;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Stores its arguments without checking them, so it depends on bind having checked each one for
   * null before calling it.
   */
  private ItemShortVideoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull Group group, @NonNull ImageView icOtherClose, @NonNull ImageView ivBlurBg,
      @NonNull ImageView ivBlurBgFinish, @NonNull ImageView ivBlurBgOfflive,
      @NonNull ImageView ivMediaLogo, @NonNull ImageView ivMediaLogoFinish,
      @NonNull ConstraintLayout liveAnnounce, @NonNull ConstraintLayout liveFinish,
      @NonNull ConstraintLayout liveOfflive, @NonNull LinearLayout llLiveInfo,
      @NonNull LiveShareLayout llShareLayout, @NonNull ImageView otherAppLogo,
      @NonNull TextView otherAppName, @NonNull TextView tvLiveIntro, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvMediaName, @NonNull TextView tvMediaNameFinish,
      @NonNull TextView tvMediaOfflive, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvWait, @NonNull XYVerticalPlayer videoView, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.group = group;
    this.icOtherClose = icOtherClose;
    this.ivBlurBg = ivBlurBg;
    this.ivBlurBgFinish = ivBlurBgFinish;
    this.ivBlurBgOfflive = ivBlurBgOfflive;
    this.ivMediaLogo = ivMediaLogo;
    this.ivMediaLogoFinish = ivMediaLogoFinish;
    this.liveAnnounce = liveAnnounce;
    this.liveFinish = liveFinish;
    this.liveOfflive = liveOfflive;
    this.llLiveInfo = llLiveInfo;
    this.llShareLayout = llShareLayout;
    this.otherAppLogo = otherAppLogo;
    this.otherAppName = otherAppName;
    this.tvLiveIntro = tvLiveIntro;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMediaName = tvMediaName;
    this.tvMediaNameFinish = tvMediaNameFinish;
    this.tvMediaOfflive = tvMediaOfflive;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
    this.videoView = videoView;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same view object that was passed to bind, not a new or copied view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params in the root's XML are not resolved against any container and
   * nothing is attached, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params suited to that parent's type even when
   * nothing is attached. When attachToParent is true, parent must be non-null, or the addView call
   * below throws NullPointerException.
   */
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, which bind needs. With
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the half-bound view is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException if any listed id has no view below rootView. If the views are
   * all found but rootView is not a RelativeLayout, the cast at the constructor call throws
   * ClassCastException instead.
   */
  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // A break leaves this block, skips the return and reaches the throw, with id still holding the
    // id that failed. Example: base_layout and group are found, but ic_other_close is not, so id
    // is R.id.ic_other_close when the block exits, and no later id is looked up.
    missingId: {
      id = R.id.base_layout;
      // The result's type comes from the local variable, so a view that has the right id but the
      // wrong class throws ClassCastException here rather than producing the missing-view message.
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = ViewBindings.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_finish;
      ImageView ivBlurBgFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBgFinish == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_offlive;
      ImageView ivBlurBgOfflive = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBgOfflive == null) {
        break missingId;
      }

      id = R.id.iv_media_logo;
      ImageView ivMediaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLogo == null) {
        break missingId;
      }

      id = R.id.iv_media_logo_finish;
      ImageView ivMediaLogoFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLogoFinish == null) {
        break missingId;
      }

      id = R.id.live_announce;
      ConstraintLayout liveAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (liveAnnounce == null) {
        break missingId;
      }

      id = R.id.live_finish;
      ConstraintLayout liveFinish = ViewBindings.findChildViewById(rootView, id);
      if (liveFinish == null) {
        break missingId;
      }

      id = R.id.live_offlive;
      ConstraintLayout liveOfflive = ViewBindings.findChildViewById(rootView, id);
      if (liveOfflive == null) {
        break missingId;
      }

      id = R.id.ll_live_info;
      LinearLayout llLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfo == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      LiveShareLayout llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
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

      id = R.id.tv_live_intro;
      TextView tvLiveIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIntro == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_media_name_finish;
      TextView tvMediaNameFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNameFinish == null) {
        break missingId;
      }

      id = R.id.tv_media_offlive;
      TextView tvMediaOfflive = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaOfflive == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVerticalPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null, so the constructor never
      // receives a null view.
      return new ItemShortVideoBinding((RelativeLayout) rootView, baseLayout, group, icOtherClose,
          ivBlurBg, ivBlurBgFinish, ivBlurBgOfflive, ivMediaLogo, ivMediaLogoFinish, liveAnnounce,
          liveFinish, liveOfflive, llLiveInfo, llShareLayout, otherAppLogo, otherAppName, tvLiveIntro,
          tvLiveTitle, tvMediaName, tvMediaNameFinish, tvMediaOfflive, tvStartTime, tvTime, tvWait,
          videoView, viewLeft, viewRight);
    }
    // getResourceName returns a name of the form package:type/entry, so the message ends with text
    // such as id/tv_wait, which points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
