/*
 * Binds the three child views of the rft_header_item layout, whose root must be a LinearLayout, to
 * final typed fields. One of them is an LRecyclerView, alongside a LinearLayout container and a
 * TextView. Both inflate overloads build the tree and hand it to bind. bind resolves the three ids
 * in order, throws on the first absent one, and otherwise wraps the root and views in a new
 * binding.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.rft.R;

public final class RftHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView liveRecyclerview;

  @NonNull
  public final LinearLayout llLiveHoodView;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private, so every binding has passed bind's null checks for all three views.
   */
  private RftHeaderItemBinding(@NonNull LinearLayout rootView,
                               @NonNull LRecyclerView liveRecyclerview,
                               @NonNull LinearLayout llLiveHoodView, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.liveRecyclerview = liveRecyclerview;
    this.llLiveHoodView = llLiveHoodView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's root and not the parent. attachToParent true
    // needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.rft_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id still on that view, so the first missing one is reported.
    // For example, if ll_live_hood_view is absent, tv_item_name is never looked up.
    missingId: {
      id = R.id.live_recyclerview;
      LRecyclerView liveRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_live_hood_view;
      LinearLayout llLiveHoodView = ViewBindings.findChildViewById(rootView, id);
      if (llLiveHoodView == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RftHeaderItemBinding((LinearLayout) rootView, liveRecyclerview, llLiveHoodView,
          tvItemName);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
