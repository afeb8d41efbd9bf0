/*
 * Gives typed access to the two required views of the rmcb_activity_upload_file_work2 layout, an
 * EmptyLayout and a RecyclerView under a LinearLayout root. inflate builds the tree and passes the
 * root to bind, which finds both children by id and throws if either is absent.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

public final class RmcbActivityUploadFileWork2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerFileList;

  private RmcbActivityUploadFileWork2Binding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerFileList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerFileList = recyclerFileList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityUploadFileWork2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityUploadFileWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.rmcb_activity_upload_file_work2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityUploadFileWork2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Checked first, so when both views are absent the error names empty_view.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_file_list;
      RecyclerView recyclerFileList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFileList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RmcbActivityUploadFileWork2Binding((LinearLayout) rootView, emptyView,
          recyclerFileList);
    }
    // getResourceName turns the failed numeric id back into the resource name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
