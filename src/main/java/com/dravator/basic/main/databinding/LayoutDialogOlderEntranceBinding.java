/*
 * Binds layout_dialog_older_entrance: a RelativeLayout root holding an ImageView ivClose and an
 * RCImageView ivImg. bind finds ivClose and then iv_img by id, and returns the binding only when
 * both exist. Both inflate overloads finish through bind, so a failed lookup surfaces as an
 * exception at inflate time.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutDialogOlderEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivImg;

  private LayoutDialogOlderEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOlderEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOlderEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params. When attachToParent is true,
    // addView follows, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_older_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOlderEntranceBinding bind(@NonNull View rootView) {
    int id;
    // The two ids use different naming styles, ivClose and iv_img, and each must match the layout
    // exactly. If ivClose is found but iv_img is not, id holds iv_img at the break and the
    // exception names it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutDialogOlderEntranceBinding((RelativeLayout) rootView, ivClose, ivImg);
    }
    // getResourceName maps the failing numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
