/*
 * Binds the item_news_flash_carousel layout into typed fields. The layout is a FrameLayout root
 * holding a top ConstraintLayout, an image, a media flag image, an XYVideoPlayer, title, content
 * and time texts, and a plain View named vMask. inflate inflates the layout, optionally attaches
 * it and passes it to bind. bind resolves all eight ids and builds the binding, or throws naming
 * the first id not found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class ItemNewsFlashCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMediaFlag;

  @NonNull
  public final XYVideoPlayer ivVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed only as View, so any view type in the layout satisfies its lookup.
   */
  @NonNull
  public final View vMask;

  private ItemNewsFlashCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivImg, @NonNull ImageView ivMediaFlag,
      @NonNull XYVideoPlayer ivVideo, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivImg = ivImg;
    this.ivMediaFlag = ivMediaFlag;
    this.ivVideo = ivVideo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the root receives the parent's layout params without being added.
    // The check below adds it, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_news_flash_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This id and vMask use camelCase resource names while the others use snake_case. Renaming
      // either id in the layout requires changing the R.id reference here.
      id = R.id.ivMediaFlag;
      ImageView ivMediaFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaFlag == null) {
        break missingId;
      }

      // The XYVideoPlayer is resolved like any other child. A view of another type under this id
      // throws ClassCastException at this assignment.
      id = R.id.iv_video;
      XYVideoPlayer ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // All eight views were found at this point. The argument order must match the private
      // constructor's parameter order, and the root must be a FrameLayout for the cast to succeed.
      return new ItemNewsFlashCarouselBinding((FrameLayout) rootView, clTop, ivImg, ivMediaFlag,
          ivVideo, tvContent, tvTime, tvTitle, vMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
