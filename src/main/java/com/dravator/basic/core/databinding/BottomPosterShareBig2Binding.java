/*
 * Gives callers typed access to the views of the bottom_poster_share_big2 layout, so poster code
 * can reach each view through a final field instead of repeated lookups. The two inflate methods
 * create the layout and pass its root to bind; a caller that already has an inflated root can call
 * bind directly. bind looks up sixteen child views by ID in a fixed order and stops at the first
 * one it cannot find, throwing with that ID's resource name. The view references never change
 * after construction, and getRoot returns the FrameLayout that contains them all.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareBig2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView ivPosterLine;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llTextDesc;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final TextView posterAppName;

  /**
   * The only field typed as RCImageView; bind assigns the view found under poster_img to this
   * type, so a view of a different class under that ID fails at assignment with a
   * ClassCastException.
   */
  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView textView2;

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
   * Private, so instances come only from bind after every lookup has returned a non-null view; the
   * arguments follow the same order as the lookups.
   */
  private BottomPosterShareBig2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg, @NonNull ImageView ivPosterLine,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout llTextDesc,
      @NonNull ImageView posterAppLogo, @NonNull TextView posterAppName,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView textView2,
      @NonNull TextView tvLine, @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth, @NonNull TextView tvPosterTimeYear,
      @NonNull TextView tvSlogan, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivPosterLine = ivPosterLine;
    this.layoutBottom = layoutBottom;
    this.llTextDesc = llTextDesc;
    this.posterAppLogo = posterAppLogo;
    this.posterAppName = posterAppName;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.textView2 = textView2;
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and must be
   * added to a view hierarchy by the caller before it can show.
   */
  @NonNull
  public static BottomPosterShareBig2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareBig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to parent without adding the view yet, and it guarantees that root is the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bottom_poster_share_big2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBig2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after an early exit from the block below it
    // still names the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block, which skips construction
    // and falls through to the throw; for example, if tv_slogan is absent, id still equals
    // R.id.tv_slogan when the exception is built.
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

      id = R.id.iv_poster_line;
      ImageView ivPosterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLine == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_text_desc;
      LinearLayout llTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTextDesc == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      // Reached only after all sixteen lookups succeed; the cast assumes the view passed to bind
      // is a FrameLayout and throws ClassCastException for any other root type.
      return new BottomPosterShareBig2Binding((FrameLayout) rootView, clPoster, erImg, ivPosterLine,
          layoutBottom, llTextDesc, posterAppLogo, posterAppName, posterImg, posterTitle, textView2,
          tvLine, tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, tvSlogan, viewBackground);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view the layout lacks; NullPointerException is unchecked, so callers are
    // not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
