/*
 * Binds the views of the item_account_child layout, a LinearLayout root holding a
 * ConstraintLayout, four text views and a divider. inflate builds the layout and hands the root to
 * bind. bind takes the root itself as llRoot and finds the other six views by id. The constructor
 * stores them all, and getRoot returns the root view.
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

public final class ItemAccountChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * A child ConstraintLayout whose id is root; it is a separate view from the layout root held in
   * rootView.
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

  private ItemAccountChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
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
  public static ItemAccountChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly instead of looked up, because findChildViewById searches only
      // rootView's descendants and would never match rootView itself. The cast throws
      // ClassCastException at once if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // From here on each lookup must succeed; the first null exits the block with id naming that
      // view.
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root returned by getRoot and once as llRoot.
      return new ItemAccountChildBinding((LinearLayout) rootView, llRoot, root, tvBack, tvCoinCount,
          tvDate, tvDescription, vDivider);
    }
    // Example: if v_divider is missing, the five lookups before it succeed, id is R.id.v_divider,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
