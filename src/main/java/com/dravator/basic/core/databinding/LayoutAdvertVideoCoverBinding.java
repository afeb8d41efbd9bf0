/*
 * Gives typed access to every view in layout_advert_video_cover, a RelativeLayout root holding
 * controls, labels, progress views, error panels and a pay area. A caller either inflates the
 * layout through one of the inflate methods or passes an existing root to bind. Both paths end in
 * bind's chain of id lookups. The chain runs in field order, and the first id that cannot be found
 * ends it with an exception naming that id. An instance therefore exists only when every listed
 * view was found, and its public final fields never change afterwards.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.MarqueeTextView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

public final class LayoutAdvertVideoCoverBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. The public field baseVideoLayout points to this
   * same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Not looked up by id; bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout baseVideoLayout;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView iconShowSmall;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayThumb;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout payLayout;

  /**
   * Typed as PointSeekBar. If the view under R.id.progress is of another class, bind fails with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final PointSeekBar progress;

  @NonNull
  public final RelativeLayout rlErrorBg;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final ImageView shareBth;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  /**
   * Bound to R.id.thumbImage, whose resource name is camel case unlike the other ids. Renaming it
   * in the layout means changing this lookup as well.
   */
  @NonNull
  public final ImageView thumbImage;

  /**
   * A MarqueeTextView rather than a plain TextView, so the view under R.id.title must be that
   * class or one derived from it.
   */
  @NonNull
  public final MarqueeTextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCoverDuration;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvErrorBtn;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * A Space under R.id.v_replace. It is still required: if the layout drops it, bind throws even
   * though it holds no content.
   */
  @NonNull
  public final Space vReplace;

  @NonNull
  public final TextView videoPayBtn;

  /**
   * Private, so bind is the only way to build an instance. The arguments follow field order, and
   * each one is stored unchanged.
   */
  private LayoutAdvertVideoCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull RelativeLayout baseVideoLayout,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView iconShowSmall, @NonNull ImageView ivFull,
      @NonNull ImageView ivNetState, @NonNull ImageView ivPlayThumb, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull FrameLayout payLayout, @NonNull PointSeekBar progress,
      @NonNull RelativeLayout rlErrorBg, @NonNull RelativeLayout rlNetError,
      @NonNull ImageView shareBth, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull MarqueeTextView title, @NonNull TextView total,
      @NonNull TextView tvCoverDuration, @NonNull TextView tvCoverTitle,
      @NonNull TextView tvErrorBtn, @NonNull TextView tvErrorMsg, @NonNull TextView tvNetState,
      @NonNull TextView tvTotalTime, @NonNull Space vReplace, @NonNull TextView videoPayBtn) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.baseVideoLayout = baseVideoLayout;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.iconShowSmall = iconShowSmall;
    this.ivFull = ivFull;
    this.ivNetState = ivNetState;
    this.ivPlayThumb = ivPlayThumb;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.payLayout = payLayout;
    this.progress = progress;
    this.rlErrorBg = rlErrorBg;
    this.rlNetError = rlNetError;
    this.shareBth = shareBth;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvCoverDuration = tvCoverDuration;
    this.tvCoverTitle = tvCoverTitle;
    this.tvErrorBtn = tvErrorBtn;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNetState = tvNetState;
    this.tvTotalTime = tvTotalTime;
    this.vReplace = vReplace;
    this.videoPayBtn = videoPayBtn;
  }

  /**
   * Returns the RelativeLayout that bind received, so callers can add it to a hierarchy or set it
   * as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The root then gets no layout params from a parent.
   */
  @NonNull
  public static LayoutAdvertVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is passed to the inflater as false and handled by an explicit addView
   * afterwards, so the root is bound the same way whether attached or not. A true flag with a null
   * parent throws at addView.
   */
  @NonNull
  public static LayoutAdvertVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_advert_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root inflated from layout_advert_video_cover or one with the same ids and types.
   * Any other root fails at the first id that is absent.
   */
  @NonNull
  public static LayoutAdvertVideoCoverBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching and breaks on null, so when control leaves the block
    // early, id names the view that was missing. For example, if both back_tiny and tv_error_msg
    // are absent, the loop stops at back_tiny and only that name is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById looks among the root's descendants. Its generic result takes its type
      // from this assignment, so the check below catches only absence, not a wrong class.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // Sits between two lookups but sets no id, since the root cannot be missing. A root that is
      // not a RelativeLayout throws ClassCastException here, after back and back_tiny have been
      // found.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.icon_show_small;
      ImageView iconShowSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconShowSmall == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_play_thumb;
      ImageView ivPlayThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThumb == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // ENDownloadView comes from an external widget library. If that class is absent from the
      // layout under R.id.loading, the cast on assignment fails.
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
      // A FrameLayout is expected here. Changing pay_layout to another container type in the
      // layout also means changing this field's type, or binding throws.
      FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      PointSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_error_bg;
      RelativeLayout rlErrorBg = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorBg == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.share_bth;
      ImageView shareBth = ViewBindings.findChildViewById(rootView, id);
      if (shareBth == null) {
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

      id = R.id.surface_container;
      // The layout ids, not the nesting, decide which view each lookup finds. A view placed deep
      // inside layout_top is still found as long as its id is unique.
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
      MarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_cover_duration;
      TextView tvCoverDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDuration == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_btn;
      TextView tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.v_replace;
      Space vReplace = ViewBindings.findChildViewById(rootView, id);
      if (vReplace == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      // This is the final lookup, so reaching the return below means all ids in the chain were
      // found.
      TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. That cast always succeeds here,
      // because the same cast already passed when baseVideoLayout was set.
      return new LayoutAdvertVideoCoverBinding((RelativeLayout) rootView, back, backTiny,
          baseVideoLayout, bottomProgressbar, current, fullscreen, iconShowSmall, ivFull, ivNetState,
          ivPlayThumb, ivVoice, layoutBottom, layoutTop, loading, lockScreen, payLayout, progress,
          rlErrorBg, rlNetError, shareBth, smallClose, start, surfaceContainer, thumb, thumbImage,
          title, total, tvCoverDuration, tvCoverTitle, tvErrorBtn, tvErrorMsg, tvNetState,
          tvTotalTime, vReplace, videoPayBtn);
    }
    // getResourceName turns the numeric id left by the failed step into its package:id/entry name.
    // A missing back_tiny, for example, produces a message ending in id/back_tiny.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException with this prefix, so callers cannot
    // tell one missing id from another by exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
