/*
 * Binds fragment_recommend_list, a FrameLayout root holding an empty-state layout and an
 * LRecyclerView list, to two typed fields. inflate or a direct bind call yields a binding with
 * both views, or bind throws naming whichever of empty_view and recyclerview_about_list it failed
 * to find first.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentRecommendListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView recyclerviewAboutList;

  private FragmentRecommendListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView recyclerviewAboutList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerviewAboutList = recyclerviewAboutList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the FrameLayout root of the layout as the returned view, which bind casts below.
    View root = inflater.inflate(R.layout.fragment_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendListBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview_about_list;
      // Assigning to LRecyclerView casts the lookup result, so a view of another class at this id
      // throws ClassCastException rather than reaching the missing-id path.
      LRecyclerView recyclerviewAboutList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAboutList == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed.
      return new FragmentRecommendListBinding((FrameLayout) rootView, emptyView,
          recyclerviewAboutList);
    }
    // Example: if empty_view is found but recyclerview_about_list is not, id is left at
    // R.id.recyclerview_about_list and the message ends with id/recyclerview_about_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
