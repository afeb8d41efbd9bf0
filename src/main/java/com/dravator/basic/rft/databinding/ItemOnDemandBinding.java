/*
 * Binds the item_on_demand layout, a RelativeLayout root holding an RCImageView and three
 * TextViews, to typed fields. inflate creates the view and delegates to bind, which is also the
 * entry point for an existing view. bind looks up iv_img, tv_period, tv_time and tv_title in order
 * and throws on the first one that is missing.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemOnDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four child fields are non-null on any instance, because construction happens only after
   * every lookup succeeds.
   */
  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOnDemandBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
      @NonNull TextView tvPeriod, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree, with no parent to resolve the root's layout params against.
   */
  @NonNull
  public static ItemOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added by addView after inflation, which requires parent
   * to be non-null.
   */
  @NonNull
  public static ItemOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnDemandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemOnDemandBinding((RelativeLayout) rootView, ivImg, tvPeriod, tvTime, tvTitle);
    }
    // id still names the child whose lookup failed, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
