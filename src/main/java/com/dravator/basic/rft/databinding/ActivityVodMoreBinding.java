/*
 * Gives typed access to the activity_vod_more layout: a LinearLayout root with an EmptyLayout and
 * an LRecyclerView below it. Either inflate overload passes the new tree to bind. bind returns the
 * binding only if both ids are found, and otherwise throws a NullPointerException naming the first
 * missing one.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class ActivityVodMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView recyclerview;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityVodMoreBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull LRecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens through addView when
    // requested, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vod_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodMoreBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below knows which of the two ids was absent.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the RelativeLayout roots of the detail
      // screens.
      return new ActivityVodMoreBinding((LinearLayout) rootView, emptyView, recyclerview);
    }
    // If empty_view is missing, the message names it and recyclerview is never searched; otherwise
    // it names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
