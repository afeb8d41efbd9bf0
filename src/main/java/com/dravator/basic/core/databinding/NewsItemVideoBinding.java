/*
 * Binds news_item_video under a RelativeLayout root: a base layout, an RCRelativeLayout container,
 * a ConstraintLayout video container, a cover TextView, a title TextView and an XYVideoPlayer.
 * inflate hands the created root to bind. bind looks up six ids in turn, uses the root itself as
 * rlItemRoot, and builds the binding or throws an exception naming the first id it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final ConstraintLayout containerVideo;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  private NewsItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull RCRelativeLayout container,
      @NonNull ConstraintLayout containerVideo, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView rlSmallCover, @NonNull TextView tvNewsTitle,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.container = container;
    this.containerVideo = containerVideo;
    this.rlItemRoot = rlItemRoot;
    this.rlSmallCover = rlSmallCover;
    this.tvNewsTitle = tvNewsTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; the parent only lends layout
    // parameters, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.news_item_video, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_layout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RCRelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_video;
      ConstraintLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      // The root cast sits between lookups and needs no check. id still holds R.id.container_video
      // here, but any later failure reassigns it before breaking.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.rl_small_cover;
      TextView rlSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewsItemVideoBinding((RelativeLayout) rootView, baseLayout, container,
          containerVideo, rlItemRoot, rlSmallCover, tvNewsTitle, videoView);
    }
    // For example, if base_layout, container and container_video are found but rl_small_cover is
    // not, id is R.id.rl_small_cover and the message ends with id/rl_small_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
