/*
 * Gives typed access to the fragment_video layout: a RelativeLayout root with a FloatImageView, an
 * ImageButton and an XYVideoPlayer under it. The inflate methods inflate the layout and pass the
 * root to bind, which looks up three of the views by id and takes the fourth, parent, from the
 * root itself. The binding is built only when all three lookups succeed; otherwise bind throws
 * naming the first missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.FloatImageView;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatImageView ivFloat;

  @NonNull
  public final ImageButton leftBtn;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final XYVideoPlayer videoView;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatImageView ivFloat, @NonNull ImageButton leftBtn,
      @NonNull RelativeLayout parent, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.ivFloat = ivFloat;
    this.leftBtn = leftBtn;
    this.parent = parent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gets layout params from it without attaching; attaching happens
    // below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookup order is iv_float, left_btn, video_view; e.g. with left_btn missing, the break
    // happens before the root is cast and video_view is checked.
    missingId: {
      id = R.id.iv_float;
      FloatImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a non-RelativeLayout root throws
      // ClassCastException before video_view is looked up; this view can never be reported as
      // missing.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) rootView, ivFloat, leftBtn, parent,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
