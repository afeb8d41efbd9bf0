/*
 * Binds the rmcb_activity_file_pick2 layout, whose root is a RelativeLayout, to its EmptyLayout
 * emptyview and its RecyclerView rvFile. Inflation goes through bind, which requires both views
 * and throws an exception naming the first one missing.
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

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

public final class RmcbActivityFilePick2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyview;

  @NonNull
  public final RecyclerView rvFile;

  private RmcbActivityFilePick2Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyview, @NonNull RecyclerView rvFile) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.rvFile = rvFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityFilePick2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityFilePick2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, if given, only supplies layout parameters; attaching happens through addView,
    // which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.rmcb_activity_file_pick2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityFilePick2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // emptyview is checked before rv_file, so when both are missing the exception names emptyview.
    missingId: {
      id = R.id.emptyview;
      EmptyLayout emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; getRoot relies on this
      // type.
      return new RmcbActivityFilePick2Binding((RelativeLayout) rootView, emptyview, rvFile);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
