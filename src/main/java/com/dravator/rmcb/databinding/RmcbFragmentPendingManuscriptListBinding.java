/*
 * Holds the views of the rmcb_fragment_pending_manuscript_list layout: a RelativeLayout root
 * containing two RecyclerViews and a SmartRefreshLayout. inflate builds the tree and delegates to
 * bind. bind resolves the three children in field order and throws at the first one that is
 * missing. Only then does the private constructor store them, so the public fields are always
 * non-null.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.rmcb.R;

public final class RmcbFragmentPendingManuscriptListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private RmcbFragmentPendingManuscriptListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentPendingManuscriptListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root RelativeLayout's layout_ attributes are discarded during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentPendingManuscriptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; the addView below does the attach and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_fragment_pending_manuscript_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentPendingManuscriptListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Lookups cover only the views under rootView; a found view of the wrong class throws
      // ClassCastException on assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs after all three children are found.
      return new RmcbFragmentPendingManuscriptListBinding((RelativeLayout) rootView, recyclerView,
          refreshLayout, typeRecyclerView);
    }
    // For example, if recyclerView is found but refreshLayout is not, typeRecyclerView is never
    // searched and the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
