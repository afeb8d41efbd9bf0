/*
 * Binds the item_eeds_label_selected layout, rooted in a FrameLayout, to a FrameLayout item
 * container and an AdjustTextView label. Both inflate overloads finish by calling bind. bind looks
 * up llItem and then tvName, and returns a binding only if both exist. A missing child causes a
 * NullPointerException carrying that child's resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ItemEedsLabelSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llItem;

  @NonNull
  public final AdjustTextView tvName;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private ItemEedsLabelSelectedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llItem,
      @NonNull AdjustTextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by the addView below rather than by the inflater, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_eeds_label_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ll_item;
      FrameLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AdjustTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemEedsLabelSelectedBinding((FrameLayout) rootView, llItem, tvName);
    }
    // The id names the first failed lookup. If llItem is absent, tvName is never searched and the
    // message names R.id.ll_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
