/*
 * Binds a popup layout with a RelativeLayout root containing a cancel row, two text options and a
 * divider, exposing each as a final field. Callers inflate through either overload or pass an
 * existing view to bind; both paths find the four children by ID, and a missing one stops binding
 * with a NullPointerException naming that ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutChooseImagePopBinding implements ViewBinding {
  /**
   * Outermost view, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private LayoutChooseImagePopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull TextView tvAlbum, @NonNull TextView tvCamera,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseImagePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_* attributes have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseImagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is always passed; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.layout_choose_image_pop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseImagePopBinding bind(@NonNull View rootView) {
    int id;
    // Order is ll_cancel, tv_album, tv_camera, view_divider; e.g. if tv_album and tv_camera are
    // both absent, only tv_album appears in the message because the first break ends the search.
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutChooseImagePopBinding((RelativeLayout) rootView, llCancel, tvAlbum, tvCamera,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
