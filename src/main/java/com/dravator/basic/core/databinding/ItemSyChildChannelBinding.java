/*
 * Binds item_sy_child_channel, a LinearLayout root holding one RCImageView channel logo. inflate
 * hands the new tree to bind. bind requires the logo view and throws with its resource name when
 * it is absent, so a returned holder always has both fields set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSyChildChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id iv_channel_logo must be an RCImageView, because the generic lookup result is
   * assigned to this type.
   */
  @NonNull
  public final RCImageView ivChannelLogo;

  private ItemSyChildChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivChannelLogo) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params only. The root is attached through addView when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemSyChildChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sy_child_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyChildChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // iv_channel_logo is the only id checked, so it is the only name the error path can report.
    missingId: {
      id = R.id.iv_channel_logo;
      RCImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSyChildChannelBinding((LinearLayout) rootView, ivChannelLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
