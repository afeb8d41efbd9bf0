/*
 * Binds the views of the news_item_flash_dg_hot layout to typed final fields: a ConstraintLayout
 * root, an RCImageView, a RecyclerView and a "more" text view. Both inflate overloads funnel into
 * bind, and bind can also be called on its own with a root that is already inflated. bind resolves
 * each required child by ID, stops at the first one absent and otherwise passes them all to the
 * private constructor. The instance keeps these references and has no other state.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFlashDgHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivHot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  private NewsItemFlashDgHotBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivHot,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashDgHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashDgHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the inflated root; attaching is
    // left to the explicit addView call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_flash_dg_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashDgHotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_hot, recycler_view, tv_more, and id is set before each one, so a
    // break here reports the first of these that cannot be found.
    missingId: {
      id = R.id.iv_hot;
      RCImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast rather than a lookup; it throws ClassCastException when the root is not a
      // ConstraintLayout, before tv_more is searched.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashDgHotBinding((ConstraintLayout) rootView, ivHot, recyclerView,
          rlItemRoot, tvMore);
    }
    // Turns the last ID tried into its full resource name for the exception text, for example a
    // name ending in id/recycler_view when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
