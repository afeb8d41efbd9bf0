/*
 * Gives typed access to the eight required views of the rmcb_activity_preview_audio2 layout: three
 * ImageViews, a SeekBar and four TextViews under a RelativeLayout root. inflate creates the tree,
 * bind resolves every child by id, and the private constructor stores them, so a caller holding a
 * binding knows every field is non-null. Nothing here sets text, images or progress; callers
 * update the widgets through the fields.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.R;

public final class RmcbActivityPreviewAudio2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudioLogo;

  @NonNull
  public final ImageView ivPageBack;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final SeekBar seekbarMusic;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvMusicCurrent;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Private, so the only way to get an instance is bind, which has already found each view.
   */
  private RmcbActivityPreviewAudio2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudioLogo, @NonNull ImageView ivPageBack, @NonNull ImageView ivStartPlay,
      @NonNull SeekBar seekbarMusic, @NonNull TextView tvAudioDuration,
      @NonNull TextView tvAudioName, @NonNull TextView tvMusicCurrent,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.ivAudioLogo = ivAudioLogo;
    this.ivPageBack = ivPageBack;
    this.ivStartPlay = ivStartPlay;
    this.seekbarMusic = seekbarMusic;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioName = tvAudioName;
    this.tvMusicCurrent = tvMusicCurrent;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityPreviewAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached;
    // the caller must add getRoot to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityPreviewAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_activity_preview_audio2, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityPreviewAudio2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_audio_logo;
      // Lookups run in field order; the first that returns null jumps past the remaining ones to
      // the error path below.
      ImageView ivAudioLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLogo == null) {
        break missingId;
      }

      id = R.id.iv_page_back;
      ImageView ivPageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBack == null) {
        break missingId;
      }

      id = R.id.iv_start_play;
      ImageView ivStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPlay == null) {
        break missingId;
      }

      id = R.id.seekbar_music;
      SeekBar seekbarMusic = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMusic == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_music_current;
      TextView tvMusicCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicCurrent == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the type that getRoot
      // returns.
      return new RmcbActivityPreviewAudio2Binding((RelativeLayout) rootView, ivAudioLogo, ivPageBack,
          ivStartPlay, seekbarMusic, tvAudioDuration, tvAudioName, tvMusicCurrent, tvRecordTime);
    }
    // getResourceName turns the numeric id of the failed lookup back into its resource name, so
    // the message identifies which view, for example tv_record_time, is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
