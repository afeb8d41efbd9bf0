/*
 * Holds direct references to the three text views of the item_burst_bean layout, whose root is a
 * RelativeLayout. Either inflate overload ends in bind, which resolves each view by id and stores
 * them in final fields, or throws NullPointerException when one is absent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemBurstBeanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDateArea;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemBurstBeanBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDateArea,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDateArea = tvDateArea;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBurstBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBurstBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // layout params without adding it. The add happens just below, and a true flag with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_burst_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBurstBeanBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so leaving the block on a null names that view. For
    // example, a missing tv_status gives "Missing required view with ID: " followed by its
    // package:id/tv_status name.
    missingId: {
      id = R.id.tv_date_area;
      TextView tvDateArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDateArea == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three children are found.
      return new ItemBurstBeanBinding((RelativeLayout) rootView, tvDateArea, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
