/*
 * Binds news_item_video_list, a LinearLayout root holding one required XYVideoPlayer; the root is
 * also exposed as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final XYVideoPlayer videoView;

  /**
   * rootView and rlItemRoot always receive the same LinearLayout from bind.
   */
  private NewsItemVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first because it needs no id check; it throws ClassCastException if the
      // root is not a LinearLayout. id is assigned before the only break, which satisfies Java's
      // definite-assignment rule for the read after the block.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewsItemVideoListBinding((LinearLayout) rootView, rlItemRoot, videoView);
    }
    // Only a missing video_view reaches this line, so the message always ends with id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
