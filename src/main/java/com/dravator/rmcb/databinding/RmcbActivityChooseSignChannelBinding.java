/*
 * Binds the rmcb_activity_choose_sign_channel layout, a RelativeLayout root with a button, a
 * bottom container, a fragment container, two lists and a refresh layout, to typed final fields.
 * inflate builds the tree and delegates to bind. bind looks up the six children in a fixed order
 * and stops at the first missing one. All views are required, so a layout lacking any of them
 * makes bind throw instead of yielding nulls.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.rmcb.R;

public final class RmcbActivityChooseSignChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSign;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FragmentContainerView flContainer;

  /**
   * Bound from the id recycler_Select, with a capital S. The other list, recyclerView, is told
   * apart only by its id.
   */
  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RmcbActivityChooseSignChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSign, @NonNull ConstraintLayout clBottom,
      @NonNull FragmentContainerView flContainer, @NonNull RecyclerView recyclerSelect,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.clBottom = clBottom;
    this.flContainer = flContainer;
    this.recyclerSelect = recyclerSelect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityChooseSignChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a hierarchy itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityChooseSignChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own top view. Attaching here
    // would return the parent instead. addView below attaches it only on request, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_activity_choose_sign_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityChooseSignChannelBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches below rootView, not rootView itself. The labeled
    // block lets any failed lookup jump straight to the error path with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.btn_sign;
      MaterialButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // If btn_sign, cl_bottom and fl_container resolve but recycler_Select does not, id keeps
      // this value at the break. The message then names recycler_Select, and recyclerView and
      // refreshLayout are never searched.
      id = R.id.recycler_Select;
      RecyclerView recyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new RmcbActivityChooseSignChannelBinding((RelativeLayout) rootView, btnSign, clBottom,
          flContainer, recyclerSelect, recyclerView, refreshLayout);
    }
    // Reached only through a break. Every successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
