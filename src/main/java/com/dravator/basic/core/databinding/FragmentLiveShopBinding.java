/*
 * Binds the fragment_live_shop layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up the empty view, the recycler view and the
 * product-count text by id, then either returns a binding holding all three or throws naming the
 * first id it could not find. Callers reach the views through the public final fields instead of
 * repeating lookups, and getRoot returns the tree's top view for a fragment to attach or return.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentLiveShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProductCount;

  private FragmentLiveShopBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, not the parent, which
    // bind then casts to RelativeLayout; the parent, if given, still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.fragment_live_shop, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true fails here with
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveShopBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root class throws ClassCastException
      // here even after all three children were found.
      return new FragmentLiveShopBinding((RelativeLayout) rootView, emptyView, recyclerView,
          tvProductCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
