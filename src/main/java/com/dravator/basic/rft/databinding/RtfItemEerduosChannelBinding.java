/*
 * Wraps a channel item layout with a RelativeLayout root and two RCImageView children, an image
 * and a cover. inflate creates the view tree and passes it to bind. bind finds both images by id
 * and throws, naming the first absent one, if either is missing.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RtfItemEerduosChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RCImageView ivImgCover;

  private RtfItemEerduosChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull RCImageView ivImgCover) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgCover = ivImgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfItemEerduosChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfItemEerduosChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is what bind receives. The explicit addView then
    // attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.rtf_item_eerduos_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfItemEerduosChannelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // iv_img is searched before iv_img_cover. Each search sets id first, so a null result leaves
    // the failing id for the exception below.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_cover;
      RCImageView ivImgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCover == null) {
        break missingId;
      }

      // Reached only when both images were found. The root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RtfItemEerduosChannelBinding((RelativeLayout) rootView, ivImg, ivImgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
