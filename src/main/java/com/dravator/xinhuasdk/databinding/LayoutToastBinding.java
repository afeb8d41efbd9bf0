/*
 * Binds the toast layout: a LinearLayout root, which also acts as the toast container, and the
 * text view inside it. bind needs only one lookup, so a missing tv_toast_text is the only case
 * that reaches the exception.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToastContainer;

  @NonNull
  public final TextView tvToastText;

  private LayoutToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToastContainer, @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.llToastContainer = llToastContainer;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout's root. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast directly, so it is the same object as getRoot(). A root of
      // another type throws ClassCastException before any lookup.
      LinearLayout llToastContainer = (LinearLayout) rootView;

      id = R.id.tv_toast_text;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new LayoutToastBinding((LinearLayout) rootView, llToastContainer, tvToastText);
    }
    // id can only hold R.id.tv_toast_text here, since it is the one ID checked in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
