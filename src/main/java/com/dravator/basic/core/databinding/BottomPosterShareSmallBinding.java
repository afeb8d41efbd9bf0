/*
 * Holds typed references to the thirteen child views of the bottom_poster_share_small layout,
 * rooted at a FrameLayout. inflate produces that layout and hands the root to bind. bind resolves
 * each required id in a fixed order and either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find. After that the public final fields
 * and getRoot give direct access, with nothing reassigned.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * The constructor is private, so every instance comes from bind with all thirteen views already
 * checked.
 */
public final class BottomPosterShareSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final TextView posterAppName;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPosterTimeDay;

  @NonNull
  public final TextView tvPosterTimeMonth;

  @NonNull
  public final TextView tvPosterTimeYear;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View viewBackground;

  /**
   * Plain assignment; all validation happened in bind before this call.
   */
  private BottomPosterShareSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
      @NonNull ImageView posterAppLogo, @NonNull TextView posterAppName,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView textView,
      @NonNull TextView tvLine, @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth, @NonNull TextView tvPosterTimeYear,
      @NonNull TextView tvSlogan, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.posterAppLogo = posterAppLogo;
    this.posterAppName = posterAppName;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.textView = textView;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.tvSlogan = tvSlogan;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and parent only shapes the root's layout parameters.
    // Attaching is done by addView when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_poster_share_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareSmallBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the failing view for the
    // message below.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw; lookups run in
    // this order.
    missingId: {
      id = R.id.cl_poster;
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.poster_app_logo;
      ImageView posterAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (posterAppLogo == null) {
        break missingId;
      }

      id = R.id.poster_app_name;
      TextView posterAppName = ViewBindings.findChildViewById(rootView, id);
      if (posterAppName == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      // Example: if textView and tv_line are both missing, id equals R.id.textView at the break,
      // so textView is the one reported.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_day;
      TextView tvPosterTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_month;
      TextView tvPosterTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_year;
      TextView tvPosterTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeYear == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new BottomPosterShareSmallBinding((FrameLayout) rootView, clPoster, erImg, posterAppLogo,
          posterAppName, posterImg, posterTitle, textView, tvLine, tvPosterTimeDay,
          tvPosterTimeMonth, tvPosterTimeYear, tvSlogan, viewBackground);
    }
    // The message carries the id's resource name from getResourceName, in package:type/entry form,
    // so the failing view can be identified without the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
