/*
 * Inflates or wraps the service_list_child_item layout, whose LinearLayout root holds a PImageView
 * and a TextView. Each inflate overload passes its view to bind, which requires both children
 * before calling the private constructor. itemLive is the root itself, so itemLive and getRoot
 * return one object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.PImageView;

public final class ServiceListChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLive;

  @NonNull
  public final PImageView ivLivehoodPic;

  @NonNull
  public final TextView tvLivehood;

  private ServiceListChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLive, @NonNull PImageView ivLivehoodPic,
      @NonNull TextView tvLivehood) {
    this.rootView = rootView;
    this.itemLive = itemLive;
    this.ivLivehoodPic = ivLivehoodPic;
    this.tvLivehood = tvLivehood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_list_child_item, parent, false);
    // Adding by hand after a non-attaching inflate keeps root as the inflated view for bind. A
    // true flag with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root's own entry needs no lookup: the root is cast to LinearLayout, which throws
      // ClassCastException for any other type.
      LinearLayout itemLive = (LinearLayout) rootView;

      id = R.id.iv_livehood_pic;
      PImageView ivLivehoodPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLivehoodPic == null) {
        break missingId;
      }

      id = R.id.tv_livehood;
      TextView tvLivehood = ViewBindings.findChildViewById(rootView, id);
      if (tvLivehood == null) {
        break missingId;
      }

      return new ServiceListChildItemBinding((LinearLayout) rootView, itemLive, ivLivehoodPic,
          tvLivehood);
    }
    // id still holds iv_livehood_pic or tv_livehood, whichever lookup came back null, so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
