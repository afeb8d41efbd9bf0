/*
 * Gives typed access to the views of the layout_small_video layout: a RelativeLayout root with 38
 * required descendants of image, text, progress bar, seek bar, layout and ENDownloadView types.
 * inflate inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up every descendant by id in a fixed order and only then calls the private constructor,
 * which stores each reference in a final field. Because construction waits until every lookup
 * succeeds, a returned binding never holds a null view, and a layout lacking any one of these ids
 * cannot be bound at all.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

import moe.codeest.enviews.ENDownloadView;

public final class LayoutSmallVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot and obtained in bind by casting the incoming view, so a root of
   * another class fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout ids in camel case: R.id.audio_thumb becomes audioThumb and
   * R.id.audio_thumbImage becomes audioThumbImage.
   */
  @NonNull
  public final RelativeLayout audioThumb;

  @NonNull
  public final ImageView audioThumbImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * A plain ProgressBar, while progress further down is a SeekBar. They come from two different
   * ids, and both must be present.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivSmallClose;

  @NonNull
  public final ImageView ivSmallLeft;

  @NonNull
  public final ImageView ivSmallRight;

  @NonNull
  public final ImageView ivSmallSetting;

  @NonNull
  public final ImageView ivSmallShowFull;

  @NonNull
  public final ImageView ivSmallStart;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView line;

  /**
   * Declared as ENDownloadView from the moe.codeest.enviews library, so the view carrying the
   * loading id must be of that class.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout payLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlBigControl;

  @NonNull
  public final RelativeLayout rlErrorBg;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final RelativeLayout rlSmallControl;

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

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvErrorBtn;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView videoPayBtn;

  /**
   * Private, so instances come only from bind. Every argument is passed by position and many share
   * a type, so swapping two ImageView parameters here or in the call in bind would still compile
   * but bind the wrong views.
   */
  private LayoutSmallVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivNetState,
      @NonNull ImageView ivSmallClose, @NonNull ImageView ivSmallLeft,
      @NonNull ImageView ivSmallRight, @NonNull ImageView ivSmallSetting,
      @NonNull ImageView ivSmallShowFull, @NonNull ImageView ivSmallStart,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull TextView line,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull FrameLayout payLayout, @NonNull SeekBar progress,
      @NonNull RelativeLayout rlBigControl, @NonNull RelativeLayout rlErrorBg,
      @NonNull RelativeLayout rlNetError, @NonNull RelativeLayout rlSmallControl,
      @NonNull ImageView shareBth, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvErrorBtn, @NonNull TextView tvErrorMsg, @NonNull TextView tvNetState,
      @NonNull TextView tvTotalTime, @NonNull TextView videoPayBtn) {
    // No null checks happen here because bind has already verified each view. The binding keeps
    // strong references to these views, so holding it keeps the whole view tree reachable.
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivNetState = ivNetState;
    this.ivSmallClose = ivSmallClose;
    this.ivSmallLeft = ivSmallLeft;
    this.ivSmallRight = ivSmallRight;
    this.ivSmallSetting = ivSmallSetting;
    this.ivSmallShowFull = ivSmallShowFull;
    this.ivSmallStart = ivSmallStart;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.line = line;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.payLayout = payLayout;
    this.progress = progress;
    this.rlBigControl = rlBigControl;
    this.rlErrorBg = rlErrorBg;
    this.rlNetError = rlNetError;
    this.rlSmallControl = rlSmallControl;
    this.shareBth = shareBth;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvErrorBtn = tvErrorBtn;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNetState = tvNetState;
    this.tvTotalTime = tvTotalTime;
    this.videoPayBtn = videoPayBtn;
  }

  /**
   * Returns the same RelativeLayout that bind received; when inflate ran without attaching, this
   * is the view callers must add themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params from the layout's root element are
   * not generated.
   */
  @NonNull
  public static LayoutSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout params, and the
    // conditional addView does the attaching, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs after inflation, so an inflated layout missing any required id throws from
    // this call.
    return bind(root);
  }

  @NonNull
  public static LayoutSmallVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // exception. The first absent id in this order is the one reported: with both back_tiny and
    // title missing, the message names back_tiny.
    missingId: {
      id = R.id.audio_thumb;
      // findChildViewById searches only the descendants of rootView, never rootView itself, so
      // none of these ids can belong to the root.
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

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_small_close;
      ImageView ivSmallClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallClose == null) {
        break missingId;
      }

      id = R.id.iv_small_left;
      ImageView ivSmallLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLeft == null) {
        break missingId;
      }

      id = R.id.iv_small_right;
      ImageView ivSmallRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallRight == null) {
        break missingId;
      }

      id = R.id.iv_small_setting;
      ImageView ivSmallSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallSetting == null) {
        break missingId;
      }

      id = R.id.iv_small_show_full;
      ImageView ivSmallShowFull = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallShowFull == null) {
        break missingId;
      }

      id = R.id.iv_small_start;
      ImageView ivSmallStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallStart == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The result type comes from the local variable. If the view carrying layout_bottom is not a
      // LinearLayout, this line throws ClassCastException instead of yielding null, and no
      // id-based message is produced.
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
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
      // Checked as a SeekBar, separately from bottom_progressbar, which was checked earlier as a
      // ProgressBar.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_big_control;
      RelativeLayout rlBigControl = ViewBindings.findChildViewById(rootView, id);
      if (rlBigControl == null) {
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

      id = R.id.rl_small_control;
      RelativeLayout rlSmallControl = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallControl == null) {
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

      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The root cast happens here, after every child
      // was found.
      return new LayoutSmallVideoBinding((RelativeLayout) rootView, audioThumb, audioThumbImage,
          back, backTiny, bottomProgressbar, current, fullscreen, ivNetState, ivSmallClose,
          ivSmallLeft, ivSmallRight, ivSmallSetting, ivSmallShowFull, ivSmallStart, layoutBottom,
          layoutTop, line, loading, lockScreen, payLayout, progress, rlBigControl, rlErrorBg,
          rlNetError, rlSmallControl, shareBth, smallClose, start, surfaceContainer, thumb,
          thumbImage, title, total, tvErrorBtn, tvErrorMsg, tvNetState, tvTotalTime, videoPayBtn);
    }
    // id still holds the failed lookup's id, so a missing video_pay_btn yields a message ending in
    // id/video_pay_btn. The exception type is NullPointerException even though it reports a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
