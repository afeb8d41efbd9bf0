/*
 * Binds the fragment_base_list_l layout to public fields: a RelativeLayout root holding an
 * EmptyLayout, a NestedScrollView and an LRecyclerView. inflate inflates the layout, optionally
 * attaches it to a parent and hands it to bind. bind resolves the three children in that order and
 * builds the holder, or throws naming the first one missing. baseRoot and the private rootView are
 * the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentBaseListLBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * A required view: bind throws if nestedScrollView is absent from the layout, even though only
   * some callers may use it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LRecyclerView recyclerview;

  private FragmentBaseListLBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRoot, @NonNull EmptyLayout emptyView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LRecyclerView recyclerview) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps its layout params without adding
    // the view. The later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_list_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListLBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never returns the root itself, so baseRoot comes from this cast. The
      // cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout baseRoot = (RelativeLayout) rootView;

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // id is set before each lookup. For example, if nestedScrollView is missing, bind breaks
      // here with id equal to R.id.nestedScrollView and never reaches the recyclerview lookup.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentBaseListLBinding((RelativeLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerview);
    }
    // getResourceName gives the full name for the id that failed, which is then added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
