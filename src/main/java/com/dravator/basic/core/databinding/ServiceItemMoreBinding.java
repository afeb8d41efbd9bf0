/*
 * Binds service_item_more, a LinearLayout card with a logo image and label, "more" and title text
 * views. inflate creates the card and hands it to bind. bind finds the four children in a fixed
 * order and throws naming the first absent one. serviceStyleCardRoot is the root itself, not a
 * looked-up child, so it equals getRoot.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class ServiceItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceMoreLogo;

  @NonNull
  public final LinearLayout serviceStyleCardRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvServiceMoreTitle;

  private ServiceItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceMoreLogo, @NonNull LinearLayout serviceStyleCardRoot,
      @NonNull TextView tvLabel, @NonNull TextView tvMore, @NonNull TextView tvServiceMoreTitle) {
    this.rootView = rootView;
    this.ivServiceMoreLogo = ivServiceMoreLogo;
    this.serviceStyleCardRoot = serviceStyleCardRoot;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvServiceMoreTitle = tvServiceMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, which needs parent to be non-null
    // when the flag is true.
    View root = inflater.inflate(R.layout.service_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemMoreBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which ID is reported. If iv_service_more_logo exists but
    // tv_label and tv_more do not, the error names tv_label.
    missingId: {
      id = R.id.iv_service_more_logo;
      ImageView ivServiceMoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceMoreLogo == null) {
        break missingId;
      }

      // Casting the root stands in for a lookup of serviceStyleCardRoot, so this step never breaks
      // out. It needs the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      LinearLayout serviceStyleCardRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_service_more_title;
      TextView tvServiceMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoreTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as serviceStyleCardRoot, so both fields point at
      // the same view.
      return new ServiceItemMoreBinding((LinearLayout) rootView, ivServiceMoreLogo,
          serviceStyleCardRoot, tvLabel, tvMore, tvServiceMoreTitle);
    }
    // The integer ID left in id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
