/*
 * Wraps one page of a media detail adapter layout: a play icon, a large-image view, two zoomable
 * image views, a ScrollView and a video player. Callers either inflate the layout or bind an
 * existing view. bind looks up all six child ids in field order and hands them to the private
 * constructor, so a returned binding always has every field set. A missing child aborts the whole
 * bind with a NullPointerException naming it, and no partial binding is ever returned.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.dravator.politics.gy.R;

import net.dravator.priralor.ui.widgets.CarouselVideoPlayer;

/**
 * Binds priralor_handphoto_picture_detail_adapter_layout; the root must be a FrameLayout or the cast
 * in bind fails.
 */
public final class PriralorHandphotoPictureDetailAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final PhotoView previewImage;

  /**
   * A second PhotoView, looked up by its own id, preview_image_longgif, so it is a separate
   * instance from previewImage.
   */
  @NonNull
  public final PhotoView previewImageLonggif;

  @NonNull
  public final ScrollView svLonggif;

  /**
   * Typed to the app's CarouselVideoPlayer; the cast in bind fails with a ClassCastException if
   * the layout declares a different class under video_player.
   */
  @NonNull
  public final CarouselVideoPlayer videoPlayer;

  private PriralorHandphotoPictureDetailAdapterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlay, @NonNull SubsamplingScaleImageView longImg,
      @NonNull PhotoView previewImage, @NonNull PhotoView previewImageLonggif,
      @NonNull ScrollView svLonggif, @NonNull CarouselVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.longImg = longImg;
    this.previewImage = previewImage;
    this.previewImageLonggif = previewImageLonggif;
    this.svLonggif = svLonggif;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorHandphotoPictureDetailAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorHandphotoPictureDetailAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches afterwards by hand, so bind always gets
    // the inflated root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.priralor_handphoto_picture_detail_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorHandphotoPictureDetailAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if both longImg and sv_longgif are missing, the exception
    // names longImg, the earlier one.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.longImg;
      SubsamplingScaleImageView longImg = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (longImg == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_image_longgif;
      PhotoView previewImageLonggif = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (previewImageLonggif == null) {
        break missingId;
      }

      id = R.id.sv_longgif;
      ScrollView svLonggif = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svLonggif == null) {
        break missingId;
      }

      id = R.id.video_player;
      CarouselVideoPlayer videoPlayer = (CarouselVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Only the root cast is still unchecked at this point; all six children were confirmed
      // non-null above.
      return new PriralorHandphotoPictureDetailAdapterLayoutBinding((FrameLayout) rootView, ivPlay,
          longImg, previewImage, previewImageLonggif, svLonggif, videoPlayer);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in
    // id/sv_longgif when the scroll view was the view that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
