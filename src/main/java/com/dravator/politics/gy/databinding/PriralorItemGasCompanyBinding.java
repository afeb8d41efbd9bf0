/*
 * Wraps an item layout holding a name TextView and a telephone TextView, exposed as tvName and
 * tvTel. Both inflate forms end in bind, which resolves tv_name and then tv_tel and constructs the
 * binding only when both exist.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Binds priralor_item_gas_company, a LinearLayout root with name and telephone TextViews.
 */
public final class PriralorItemGasCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  private PriralorItemGasCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorItemGasCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorItemGasCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView is called on null and throws; when it
    // is false, parent is used only during inflation.
    View root = inflater.inflate(R.layout.priralor_item_gas_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorItemGasCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked after tv_name, so if both are absent the message names tv_name.
      id = R.id.tv_tel;
      TextView tvTel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is outside the missing-id checks and fails with a
      // ClassCastException for any other root type.
      return new PriralorItemGasCompanyBinding((LinearLayout) rootView, tvName, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
