/*
 * Wraps an inflated vertical video layout so callers get typed, non-null references to its
 * fifty-one public views instead of calling findViewById themselves. Both inflate overloads
 * inflate the layout resource and pass its root to bind. bind looks up each required child by
 * resource ID and fails fast on the first one that is absent. Only bind calls the private
 * constructor, so an instance exists only after every lookup has succeeded. The root is a
 * RelativeLayout that doubles as baseVideoLayout, and getRoot returns that same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.CircleFollowButton;
import com.dravator.basic.common.widget.zoom_praise.LikeButton;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.video.PointProgressBar;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot; every
 * view field is final and set once in the constructor.
 */
public final class LayoutVerticalVideoBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot; it is the same
   * object stored in baseVideoLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioThumb;

  @NonNull
  public final ImageView audioThumbImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * one and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout baseVideoLayout;

  @NonNull
  public final PointProgressBar bottomProgressbar;

  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentFull;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView fullscreen;

  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references; bind
   * finds it by ID like any other child.
   */
  @NonNull
  public final Group groupSeekProgress;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout puts under this ID;
   * vVerticalVideoBottomBg below works the same way.
   */
  @NonNull
  public final View groupViewFloat;

  @NonNull
  public final ImageView ivAlreadyPraise;

  @NonNull
  public final CircleFollowButton ivFollowAdd;

  @NonNull
  public final ImageView ivMediaHead;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomProgress;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout payLayout;

  @NonNull
  public final PointSeekBar progress;

  @NonNull
  public final SeekBar progressFull;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startVertical;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalFull;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View vVerticalVideoBottomBg;

  @NonNull
  public final LinearLayout videoChannelHomeLayout;

  @NonNull
  public final TextView videoPayBtn;

  private LayoutVerticalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull RelativeLayout baseVideoLayout,
      @NonNull PointProgressBar bottomProgressbar, @NonNull ConstraintLayout clBottomContent,
      @NonNull TextView contentTv, @NonNull TextView current, @NonNull TextView currentFull,
      @NonNull FrameLayout flMedia, @NonNull ImageView fullscreen, @NonNull Group groupSeekProgress,
      @NonNull View groupViewFloat, @NonNull ImageView ivAlreadyPraise,
      @NonNull CircleFollowButton ivFollowAdd, @NonNull ImageView ivMediaHead,
      @NonNull ImageView ivNetState, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBottomProgress, @NonNull LinearLayout layoutTop,
      @NonNull LikeButton likeBtn, @NonNull LinearLayout llRightContent,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull FrameLayout payLayout,
      @NonNull PointSeekBar progress, @NonNull SeekBar progressFull,
      @NonNull RelativeLayout rlNetError, @NonNull ScrollView scrollView,
      @NonNull ImageView share, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull ImageView startVertical, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView totalFull, @NonNull TextView tvCommentNum,
      @NonNull TextView tvExpandCollapse, @NonNull TextView tvName, @NonNull TextView tvNetState,
      @NonNull TextView tvShareNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime, @NonNull View vVerticalVideoBottomBg,
      @NonNull LinearLayout videoChannelHomeLayout, @NonNull TextView videoPayBtn) {
    // Plain one-to-one assignments with no checks of their own; non-null values are guaranteed by
    // bind before this runs.
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    this.baseVideoLayout = baseVideoLayout;
    this.bottomProgressbar = bottomProgressbar;
    this.clBottomContent = clBottomContent;
    this.contentTv = contentTv;
    this.current = current;
    this.currentFull = currentFull;
    this.flMedia = flMedia;
    this.fullscreen = fullscreen;
    this.groupSeekProgress = groupSeekProgress;
    this.groupViewFloat = groupViewFloat;
    this.ivAlreadyPraise = ivAlreadyPraise;
    this.ivFollowAdd = ivFollowAdd;
    this.ivMediaHead = ivMediaHead;
    this.ivNetState = ivNetState;
    this.layoutBottom = layoutBottom;
    this.layoutBottomProgress = layoutBottomProgress;
    this.layoutTop = layoutTop;
    this.likeBtn = likeBtn;
    this.llRightContent = llRightContent;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.payLayout = payLayout;
    this.progress = progress;
    this.progressFull = progressFull;
    this.rlNetError = rlNetError;
    this.scrollView = scrollView;
    this.share = share;
    this.smallClose = smallClose;
    this.start = start;
    this.startVertical = startVertical;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.totalFull = totalFull;
    this.tvCommentNum = tvCommentNum;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvName = tvName;
    this.tvNetState = tvNetState;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.vVerticalVideoBottomBg = vVerticalVideoBottomBg;
    this.videoChannelHomeLayout = videoChannelHomeLayout;
    this.videoPayBtn = videoPayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout held in baseVideoLayout, returned as the hierarchy to add to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static LayoutVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the layout's own root rather than
    // the parent; a given parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_vertical_video, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child before bind runs, so if a child turns out to
      // be missing the root stays attached when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the exception code after the block.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.audio_thumb;
      // findChildViewById searches the root's descendants, not the root itself; the generic result
      // is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here rather than yielding null.
      RelativeLayout audioThumb = ViewBindings.findChildViewById(rootView, id);
      if (audioThumb == null) {
        break missingId;
      }

      id = R.id.audio_thumbImage;
      ImageView audioThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (audioThumbImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookup only covers descendants; a
      // layout whose root is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-ID message.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      PointProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported: with both current and share missing, the message names current.
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_full;
      TextView currentFull = ViewBindings.findChildViewById(rootView, id);
      if (currentFull == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.group_seek_progress;
      // A Group is still a View in the hierarchy, so it is found the same way as the visible
      // widgets.
      Group groupSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupSeekProgress == null) {
        break missingId;
      }

      id = R.id.group_view_float;
      // Any View class with this ID passes, so only absence can make this step fail.
      View groupViewFloat = ViewBindings.findChildViewById(rootView, id);
      if (groupViewFloat == null) {
        break missingId;
      }

      id = R.id.iv_already_praise;
      ImageView ivAlreadyPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyPraise == null) {
        break missingId;
      }

      id = R.id.iv_follow_add;
      CircleFollowButton ivFollowAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAdd == null) {
        break missingId;
      }

      id = R.id.iv_media_head;
      ImageView ivMediaHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaHead == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_progress;
      LinearLayout layoutBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomProgress == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      LinearLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.loading;
      // ENDownloadView comes from the enviews library; it is resolved exactly like the platform
      // widgets, and the layout must declare a compatible class for the cast to pass.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress is bound as PointSeekBar while progressFull below is a plain SeekBar, so each ID
      // must carry a matching class in the layout.
      PointSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_full;
      SeekBar progressFull = ViewBindings.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_vertical;
      ImageView startVertical = ViewBindings.findChildViewById(rootView, id);
      if (startVertical == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_full;
      TextView totalFull = ViewBindings.findChildViewById(rootView, id);
      if (totalFull == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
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

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.v_vertical_video_bottom_bg;
      View vVerticalVideoBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalVideoBottomBg == null) {
        break missingId;
      }

      id = R.id.videoChannelHomeLayout;
      LinearLayout videoChannelHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoChannelHomeLayout == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is passed twice, once as the
      // root and once as baseVideoLayout.
      return new LayoutVerticalVideoBinding((RelativeLayout) rootView, audioThumb, audioThumbImage,
          back, backTiny, baseVideoLayout, bottomProgressbar, clBottomContent, contentTv, current,
          currentFull, flMedia, fullscreen, groupSeekProgress, groupViewFloat, ivAlreadyPraise,
          ivFollowAdd, ivMediaHead, ivNetState, layoutBottom, layoutBottomProgress, layoutTop,
          likeBtn, llRightContent, loading, lockScreen, payLayout, progress, progressFull,
          rlNetError, scrollView, share, smallClose, start, startVertical, surfaceContainer, thumb,
          thumbImage, title, total, totalFull, tvCommentNum, tvExpandCollapse, tvName, tvNetState,
          tvShareNum, tvTime, tvTitle, tvTotalTime, vVerticalVideoBottomBg, videoChannelHomeLayout,
          videoPayBtn);
    }
    // After a break, getResourceName turns the numeric ID into its full name of the form
    // package:id/entry, so a missing back view gives a message ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
