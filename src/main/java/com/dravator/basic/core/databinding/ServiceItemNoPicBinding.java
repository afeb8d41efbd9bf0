/*
 * Binds service_item_no_pic, a RelativeLayout card with a logo image and title, description and
 * "have a look" text views. The inflate methods build the card and delegate to bind. bind locates
 * the four children by ID in order and throws naming the first absent one. rlItemRoot is the root
 * itself rather than a child, so it shares identity with getRoot.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class ServiceItemNoPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivServiceLogo;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceHaveALook;

  @NonNull
  public final TextView tvServiceTitle;

  private ServiceItemNoPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivServiceLogo, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvServiceDescription, @NonNull TextView tvServiceHaveALook,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceLogo = ivServiceLogo;
    this.rlItemRoot = rlItemRoot;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceHaveALook = tvServiceHaveALook;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach; the explicit addView below does that only when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_no_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemNoPicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo, description, have-a-look, then title. If only tv_service_title is missing,
    // all three earlier checks pass and id ends as tv_service_title.
    missingId: {
      id = R.id.iv_service_logo;
      ImageView ivServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      // rlItemRoot is taken by casting the root, not by searching. It is never missing, and it
      // leaves id unchanged, but the root must be a RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_service_description;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_have_a_look;
      TextView tvServiceHaveALook = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHaveALook == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // rootView and rlItemRoot receive the same object here, so changing the root type means
      // changing both fields.
      return new ServiceItemNoPicBinding((RelativeLayout) rootView, ivServiceLogo, rlItemRoot,
          tvServiceDescription, tvServiceHaveALook, tvServiceTitle);
    }
    // The message carries the missing child's resource name, built from the id set just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
