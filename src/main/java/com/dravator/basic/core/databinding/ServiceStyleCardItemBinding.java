/*
 * Inflates or wraps the service_style_card_item layout and exposes an RCImageView and two
 * TextViews under a RelativeLayout root. The inflate overloads go through bind, which finds the
 * three children by id in order and constructs the instance only if all are present. No public
 * field aliases the root, so it is reached only through getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceStyleCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivServiceItemIcon;

  @NonNull
  public final TextView tvServiceItemDescription;

  @NonNull
  public final TextView tvServiceItemTitle;

  private ServiceStyleCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivServiceItemIcon, @NonNull TextView tvServiceItemDescription,
      @NonNull TextView tvServiceItemTitle) {
    this.rootView = rootView;
    this.ivServiceItemIcon = ivServiceItemIcon;
    this.tvServiceItemDescription = tvServiceItemDescription;
    this.tvServiceItemTitle = tvServiceItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceStyleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceStyleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the new view, not the parent, is returned.
    // parent only provides layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_style_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceStyleCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, on a break, it names the view that came back
    // null.
    missingId: {
      id = R.id.iv_service_item_icon;
      RCImageView ivServiceItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_service_item_description;
      TextView tvServiceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_item_title;
      TextView tvServiceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A missing child is therefore
      // reported before a wrong root type would throw ClassCastException.
      return new ServiceStyleCardItemBinding((RelativeLayout) rootView, ivServiceItemIcon,
          tvServiceItemDescription, tvServiceItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
