/*
 * Binds the rmcb_fragment_choose_sign_column layout, a LinearLayout root holding a search card
 * with its text field and icon, plus a RecyclerView and a SmartRefreshLayout. inflate creates the
 * view tree and hands it to bind. bind resolves the five children in field order and throws on the
 * first one that is absent. Only a fully resolved tree reaches the private constructor, so the
 * public fields are always set together.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.rmcb.R;

public final class RmcbFragmentChooseSignColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RmcbFragmentChooseSignColumnBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvSearch, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentChooseSignColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates the layout without a parent, so the root's own layout_ attributes are not
    // applied; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentChooseSignColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false as its attach flag. The manual addView below performs the
    // attach, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_fragment_choose_sign_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentChooseSignColumnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_search;
      // The found view is cast to the local's type on assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      // Layout ids in snake case map to camelCase fields, so et_search becomes etSearch.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      return new RmcbFragmentChooseSignColumnBinding((LinearLayout) rootView, cvSearch, etSearch,
          ivSearch, recyclerView, refreshLayout);
    }
    // If et_search is the first missing id, the exception message ends with id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
