/*
 * Binds the activity_switch_video_detail layout, a FrameLayout root holding one SwitchVideo view.
 * inflate loads the layout and optionally attaches it. bind then looks up that single child and
 * wraps it together with the root.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.SwitchVideo;

public final class ActivitySwitchVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only exposed child; bind throws NullPointerException if the layout lacks the switchVideo
   * id.
   */
  @NonNull
  public final SwitchVideo switchVideo;

  private ActivitySwitchVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchVideo switchVideo) {
    this.rootView = rootView;
    this.switchVideo = switchVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after inflation keeps root as the FrameLayout itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_switch_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchVideoDetailBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, its id is reported below.
    int id;
    missingId: {
      id = R.id.switchVideo;
      SwitchVideo switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a FrameLayout.
      return new ActivitySwitchVideoDetailBinding((FrameLayout) rootView, switchVideo);
    }
    // getResourceName maps the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
