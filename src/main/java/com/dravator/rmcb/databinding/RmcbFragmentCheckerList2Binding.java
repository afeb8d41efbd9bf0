/*
 * Holds typed references to the views of the rmcb_fragment_checker_list2 layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and a caller that already has an inflated root
 * can call bind directly. bind looks up all six child views and only then calls the private
 * constructor, so every public field of an instance is non-null. If any lookup fails, bind throws
 * and no instance is built.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbFragmentCheckerList2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout deptLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView selectNameTv;

  @NonNull
  public final RecyclerView selectRecyclerView;

  private RmcbFragmentCheckerList2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull LinearLayout deptLayout,
      @NonNull RecyclerView recyclerView, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView selectNameTv, @NonNull RecyclerView selectRecyclerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.deptLayout = deptLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selectNameTv = selectNameTv;
    this.selectRecyclerView = selectRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentCheckerList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the layout's root element are dropped; use the three-argument overload when
    // the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentCheckerList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's LayoutParams for that parent
    // without adding it. Attaching is done separately below, so attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.rmcb_fragment_checker_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentCheckerList2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmTv;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup; the first null ends the chain.
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.deptLayout;
      LinearLayout deptLayout = ViewBindings.findChildViewById(rootView, id);
      if (deptLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectNameTv;
      TextView selectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNameTv == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RmcbFragmentCheckerList2Binding((LinearLayout) rootView, confirmTv, deptLayout,
          recyclerView, scrollView, selectNameTv, selectRecyclerView);
    }
    // id still holds the failed lookup. For example, if confirmTv and deptLayout are found but
    // recyclerView is not, the message names recyclerView's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
