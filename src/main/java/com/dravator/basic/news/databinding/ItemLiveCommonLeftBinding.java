/*
 * Exposes the item_live_common_left layout through its RelativeLayout root, stored twice as
 * rootView and rlLeftWrapper, and through the vPoint ImageView inside it. bind requires vPoint to
 * exist beneath the root and otherwise throws with that view's resource name. The inflate
 * overloads build the tree and call bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLiveCommonLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLeftWrapper;

  @NonNull
  public final ImageView vPoint;

  private ItemLiveCommonLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLeftWrapper, @NonNull ImageView vPoint) {
    this.rootView = rootView;
    this.rlLeftWrapper = rlLeftWrapper;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommonLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlLeftWrapper is the root itself rather than a child, so it needs no lookup and cannot
      // trigger the missing-id path.
      RelativeLayout rlLeftWrapper = (RelativeLayout) rootView;

      id = R.id.vPoint;
      ImageView vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      return new ItemLiveCommonLeftBinding((RelativeLayout) rootView, rlLeftWrapper, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLiveCommonLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommonLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false. The layout is then
    // inflated without parent layout parameters, and addView is skipped.
    View root = inflater.inflate(R.layout.item_live_common_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
