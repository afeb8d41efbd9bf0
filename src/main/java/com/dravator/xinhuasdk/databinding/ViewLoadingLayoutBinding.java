/*
 * Wraps view_loading_layout, whose RelativeLayout root holds an image, a LinearLayout and two text
 * views, so callers get each one as a typed field. The inflate overloads build the tree and pass
 * it to bind, which checks the four children in order. The root is exposed both by getRoot and as
 * flRoot.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class ViewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshTime;

  private ViewLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull ImageView ivImage, @NonNull LinearLayout llText,
      @NonNull TextView tvRefresh, @NonNull TextView tvRefreshTime) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivImage = ivImage;
    this.llText = llText;
    this.tvRefresh = tvRefresh;
    this.tvRefreshTime = tvRefreshTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens through addView only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // rather than the missing-view exception. flRoot is not looked up because
    // ViewBindings.findChildViewById searches the root's children and below, never the root
    // itself.
    missingId: {
      // The root layout doubles as flRoot
      RelativeLayout flRoot = (RelativeLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // If every earlier lookup passed and tv_refresh_time is absent, the break leaves id set to
      // it, and the exception message names tv_refresh_time.
      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      return new ViewLoadingLayoutBinding((RelativeLayout) rootView, flRoot, ivImage, llText,
          tvRefresh, tvRefreshTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
