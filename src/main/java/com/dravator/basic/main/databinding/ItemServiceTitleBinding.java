/*
 * Holds typed references to the views of the item_service_title layout: a FrameLayout root holding
 * an RCRelativeLayout, two images and a title text view. inflate builds the tree and passes it to
 * bind, which checks the four children in order and throws on the first one missing. Fields are
 * final, so each binding stays tied to one tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemServiceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An RCRelativeLayout, not the root; bind finds it among the root's children by id.
   */
  @NonNull
  public final RCRelativeLayout flBg;

  @NonNull
  public final ImageView ivServiceCover;

  @NonNull
  public final ImageView ivServiceTitle;

  @NonNull
  public final TextView tvServiceTitle;

  private ItemServiceTitleBinding(@NonNull FrameLayout rootView, @NonNull RCRelativeLayout flBg,
      @NonNull ImageView ivServiceCover, @NonNull ImageView ivServiceTitle,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivServiceCover = ivServiceCover;
    this.ivServiceTitle = ivServiceTitle;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when attachToParent is true, which
    // then requires parent non-null.
    View root = inflater.inflate(R.layout.item_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTitleBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks decides which id is reported: if fl_bg is found but iv_service_cover is
    // missing, the message names iv_service_cover even when later views are missing too.
    missingId: {
      id = R.id.fl_bg;
      RCRelativeLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_service_cover;
      ImageView ivServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      id = R.id.iv_service_title;
      ImageView ivServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ItemServiceTitleBinding((FrameLayout) rootView, flBg, ivServiceCover,
          ivServiceTitle, tvServiceTitle);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
