/*
 * Inflates a layout with a LinearLayout root holding an empty-state view and two columns, left and
 * right, each a refresh layout paired with a recycler view. inflate passes the built tree to bind.
 * bind looks up all five children in order and throws at the first absent one, so none of the
 * typed fields is ever null.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class ActivityInstitutionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * The left and right recycler views are separate views. Each has its own refresh layout field
   * below, matched by its left or right suffix.
   */
  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final SmartRefreshLayout refreshLayoutLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRight;

  private ActivityInstitutionsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerViewLeft,
      @NonNull RecyclerView recyclerViewRight, @NonNull SmartRefreshLayout refreshLayoutLeft,
      @NonNull SmartRefreshLayout refreshLayoutRight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.refreshLayoutLeft = refreshLayoutLeft;
    this.refreshLayoutRight = refreshLayoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true. That case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_institutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstitutionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in the order empty view, left list, right list, left refresh layout,
    // right refresh layout. If, for example, both refresh layouts are missing, only the left one
    // is named in the error.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view_left;
      RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view_right;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      // The refresh layout ids use a different spelling from the recycler view ids,
      // refreshLayout_left rather than recycler_view_left, so a renamed id must be matched exactly
      // here.
      id = R.id.refreshLayout_left;
      SmartRefreshLayout refreshLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutLeft == null) {
        break missingId;
      }

      id = R.id.refreshLayout_right;
      SmartRefreshLayout refreshLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRight == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to LinearLayout to match the
      // layout's top element.
      return new ActivityInstitutionsBinding((LinearLayout) rootView, emptyView, recyclerViewLeft,
          recyclerViewRight, refreshLayoutLeft, refreshLayoutRight);
    }
    // Uses id from the failed lookup to build the exception message with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
