/*
 * Turns the view_media_info_bottom layout into typed references to its round head image, its name
 * text and its container. As in the sibling binding, inflate loads the layout, optionally adds it
 * to the parent, and calls bind. bind resolves the children by id and throws if one is absent. The
 * container field is not a looked-up child but the root view itself, so it and getRoot refer to
 * the same LinearLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ViewMediaInfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivMediaHeadBottom;

  @NonNull
  public final LinearLayout llMediaInfoBottom;

  @NonNull
  public final TextView tvMediaNameBottom;

  private ViewMediaInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivMediaHeadBottom, @NonNull LinearLayout llMediaInfoBottom,
      @NonNull TextView tvMediaNameBottom) {
    this.rootView = rootView;
    this.ivMediaHeadBottom = ivMediaHeadBottom;
    this.llMediaInfoBottom = llMediaInfoBottom;
    this.tvMediaNameBottom = tvMediaNameBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately after inflation; a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_media_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaInfoBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, head image then name text, and the first one that comes back null
    // decides which id the exception names.
    missingId: {
      id = R.id.iv_media_head_bottom;
      RCImageView ivMediaHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaHeadBottom == null) {
        break missingId;
      }

      // No search is done for the container because it is the root, and the cast fails if the
      // layout's root is not a LinearLayout.
      LinearLayout llMediaInfoBottom = (LinearLayout) rootView;

      id = R.id.tv_media_name_bottom;
      TextView tvMediaNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNameBottom == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llMediaInfoBottom, so both fields
      // hold the same object.
      return new ViewMediaInfoBottomBinding((LinearLayout) rootView, ivMediaHeadBottom,
          llMediaInfoBottom, tvMediaNameBottom);
    }
    // Runs only after a break, when id holds the missing child's id; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
