/*
 * Wraps fragment_home_shot_list: a RelativeLayout root holding three PImageView children and one
 * TextView. The inflate overloads create the tree and pass its root to bind, which resolves the
 * four children by ID in order and builds the instance through the private constructor. getRoot
 * then returns that same RelativeLayout. A missing child stops bind at that point and raises a
 * NullPointerException naming the child's ID.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.PImageView;
import com.dravator.basic.me.R;

public final class FragmentHomeShotListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PImageView ivAdd;

  @NonNull
  public final PImageView ivCamera;

  @NonNull
  public final PImageView ivMyLightHouse;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentHomeShotListBinding(@NonNull RelativeLayout rootView, @NonNull PImageView ivAdd,
      @NonNull PImageView ivCamera, @NonNull PImageView ivMyLightHouse,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCamera = ivCamera;
    this.ivMyLightHouse = ivMyLightHouse;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind receives the layout root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_shot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run iv_add, iv_camera, iv_my_light_house, then tv_page_title. If both iv_camera
      // and tv_page_title were absent, only iv_camera would be reported, because the search stops
      // at the first gap.
      id = R.id.iv_add;
      PImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      PImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_my_light_house;
      PImageView ivMyLightHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLightHouse == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, matching the type getRoot returns.
      return new FragmentHomeShotListBinding((RelativeLayout) rootView, ivAdd, ivCamera,
          ivMyLightHouse, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
