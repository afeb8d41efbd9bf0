/*
 * Binds the item_change_choice_content layout: a ConstraintLayout root holding a check image, a
 * name text and a line view. bind looks up each child by id and throws NullPointerException naming
 * the first missing one. llParent is the root itself, so it and getRoot return one object.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class ItemChangeChoiceContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvChoiceName;

  @NonNull
  public final View vLine;

  private ItemChangeChoiceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ConstraintLayout llParent,
      @NonNull TextView tvChoiceName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.llParent = llParent;
    this.tvChoiceName = tvChoiceName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeChoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeChoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_change_choice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeChoiceContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing iv_checked is reported first. A root that is
      // not a ConstraintLayout throws ClassCastException before tv_choice_name or v_line is
      // checked.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tv_choice_name;
      TextView tvChoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemChangeChoiceContentBinding((ConstraintLayout) rootView, ivChecked, llParent,
          tvChoiceName, vLine);
    }
    // getResourceName turns the id left in id into a package:id/name string. For example, with
    // only v_line absent it yields the v_line name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
