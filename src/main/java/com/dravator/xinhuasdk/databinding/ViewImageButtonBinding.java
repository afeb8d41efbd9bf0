/*
 * Holds typed references to the title_btn_image and title_btn_text children of the
 * view_image_button layout, whose root is a LinearLayout. Both inflate overloads funnel into bind,
 * which finds each child by id and throws if either is absent, so a constructed binding always has
 * non-null fields.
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

public final class ViewImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleBtnImage;

  @NonNull
  public final TextView titleBtnText;

  private ViewImageButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleBtnImage,
      @NonNull TextView titleBtnText) {
    this.rootView = rootView;
    this.titleBtnImage = titleBtnImage;
    this.titleBtnText = titleBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted for layout params here; attachment, when asked, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageButtonBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past the return with id still holding the id that failed,
    // e.g. title_btn_text when the image was found but the text was not.
    missingId: {
      id = R.id.title_btn_image;
      ImageView titleBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnImage == null) {
        break missingId;
      }

      id = R.id.title_btn_text;
      TextView titleBtnText = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ViewImageButtonBinding((LinearLayout) rootView, titleBtnImage, titleBtnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
