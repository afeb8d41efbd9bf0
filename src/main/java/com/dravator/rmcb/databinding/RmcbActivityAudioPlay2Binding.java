/*
 * Binds the audio-playback layout and exposes its audio player widget as a typed field beside the
 * RelativeLayout root. Both inflate overloads end in bind, which also serves a view inflated
 * elsewhere. bind either returns a complete binding or throws NullPointerException naming the
 * absent view.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.PdmiAudioPlayer;

public final class RmcbActivityAudioPlay2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PdmiAudioPlayer audioPlayer;

  private RmcbActivityAudioPlay2Binding(@NonNull RelativeLayout rootView,
      @NonNull PdmiAudioPlayer audioPlayer) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityAudioPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityAudioPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach; the root is added to parent by hand only when asked. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_activity_audio_play2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityAudioPlay2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.audio_player;
      PdmiAudioPlayer audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new RmcbActivityAudioPlay2Binding((RelativeLayout) rootView, audioPlayer);
    }
    // This is reached only through the break, so id still holds R.id.audio_player. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
