/*
 * Binds the layout_rtf_audio_msg layout, a LinearLayout root, to four required views: a TextView,
 * a SeekBar, an RCImageView and a FrameLayout. An instance is built only through bind, called
 * directly or through either inflate overload. bind refuses to build a binding unless all four ids
 * resolve.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRtfAudioMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RCImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutRtfAudioMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView current,
      @NonNull SeekBar progress, @NonNull RCImageView start,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.current = current;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtfAudioMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtfAudioMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the inflated root, not parent, as the value
    // given to bind.
    View root = inflater.inflate(R.layout.layout_rtf_audio_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtfAudioMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids current, progress, start and surface_container are also looked up by
      // LayoutRtfRadioContralBinding. Here the view found under each id must have its variable's
      // type, or the assignment throws ClassCastException.
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      RCImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Reached only with all four views present; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutRtfAudioMsgBinding((LinearLayout) rootView, current, progress, start,
          surfaceContainer);
    }
    // id still holds the first id whose lookup returned null, and it is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
