/*
 * Binds the views of the news_item_flash_style3 layout (a ConstraintLayout root, a plain
 * ImageView, a RecyclerView and a "more" text view) to typed final fields. Either inflate overload
 * inflates the layout and passes the root to bind, and bind also accepts a root inflated
 * elsewhere. bind finds each required child by ID, throws on the first missing one and otherwise
 * builds the instance through the private constructor. The instance then only holds these
 * references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by casting the root in bind, so it holds the same object as getRoot and is never
   * searched for by ID.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  private NewsItemFlashStyle3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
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
  public static NewsItemFlashStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; the root is added to it by the
    // explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_flash_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle3Binding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is iv_hot, recycler_view, tv_more; since id is updated before each search,
    // the exception below names the earliest of these that is absent.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout; this happens after both
      // earlier lookups succeed and before tv_more is checked.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashStyle3Binding((ConstraintLayout) rootView, ivHot, recyclerView,
          rlItemRoot, tvMore);
    }
    // The reported name is the full resource name of the last ID tried, such as one ending in
    // id/iv_hot when the image view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
