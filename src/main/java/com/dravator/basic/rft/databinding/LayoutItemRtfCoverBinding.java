/*
 * Binds the layout_item_rtf_cover layout, a RelativeLayout root, to three required child views
 * typed RCImageView, ImageView and RCRelativeLayout. Each inflate overload leads into bind, which
 * resolves the children by id and either returns the binding or throws an exception naming the
 * first absent one.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutItemRtfCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  private LayoutItemRtfCoverBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
      @NonNull ImageView ivShare, @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivShare = ivShare;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRtfCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRtfCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_item_rtf_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRtfCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order iv_img, iv_share, video_player_container, and only the first
      // missing id is reported: a layout lacking both iv_share and video_player_container names
      // just iv_share.
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      // The RCRelativeLayout type comes from this variable; a view with this id but of another
      // type throws ClassCastException here.
      RCRelativeLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      return new LayoutItemRtfCoverBinding((RelativeLayout) rootView, ivImg, ivShare,
          videoPlayerContainer);
    }
    // Reached only through a break, with id left holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
