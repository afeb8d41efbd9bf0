/*
 * Binds the activity_short_video_single_detail layout to two fields. Its RelativeLayout root is
 * also exposed as rlParent, and its one required child is an XYVerticalPlayer found by the id
 * video_view. inflate builds the tree, and bind either returns the binding or throws, naming the
 * absent view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.main.R;

public final class ActivityShortVideoSingleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final XYVerticalPlayer videoView;

  private ActivityShortVideoSingleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull XYVerticalPlayer videoView) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoSingleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoSingleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView after inflation, so the returned root is the
    // layout's own RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.activity_short_video_single_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoSingleDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    RelativeLayout rlParent = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.video_view;
      XYVerticalPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView and rlParent hold the same object, since rlParent is the layout root itself and
      // is taken by a cast rather than by a child lookup.
      return new ActivityShortVideoSingleDetailBinding((RelativeLayout) rootView, rlParent,
          videoView);
    }
    // Reached only when video_view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
