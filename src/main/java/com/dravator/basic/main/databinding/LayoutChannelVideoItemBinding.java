/*
 * Binds layout_channel_video_item: a RelativeLayout root containing AppCompat image and text views
 * and the likeLayout LinearLayout. bind looks up coverIv, likeIv, likeLayout and likeNumTv by id
 * in that order. It builds the binding only when all four are present. Both inflate overloads
 * route through bind, so every instance has all fields non-null.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutChannelVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatImageView likeIv;

  /**
   * Each field is found by searching below the root, so a view nested inside likeLayout is still
   * found, and the binding keeps it as its own field.
   */
  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final AppCompatTextView likeNumTv;

  private LayoutChannelVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView coverIv, @NonNull AppCompatImageView likeIv,
      @NonNull LinearLayout likeLayout, @NonNull AppCompatTextView likeNumTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.likeIv = likeIv;
    this.likeLayout = likeLayout;
    this.likeNumTv = likeNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent decides addView, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_channel_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so the break leaves it at the first view not found. For
    // example, with coverIv and likeIv present but likeLayout absent, the message names likeLayout
    // and likeNumTv is not searched.
    missingId: {
      id = R.id.coverIv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.likeIv;
      AppCompatImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likeNumTv;
      AppCompatTextView likeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutChannelVideoItemBinding((RelativeLayout) rootView, coverIv, likeIv,
          likeLayout, likeNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
