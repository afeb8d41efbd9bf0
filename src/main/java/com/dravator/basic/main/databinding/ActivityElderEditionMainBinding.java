/*
 * Inflates a layout with a ConstraintLayout root and exposes a background view, an enter button,
 * three image views and a recycler view as typed fields. inflate hands the built tree to bind.
 * bind finds each child by id and stops with an exception at the first one that is absent. The
 * clRootView field is the root view itself, not a separate child.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.main.R;

public final class ActivityElderEditionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView btEnter;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivElderEdition;

  @NonNull
  public final ImageView ivJyqhBg;

  @NonNull
  public final ImageView ivSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityElderEditionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBackground, @NonNull TextView btEnter,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivElderEdition,
      @NonNull ImageView ivJyqhBg, @NonNull ImageView ivSearchBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.btEnter = btEnter;
    this.clRootView = clRootView;
    this.ivElderEdition = ivElderEdition;
    this.ivJyqhBg = ivJyqhBg;
    this.ivSearchBar = ivSearchBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only when asked. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_elder_edition_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderEditionMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each found view stays a local until every lookup has succeeded, and a failure jumps past the
    // constructor call with id naming the missing view.
    missingId: {
      id = R.id.bottom_background;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.bt_enter;
      TextView btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      // The root view has this id, so it is taken directly instead of searched for and needs no
      // null check. clRootView and getRoot therefore return the same object.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.iv_elder_edition;
      ImageView ivElderEdition = ViewBindings.findChildViewById(rootView, id);
      if (ivElderEdition == null) {
        break missingId;
      }

      id = R.id.iv_jyqh_bg;
      ImageView ivJyqhBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJyqhBg == null) {
        break missingId;
      }

      id = R.id.iv_search_bar;
      ImageView ivSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as clRootView. Both casts require the
      // layout's top element to be a ConstraintLayout.
      return new ActivityElderEditionMainBinding((ConstraintLayout) rootView, bottomBackground,
          btEnter, clRootView, ivElderEdition, ivJyqhBg, ivSearchBar, recyclerView);
    }
    // Reached only after a break, so id is the last lookup tried, which is the first one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
