/*
 * Binds an audio detail layout: a LinearLayout root holding a ManusDetailAudioPlayer view and a
 * description text view. bind finds both and returns a binding, and a missing one raises an
 * exception naming its id. Callers reach the player through audioPlayer.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.ManusDetailAudioPlayer;

public final class RmcbFragmentAudioDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ManusDetailAudioPlayer is a class in this app's own widget package; the layout must use that
   * class, or a subclass, for the lookup's cast to succeed.
   */
  @NonNull
  public final ManusDetailAudioPlayer audioPlayer;

  @NonNull
  public final AppCompatTextView descTv;

  private RmcbFragmentAudioDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull ManusDetailAudioPlayer audioPlayer, @NonNull AppCompatTextView descTv) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentAudioDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static RmcbFragmentAudioDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_fragment_audio_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentAudioDetail2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // audio_player is looked up first, so with both ids absent the message names audio_player
      // rather than descTv.
      id = R.id.audio_player;
      ManusDetailAudioPlayer audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The root cast is last, so a root that is not a LinearLayout fails only once both children
      // were found.
      return new RmcbFragmentAudioDetail2Binding((LinearLayout) rootView, audioPlayer, descTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
