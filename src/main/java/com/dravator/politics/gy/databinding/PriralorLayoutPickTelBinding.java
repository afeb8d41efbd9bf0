/*
 * Binds priralor_layout_pick_tel, a LinearLayout holding a RecyclerView and a TextView: inflate()
 * inflates the layout and passes its root to bind(), which looks up rv_tel and then tv_tel and
 * builds the binding only when both exist.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Holds rv_tel and tv_tel of priralor_layout_pick_tel under a LinearLayout root; both are required.
 */
public final class PriralorLayoutPickTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTel;

  @NonNull
  public final TextView tvTel;

  private PriralorLayoutPickTelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTel, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.rvTel = rvTel;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorLayoutPickTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorLayoutPickTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent; any attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.priralor_layout_pick_tel, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorLayoutPickTelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // rv_tel is checked first, so if both views are missing the message names rv_tel.
      id = R.id.rv_tel;
      RecyclerView rvTel = ViewBindings.findChildViewById(rootView, id);
      if (rvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though both
      // children were found.
      return new PriralorLayoutPickTelBinding((LinearLayout) rootView, rvTel, tvTel);
    }
    // getResourceName turns the failing id into its full name, so a missing tv_tel yields the
    // prefix followed by a name ending in id/tv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
