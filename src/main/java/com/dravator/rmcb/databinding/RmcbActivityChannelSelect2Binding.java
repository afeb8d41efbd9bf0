/*
 * Binds the channel selection layout: a LinearLayout root with a TextView, a LinearLayout and
 * three RecyclerViews, each reached through its own field. bind looks up the five ids in order and
 * either returns a full binding or throws NullPointerException for the first id it cannot find.
 * inflate only creates the hierarchy and delegates to bind.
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

public final class RmcbActivityChannelSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  /**
   * recyclerView, selectRecyclerView and stepRecyclerView share one type, so if their ids were
   * swapped in the layout, the code would still compile and bind without error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final RecyclerView stepRecyclerView;

  private RmcbActivityChannelSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectLayout, @NonNull RecyclerView selectRecyclerView,
      @NonNull RecyclerView stepRecyclerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.selectRecyclerView = selectRecyclerView;
    this.stepRecyclerView = stepRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityChannelSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityChannelSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attachment happens by hand below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_activity_channel_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityChannelSelect2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      // The three RecyclerViews are found by separate ids, so each lookup can fail independently
      // and is reported by its own name.
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.stepRecyclerView;
      RecyclerView stepRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stepRecyclerView == null) {
        break missingId;
      }

      // All five views were found. The root cast assumes the layout's top element is a
      // LinearLayout.
      return new RmcbActivityChannelSelect2Binding((LinearLayout) rootView, confirmTv, recyclerView,
          selectLayout, selectRecyclerView, stepRecyclerView);
    }
    // Example: if confirmTv and recyclerView exist but selectLayout does not, the third check
    // breaks with id equal to R.id.selectLayout. The message is then "Missing required view with
    // ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
