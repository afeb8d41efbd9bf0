/*
 * Binds the splash video-advert layout: a FrameLayout root containing a VideoView player, a
 * RelativeLayout background, a skip label and a voice-control image. inflate creates the tree from
 * the layout resource and passes it to bind. bind searches for the four children in order and
 * throws at the first one that cannot be found, naming its resource. Callers therefore get either
 * a fully populated binding or an exception, never a partial one.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutSplashVideoAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlVideoBg;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView voiceControl;

  private LayoutSplashVideoAdvertBinding(@NonNull FrameLayout rootView, @NonNull VideoView player,
      @NonNull RelativeLayout rlVideoBg, @NonNull TextView tvSkip,
      @NonNull ImageView voiceControl) {
    this.rootView = rootView;
    this.player = player;
    this.rlVideoBg = rlVideoBg;
    this.tvSkip = tvSkip;
    this.voiceControl = voiceControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached here; addView below does that
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_splash_video_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the start-video binding, the player here is a child looked up by ID, not the root
      // itself.
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_video_bg;
      RelativeLayout rlVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBg == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.voice_control;
      ImageView voiceControl = ViewBindings.findChildViewById(rootView, id);
      if (voiceControl == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException.
      return new LayoutSplashVideoAdvertBinding((FrameLayout) rootView, player, rlVideoBg, tvSkip,
          voiceControl);
    }
    // Example: if player, rl_video_bg and tv_skip are found but voice_control is absent, id is
    // left at R.id.voice_control, so the message reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
