/*
 * Binds the rmcb_fragment_manuscript_list2 layout: a RelativeLayout root holding two
 * AppCompatTextViews, an operate LinearLayout, two RecyclerViews and a SmartRefreshLayout. Callers
 * inflate through either overload or pass an inflated root to bind. bind resolves the six children
 * one by one in field order, and a missing child ends the chain with an exception that names it.
 * The private constructor receives either the complete set of views or nothing.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.rmcb.R;

public final class RmcbFragmentManuscriptList2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding root type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView submitTv;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private RmcbFragmentManuscriptList2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancelTv, @NonNull LinearLayout operateLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView submitTv, @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.operateLayout = operateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.submitTv = submitTv;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentManuscriptList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent; the root's layout_ attributes are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentManuscriptList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rmcb_fragment_manuscript_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentManuscriptList2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelTv;
      // findChildViewById walks the children of rootView and searches each subtree, so it does not
      // match rootView's own id.
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.operateLayout;
      LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView and typeRecyclerView are separate ids with separate lookups, so either one
      // can be reported missing on its own.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.submitTv;
      AppCompatTextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only when all six children exist; any other root class
      // throws ClassCastException here.
      return new RmcbFragmentManuscriptList2Binding((RelativeLayout) rootView, cancelTv,
          operateLayout, recyclerView, refreshLayout, submitTv, typeRecyclerView);
    }
    // For example, with cancelTv, operateLayout and recyclerView present but refreshLayout absent,
    // the message names refreshLayout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
