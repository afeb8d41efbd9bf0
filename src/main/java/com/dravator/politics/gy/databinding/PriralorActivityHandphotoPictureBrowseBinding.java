/*
 * Inflates the picture-browse layout or wraps an already inflated copy of it, and exposes its back
 * button, photo pager, page-number text and status-bar view as final fields. Both inflate
 * overloads lead to bind. bind looks each view up by id in a fixed order, then either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 * Callers keep the binding and pass getRoot to the screen; the fields point into that same tree.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

import net.dravator.priralor.ui.widgets.PhotoFixedViewPager;

/**
 * Holds the views of priralor_activity_handphoto_picture_browse; an instance exists only after every
 * required view was found, so no field is ever null.
 */
public final class PriralorActivityHandphotoPictureBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PhotoFixedViewPager prictureBrowseViewPager;

  @NonNull
  public final TextView tvPageNumLeft;

  @NonNull
  public final View vStatusBar;

  private PriralorActivityHandphotoPictureBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull PhotoFixedViewPager prictureBrowseViewPager,
      @NonNull TextView tvPageNumLeft, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.prictureBrowseViewPager = prictureBrowseViewPager;
    this.tvPageNumLeft = tvPageNumLeft;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorActivityHandphotoPictureBrowseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorActivityHandphotoPictureBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs.
    // parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.priralor_activity_handphoto_picture_browse, parent, false);
    // If this flag is true and parent is null, addView throws a NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorActivityHandphotoPictureBrowseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.prictureBrowseViewPager;
      // The pager must be a PhotoFixedViewPager or a subclass of it. Any other class under this id
      // throws a ClassCastException at this assignment instead of reaching the null check.
      PhotoFixedViewPager prictureBrowseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (prictureBrowseViewPager == null) {
        break missingId;
      }

      id = R.id.tvPageNumLeft;
      TextView tvPageNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumLeft == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new PriralorActivityHandphotoPictureBrowseBinding((RelativeLayout) rootView, ivBack,
          prictureBrowseViewPager, tvPageNumLeft, vStatusBar);
    }
    // id still holds the last lookup tried. For example, if iv_back is found but
    // prictureBrowseViewPager is not, the message names prictureBrowseViewPager, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
