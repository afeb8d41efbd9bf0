/*
 * Exposes the home add layout as a binding. The layout is a RelativeLayout root with four
 * TextViews, tvAudioNew, tvPhotoNew, tvTextNew and tvVideoNew, plus a windowClose ImageView.
 * inflate builds the tree and passes it to bind. bind requires all five IDs before it constructs
 * the object, so callers can use every field without null checks. Construction happens only
 * through the two static entry points, because the constructor is private.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbHomeAddLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAudioNew;

  @NonNull
  public final TextView tvPhotoNew;

  @NonNull
  public final TextView tvTextNew;

  @NonNull
  public final TextView tvVideoNew;

  @NonNull
  public final ImageView windowClose;

  private RmcbHomeAddLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAudioNew,
      @NonNull TextView tvPhotoNew, @NonNull TextView tvTextNew, @NonNull TextView tvVideoNew,
      @NonNull ImageView windowClose) {
    this.rootView = rootView;
    this.tvAudioNew = tvAudioNew;
    this.tvPhotoNew = tvPhotoNew;
    this.tvTextNew = tvTextNew;
    this.tvVideoNew = tvVideoNew;
    this.windowClose = windowClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbHomeAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbHomeAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated RelativeLayout. When attachToParent is true,
    // the explicit addView afterwards adds it to the parent.
    View root = inflater.inflate(R.layout.rmcb_home_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbHomeAddLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing ID is reported below.
    int id;
    // Five sequential lookups each set id before searching. A break leaves id on the first absent
    // view, e.g. R.id.tv_text_new if the audio and photo views exist but the text one does not.
    missingId: {
      id = R.id.tv_audio_new;
      TextView tvAudioNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioNew == null) {
        break missingId;
      }

      id = R.id.tv_photo_new;
      TextView tvPhotoNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNew == null) {
        break missingId;
      }

      id = R.id.tv_text_new;
      TextView tvTextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNew == null) {
        break missingId;
      }

      id = R.id.tv_video_new;
      TextView tvVideoNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNew == null) {
        break missingId;
      }

      id = R.id.window_close;
      // windowClose is the only ImageView here. Its ID uses the same snake-case to camel-case
      // mapping as the four text views.
      ImageView windowClose = ViewBindings.findChildViewById(rootView, id);
      if (windowClose == null) {
        break missingId;
      }

      // The order of constructor arguments matches the field order. Swapping two TextView
      // arguments would still compile but would bind the wrong views.
      return new RmcbHomeAddLayoutBinding((RelativeLayout) rootView, tvAudioNew, tvPhotoNew,
          tvTextNew, tvVideoNew, windowClose);
    }
    // id is resolved to a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
