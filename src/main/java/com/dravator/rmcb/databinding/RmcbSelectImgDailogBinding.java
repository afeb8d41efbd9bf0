/*
 * Wraps the rmcb_select_img_dailog layout, whose LinearLayout root holds a cancel TextView and a
 * RecyclerView, in a holder with one typed field per view. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child by id and builds the holder only
 * when all of them are present.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbSelectImgDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  private RmcbSelectImgDailogBinding(@NonNull LinearLayout rootView, @NonNull TextView shareCancel,
      @NonNull RecyclerView shareContainerRecycler) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbSelectImgDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbSelectImgDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with true it would return the parent
    // instead of the layout root. Attachment is done below instead, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rmcb_select_img_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbSelectImgDailogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing; the
      // first miss stops the search.
      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      return new RmcbSelectImgDailogBinding((LinearLayout) rootView, shareCancel,
          shareContainerRecycler);
    }
    // Example: if share_cancel is found but share_container_recycler is not, id still holds the
    // recycler's id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
