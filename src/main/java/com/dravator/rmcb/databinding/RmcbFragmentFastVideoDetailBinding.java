/*
 * Wraps the rmcb_fragment_fast_video_detail layout, a NestedScrollView root with three text views
 * and a PdmiVideoPlayer. Both inflate overloads pass the inflated root to bind. bind looks up each
 * child by id in field order and aborts with a named exception at the first gap. Only after all
 * four lookups succeed does the private constructor store the views.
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
import com.dravator.rmcb.core.widget.media.PdmiVideoPlayer;

public final class RmcbFragmentFastVideoDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView channelTv;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final PdmiVideoPlayer videoPlayer;

  private RmcbFragmentFastVideoDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView channelTv, @NonNull AppCompatTextView descTv,
      @NonNull TextView titleTv, @NonNull PdmiVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.channelTv = channelTv;
    this.descTv = descTv;
    this.titleTv = titleTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentFastVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent drops the root NestedScrollView's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentFastVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; addView below does it, so a null parent combined with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.rmcb_fragment_fast_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentFastVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.channelTv;
      // The search runs beneath rootView only; a non-ViewGroup root makes every lookup return
      // null.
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

      id = R.id.video_player;
      // video_player is looked up last, so a tree lacking both titleTv and video_player is
      // reported as missing titleTv.
      PdmiVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after the four lookups, so a wrong root type surfaces
      // only in an otherwise complete tree.
      return new RmcbFragmentFastVideoDetailBinding((NestedScrollView) rootView, channelTv, descTv,
          titleTv, videoPlayer);
    }
    // getResourceName turns the saved id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
