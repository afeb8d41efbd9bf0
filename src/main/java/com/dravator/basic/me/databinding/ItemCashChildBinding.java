/*
 * Binds the item_cash_child layout, whose LinearLayout root contains a ConstraintLayout, four text
 * views and a divider view. inflate builds the view tree, and bind collects the children by id and
 * fails on the first one missing. Each field of a constructed instance therefore refers to a view
 * of that tree, and rootView and llRoot are the same object.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemCashChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * This field is a child ConstraintLayout whose id is root. It is distinct from the outer
   * rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View vDivider;

  private ItemCashChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ConstraintLayout root, @NonNull TextView tvBack, @NonNull TextView tvCoinCount,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.root = root;
    this.tvBack = tvBack;
    this.tvCoinCount = tvCoinCount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated outer LinearLayout, not the ConstraintLayout field
    // of the same name.
    View root = inflater.inflate(R.layout.item_cash_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root's own id is not found by findChildViewById, which searches only below rootView,
      // so llRoot is taken by casting. A root that is not a LinearLayout throws ClassCastException
      // here, before any child is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // v_divider is typed as plain View, so a view of any class with that id is accepted.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemCashChildBinding((LinearLayout) rootView, llRoot, root, tvBack, tvCoinCount,
          tvDate, tvDescription, vDivider);
    }
    // getResourceName expands the id of the failed lookup into its package:id/name form. For
    // example, a missing tv_coin_count yields a message ending in tv_coin_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
