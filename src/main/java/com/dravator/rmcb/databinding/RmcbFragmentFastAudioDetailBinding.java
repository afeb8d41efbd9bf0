/*
 * Wraps the rmcb_fragment_fast_audio_detail layout, whose NestedScrollView root contains a
 * ManusDetailAudioPlayer and three text views. Either inflate overload builds the tree and routes
 * it to bind. bind finds each child by id in declaration order, and the first missing one ends the
 * search with an exception naming it. The private constructor runs only with all four views in
 * hand.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.ManusDetailAudioPlayer;

public final class RmcbFragmentFastAudioDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ManusDetailAudioPlayer audioPlayer;

  @NonNull
  public final AppCompatTextView channelTv;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final TextView titleTv;

  private RmcbFragmentFastAudioDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ManusDetailAudioPlayer audioPlayer, @NonNull AppCompatTextView channelTv,
      @NonNull AppCompatTextView descTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.channelTv = channelTv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentFastAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root NestedScrollView are ignored during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentFastAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the attach happens at addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_fragment_fast_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentFastAudioDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.audio_player;
      // Lookups skip rootView itself and search only beneath it; the returned view is cast to
      // ManusDetailAudioPlayer on assignment.
      ManusDetailAudioPlayer audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.channelTv;
      AppCompatTextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root of any class other than NestedScrollView throws ClassCastException at this cast,
      // after all children have resolved.
      return new RmcbFragmentFastAudioDetailBinding((NestedScrollView) rootView, audioPlayer,
          channelTv, descTv, titleTv);
    }
    // id names the lookup that broke out. For example, a missing descTv after audio_player and
    // channelTv were found yields a message with descTv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
