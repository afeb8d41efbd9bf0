/*
 * Holds typed references to the sixteen child views of the bottom_poster_share_eeds layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required id in a fixed order and builds the holder only when every view is
 * found. Otherwise it throws, naming the first missing id. Callers then read the views through the
 * public final fields and the root through getRoot, and no field changes after construction.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * The constructor is private, so instances come only from bind, and every field points at a view
 * found under the same root.
 */
public final class BottomPosterShareEedsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type; bind casts the
   * bound view to this type only after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPosterView;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final RCImageView ivBack;

  @NonNull
  public final RCImageView ivLogoBig;

  @NonNull
  public final RCImageView ivLogoSmall;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAppNameCenter;

  @NonNull
  public final TextView tvPosterTimeBottom;

  @NonNull
  public final TextView tvPosterTimeTop;

  @NonNull
  public final TextView tvPosterTitle;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private BottomPosterShareEedsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPosterView, @NonNull ImageView erImg, @NonNull RCImageView ivBack,
      @NonNull RCImageView ivLogoBig, @NonNull RCImageView ivLogoSmall,
      @NonNull ImageButton leftBtn, @NonNull RCImageView posterImg,
      @NonNull RecyclerView shareContainerRecycler, @NonNull TextView textView,
      @NonNull TextView tvAppNameCenter, @NonNull TextView tvPosterTimeBottom,
      @NonNull TextView tvPosterTimeTop, @NonNull TextView tvPosterTitle,
      @NonNull TextView tvSlogan, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPosterView = clPosterView;
    this.erImg = erImg;
    this.ivBack = ivBack;
    this.ivLogoBig = ivLogoBig;
    this.ivLogoSmall = ivLogoSmall;
    this.leftBtn = leftBtn;
    this.posterImg = posterImg;
    this.shareContainerRecycler = shareContainerRecycler;
    this.textView = textView;
    this.tvAppNameCenter = tvAppNameCenter;
    this.tvPosterTimeBottom = tvPosterTimeBottom;
    this.tvPosterTimeTop = tvPosterTimeTop;
    this.tvPosterTitle = tvPosterTitle;
    this.tvSlogan = tvSlogan;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static BottomPosterShareEedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareEedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters suited to it, and
    // attaching is left to the explicit addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_poster_share_eeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so when a lookup returns null and the break leaves the
   * labelled block, id still names the view that was not found.
   */
  @NonNull
  public static BottomPosterShareEedsBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps straight to the exception after this block, and only the return inside it
    // yields a binding. With several views absent, the one reported is the first in this lookup
    // order.
    missingId: {
      id = R.id.cl_poster_view;
      ConstraintLayout clPosterView = ViewBindings.findChildViewById(rootView, id);
      if (clPosterView == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RCImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo_big;
      RCImageView ivLogoBig = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBig == null) {
        break missingId;
      }

      id = R.id.iv_logo_small;
      RCImageView ivLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSmall == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_appName_center;
      TextView tvAppNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameCenter == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_bottom;
      TextView tvPosterTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_top;
      TextView tvPosterTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_poster_title;
      TextView tvPosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTitle == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new BottomPosterShareEedsBinding((RelativeLayout) rootView, clPosterView, erImg,
          ivBack, ivLogoBig, ivLogoSmall, leftBtn, posterImg, shareContainerRecycler, textView,
          tvAppNameCenter, tvPosterTimeBottom, tvPosterTimeTop, tvPosterTitle, tvSlogan, tvTitle,
          viewLine);
    }
    // Example: if tv_slogan and view_line are both absent, the break happens at the tv_slogan
    // check, id holds R.id.tv_slogan, and the message ends with the name getResourceName gives in
    // package:type/entry form, such as ...:id/tv_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
