/*
 * Gives typed access to the image, the play button image and the video player container inside a
 * carousel layout whose root is a ConstraintLayout. inflate inflates the layout resource and
 * delegates to bind, which looks up the three children below the root and builds the binding only
 * when all are present. The instance keeps no state beyond these final references, so getRoot
 * returns the same view that bind received.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselJxxwHome1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivVideoPlayBtn;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  private LayoutCarouselJxxwHome1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull ImageView ivVideoPlayBtn,
      @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivVideoPlayBtn = ivVideoPlayBtn;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselJxxwHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselJxxwHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root. A true attachToParent is
    // honoured by addView instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_carousel_jxxw_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselJxxwHome1Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw below with id still set to the view that was
    // missing. With ivImg found and iv_video_play_btn absent, the message carries the resource
    // name of iv_video_play_btn.
    missingId: {
      id = R.id.ivImg;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_video_play_btn;
      ImageView ivVideoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      RCRelativeLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      return new LayoutCarouselJxxwHome1Binding((ConstraintLayout) rootView, ivImg, ivVideoPlayBtn,
          videoPlayerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
