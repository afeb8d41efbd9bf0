/*
 * Binds the no-network empty-state layout: a LinearLayout root with an ImageView and a TextView.
 * inflate creates the tree and calls bind, which resolves ivEmptyNoNetWork and then
 * tvEmptyNoNetWork, throwing with the name of whichever is absent first.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class LayoutEmptyNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor; bind ensures it is non-null whenever a binding exists.
   */
  @NonNull
  public final ImageView ivEmptyNoNetWork;

  @NonNull
  public final TextView tvEmptyNoNetWork;

  private LayoutEmptyNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyNoNetWork, @NonNull TextView tvEmptyNoNetWork) {
    this.rootView = rootView;
    this.ivEmptyNoNetWork = ivEmptyNoNetWork;
    this.tvEmptyNoNetWork = tvEmptyNoNetWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for layout params. When attachToParent is true, parent also receives
   * the root through addView, so that case requires parent to be non-null.
   */
  @NonNull
  public static LayoutEmptyNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoNetworkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child just tried.
    missingId: {
      id = R.id.ivEmptyNoNetWork;
      ImageView ivEmptyNoNetWork = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNoNetWork == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoNetWork;
      TextView tvEmptyNoNetWork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNoNetWork == null) {
        break missingId;
      }

      // The root is cast last, after both children are found.
      return new LayoutEmptyNoNetworkBinding((LinearLayout) rootView, ivEmptyNoNetWork,
          tvEmptyNoNetWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
