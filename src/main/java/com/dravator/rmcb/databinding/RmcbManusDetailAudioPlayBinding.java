/*
 * Binds the views of the audio-play detail layout to typed, final references so callers skip
 * repeated id lookups. The normal path is through inflate: it builds
 * R.layout.rmcb_manus_detail_audio_play, optionally adds the root to a parent, and passes the root
 * to bind. Callers that already hold a root can call bind directly. bind looks up all twenty-one
 * child ids in a fixed order and stops at the first one absent. Otherwise it hands every view to
 * the private constructor, and the result holds no state beyond these references.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dravator.rmcb.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Every public field is non-null once an instance exists, because bind throws before construction
 * whenever any lookup returns null.
 */
public final class RmcbManusDetailAudioPlayBinding implements ViewBinding {
  /**
   * The layout root, private and reachable only through getRoot; bind casts it to RelativeLayout,
   * so the layout must have one at its top.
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

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as ENDownloadView from moe.codeest.enviews, so the view with id loading must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlLogo;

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
  public final TextView totalTime;

  @NonNull
  public final TextView tvAudioTitle;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeded.
   */
  private RmcbManusDetailAudioPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView ivStart, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull RelativeLayout rlLogo, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView totalTime, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.ivStart = ivStart;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.rlLogo = rlLogo;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.totalTime = totalTime;
    this.tvAudioTitle = tvAudioTitle;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, so the views it contains are the ones
   * the fields point at.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbManusDetailAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbManusDetailAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent, which bind needs; the parent is still passed so the root's layout params are built
    // against it.
    View root = inflater.inflate(R.layout.rmcb_manus_detail_audio_play, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbManusDetailAudioPlayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below; only a
    // complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in this order, so the error names the first absent view in the sequence. For
      // example, if audio_thumb and audio_thumbImage are found but back and start are both absent,
      // id stays R.id.back and the message names back.
      id = R.id.audio_thumb;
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

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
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

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and that happens
      // only after all twenty-one lookups succeeded.
      return new RmcbManusDetailAudioPlayBinding((RelativeLayout) rootView, audioThumb,
          audioThumbImage, back, backTiny, bottomProgressbar, current, ivStart, layoutTop, loading,
          lockScreen, progress, rlLogo, smallClose, start, surfaceContainer, thumb, thumbImage,
          title, total, totalTime, tvAudioTitle);
    }
    // Reached only through break, so id still holds the id that failed; getResourceName turns that
    // number into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
