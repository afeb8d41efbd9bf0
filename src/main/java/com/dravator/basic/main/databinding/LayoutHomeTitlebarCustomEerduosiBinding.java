/*
 * Wraps the inflated layout_home_titlebar_custom_eerduosi view tree in a ViewBinding that holds
 * its LinearLayout root and one ImageView child. Both inflate overloads build the views from the
 * layout resource and pass the root to bind. bind looks up the child by ID and is the only place
 * the immutable holder is created.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutHomeTitlebarCustomEerduosiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEerduosiRight1;

  /**
   * Private, so a holder exists only after bind has found the child; both fields are final and set
   * once here.
   */
  private LayoutHomeTitlebarCustomEerduosiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEerduosiRight1) {
    this.rootView = rootView;
    this.ivEerduosiRight1 = ivEerduosiRight1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTitlebarCustomEerduosiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTitlebarCustomEerduosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout parameters, while attach false keeps the returned
    // view as the layout's own root for bind; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_home_titlebar_custom_eerduosi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTitlebarCustomEerduosiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_eerduosi_right_1;
      ImageView ivEerduosiRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEerduosiRight1 == null) {
        break missingId;
      }

      return new LayoutHomeTitlebarCustomEerduosiBinding((LinearLayout) rootView,
          ivEerduosiRight1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
