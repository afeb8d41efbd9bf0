/*
 * Binds the locationpois_item layout, a LinearLayout root holding an ImageView, an address
 * TextView, a nested LinearLayout and a name TextView. Both inflate overloads pass through bind.
 * bind resolves the four ids in a fixed order and builds the binding only when all are found,
 * otherwise throwing for the first one missing. The nested LinearLayout is a separate field from
 * the root returned by getRoot.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class LocationpoisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final TextView locationpoisAddress;

  @NonNull
  public final LinearLayout locationpoisLinearlayout;

  @NonNull
  public final TextView locationpoisName;

  private LocationpoisItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGps,
      @NonNull TextView locationpoisAddress, @NonNull LinearLayout locationpoisLinearlayout,
      @NonNull TextView locationpoisName) {
    this.rootView = rootView;
    this.ivGps = ivGps;
    this.locationpoisAddress = locationpoisAddress;
    this.locationpoisLinearlayout = locationpoisLinearlayout;
    this.locationpoisName = locationpoisName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationpoisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationpoisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent supplying layout params; whether it is attached
    // is decided by the flag below.
    View root = inflater.inflate(R.layout.locationpois_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationpoisItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.iv_gps;
      ImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.locationpois_address;
      TextView locationpoisAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisAddress == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView's children, so locationpois_linearlayout
      // must be a descendant view; an id on the root itself would not match and would end up here
      // as missing.
      id = R.id.locationpois_linearlayout;
      LinearLayout locationpoisLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisLinearlayout == null) {
        break missingId;
      }

      id = R.id.locationpois_name;
      TextView locationpoisName = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws
      // ClassCastException.
      return new LocationpoisItemBinding((LinearLayout) rootView, ivGps, locationpoisAddress,
          locationpoisLinearlayout, locationpoisName);
    }
    // Reached only by break, so id names the first view not found. For example, a missing iv_gps
    // stops the search before the address, layout and name lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
