/*
 * Binds the item_foot_nav layout, a ConstraintLayout with an icon and two TextViews, to typed
 * fields. The inflate overloads inflate that layout and hand its root to bind. bind checks
 * iv_foot_icon, tv_foot_name and tv_foot_num in order and throws on the first one missing. The
 * first two ids match those bound by ItemFootAcrNavBinding, but this binding adds tv_foot_num and
 * expects a ConstraintLayout root.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemPeldaDorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFootIcon;

  @NonNull
  public final TextView tvFootName;

  @NonNull
  public final TextView tvFootNum;

  private ItemPeldaDorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFootIcon,
      @NonNull TextView tvFootName, @NonNull TextView tvFootNum) {
    this.rootView = rootView;
    this.ivFootIcon = ivFootIcon;
    this.tvFootName = tvFootName;
    this.tvFootNum = tvFootNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeldaDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeldaDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource bound here is item_foot_nav. The parent is used for layout params only,
    // and attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_foot_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeldaDorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in field order. With only tv_foot_num absent, the first two lookups
    // succeed and the break reports tv_foot_num.
    missingId: {
      id = R.id.iv_foot_icon;
      ImageView ivFootIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFootIcon == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = ViewBindings.findChildViewById(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      id = R.id.tv_foot_num;
      TextView tvFootNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFootNum == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new ItemPeldaDorBinding((ConstraintLayout) rootView, ivFootIcon, tvFootName, tvFootNum);
    }
    // Error path: the id left by the failed lookup is resolved to its resource name and reported
    // in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
