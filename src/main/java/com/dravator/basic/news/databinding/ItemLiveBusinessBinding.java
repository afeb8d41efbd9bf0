/*
 * Binds the item_live_business layout: a ConstraintLayout root holding one RCImageView, ivPic, and
 * five TextViews, tvBuy, tvName, tvPrice, tvPriceFake and tvShop. bind searches for the six
 * children in declaration order and builds the binding only once all are found. The first absent
 * child ends the search, and its resource name goes into a NullPointerException. The inflate
 * overloads create the view tree from R.layout.item_live_business and delegate to bind, so both
 * paths share the same checks.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFake;

  @NonNull
  public final TextView tvShop;

  private ItemLiveBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivPic,
      @NonNull TextView tvBuy, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceFake, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFake = tvPriceFake;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so id always names the view being looked for. If tvPrice
    // were the first missing child, the break would leave id equal to R.id.tvPrice, and the
    // tvPriceFake and tvShop lookups would never run.
    missingId: {
      id = R.id.ivPic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFake;
      TextView tvPriceFake = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFake == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // All six references are non-null at this point, which matches the @NonNull fields. The root
      // cast comes last and throws ClassCastException for a root of a different type.
      return new ItemLiveBusinessBinding((ConstraintLayout) rootView, ivPic, tvBuy, tvName, tvPrice,
          tvPriceFake, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLiveBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
