/*
 * Wraps the fragment_leader_list_4 layout, giving typed access to its root FrameLayout and four
 * children: an EmptyLayout, a NestedScrollView, a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the children in a
 * fixed order and only then calls the private constructor, so no public field of a returned
 * instance is null. A missing child ends binding with a NullPointerException naming the first id
 * that was not found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentLeaderList4Binding implements ViewBinding {
  /**
   * Holds the same object as baseRoot; both come from the single root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentLeaderList4Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseRoot,
      @NonNull EmptyLayout emptyView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself for bind, not the parent;
    // the parent only supplies layout params, and it is attached below when requested.
    View root = inflater.inflate(R.layout.fragment_leader_list_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderList4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because the root is also baseRoot, a root that is not a FrameLayout fails with
      // ClassCastException here, before any id is checked.
      FrameLayout baseRoot = (FrameLayout) rootView;

      // Lookups stop at the first missing view, and id keeps its value. For example, if
      // smart_refresh alone is absent, the three earlier views resolve, the last check breaks, and
      // the message ends with a name of the form package:id/smart_refresh.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentLeaderList4Binding((FrameLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerview, smartRefresh);
    }
    // Runs only after a break; the resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
