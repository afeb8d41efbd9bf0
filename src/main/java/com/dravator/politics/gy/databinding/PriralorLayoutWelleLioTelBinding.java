/*
 * Binds priralor_layout_gas_alarm_tel, whose RelativeLayout root holds a close icon, a
 * RecyclerView and a title: inflate() creates the view tree, and bind() looks up iv_close, rv_tel
 * and tv_title in that order. The binding is built only after all three are found.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Holds the views of priralor_layout_gas_alarm_tel; a binding exists only when iv_close, rv_tel and
 * tv_title are all found under the root.
 */
public final class PriralorLayoutWelleLioTelBinding implements ViewBinding {
  /**
   * Given back by getRoot(); it is the root passed to bind(), not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTel;

  @NonNull
  public final TextView tvTitle;

  private PriralorLayoutWelleLioTelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTel = rvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorLayoutWelleLioTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorLayoutWelleLioTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, so bind() receives
    // the RelativeLayout it casts.
    View root = inflater.inflate(R.layout.priralor_layout_gas_alarm_tel, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorLayoutWelleLioTelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_tel;
      RecyclerView rvTel = ViewBindings.findChildViewById(rootView, id);
      if (rvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, after all three
      // lookups have succeeded.
      return new PriralorLayoutWelleLioTelBinding((RelativeLayout) rootView, ivClose, rvTel, tvTitle);
    }
    // For example, if ivClose is found but rv_tel is not, id holds R.id.rv_tel, tv_title is never
    // looked up, and the message names rv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
