/*
 * Binds layout_advert_video, whose root is an RCRelativeLayout holding a TextView label and an
 * AdvertVideoPlayer, into one object with typed fields. The inflate methods build the root and
 * pass it to bind. bind resolves the two children by id and throws on the first one missing. The
 * container field is the root itself rather than a separate child, so getRoot and container return
 * the same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutAdvertVideoBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AdvertVideoPlayer videoView;

  private LayoutAdvertVideoBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCRelativeLayout container, @NonNull TextView tvLabel,
      @NonNull AdvertVideoPlayer videoView) {
    this.rootView = rootView;
    this.container = container;
    this.tvLabel = tvLabel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent only supplies layout params unless attachToParent
   * asks for an explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static LayoutAdvertVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_advert_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup and sets no id. A root that is not an RCRelativeLayout
      // therefore fails with ClassCastException before any missing-view check runs.
      RCRelativeLayout container = (RCRelativeLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The lookup's generic result is cast to AdvertVideoPlayer on assignment. A view under
      // video_view of another class throws ClassCastException rather than taking the missing-view
      // path.
      AdvertVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutAdvertVideoBinding((RCRelativeLayout) rootView, container, tvLabel,
          videoView);
    }
    // Reached only through a break, so id holds tv_label or video_view, whichever was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
