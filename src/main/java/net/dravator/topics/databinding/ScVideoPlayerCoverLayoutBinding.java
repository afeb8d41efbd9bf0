/*
 * Holds two ImageViews, video_player_cover_image and video_player_cover_start, under the
 * FrameLayout root of the sc_video_player_cover_layout layout. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds both images by id in that order and builds the
 * binding only if each is present, throwing with the first missing id otherwise.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScVideoPlayerCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoPlayerCoverImage;

  @NonNull
  public final ImageView videoPlayerCoverStart;

  private ScVideoPlayerCoverLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoPlayerCoverImage, @NonNull ImageView videoPlayerCoverStart) {
    this.rootView = rootView;
    this.videoPlayerCoverImage = videoPlayerCoverImage;
    this.videoPlayerCoverStart = videoPlayerCoverStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_video_player_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // Both lookups live in this labeled block so a single throw after it serves every missing
    // view, with id telling which one failed.
    missingId: {
      id = R.id.video_player_cover_image;
      ImageView videoPlayerCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCoverImage == null) {
        break missingId;
      }

      id = R.id.video_player_cover_start;
      ImageView videoPlayerCoverStart = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCoverStart == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout's root element to be a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new ScVideoPlayerCoverLayoutBinding((FrameLayout) rootView, videoPlayerCoverImage,
          videoPlayerCoverStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
