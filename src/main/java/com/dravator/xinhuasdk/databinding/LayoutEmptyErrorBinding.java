/*
 * Binds the empty-state error layout: a LinearLayout root containing an icon ImageView and a
 * message TextView. Both inflate overloads end in bind, which finds each child by id and either
 * builds the binding or throws, naming the first missing id.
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

public final class LayoutEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyError;

  @NonNull
  public final TextView tvEmptyError;

  private LayoutEmptyErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyError,
      @NonNull TextView tvEmptyError) {
    this.rootView = rootView;
    this.ivEmptyError = ivEmptyError;
    this.tvEmptyError = tvEmptyError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent supplies layout params to the inflater. The root is added to it only
   * when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyErrorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // ivEmptyError is checked before tvEmptyError, so if both are absent the error names
    // ivEmptyError.
    missingId: {
      id = R.id.ivEmptyError;
      ImageView ivEmptyError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyError == null) {
        break missingId;
      }

      id = R.id.tvEmptyError;
      TextView tvEmptyError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyError == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root that has both
      // children fails here with ClassCastException.
      return new LayoutEmptyErrorBinding((LinearLayout) rootView, ivEmptyError, tvEmptyError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
