/*
 * Binds the layout_nth_integral layout: a LinearLayout root with an ImageView and a TextView.
 * inflate creates the tree and hands it to bind, which finds the two children by id and exposes
 * the root twice, as getRoot() and as llIntegralContainer.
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

public final class LayoutNthIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntegralLogo;

  /**
   * Same object as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llIntegralContainer;

  @NonNull
  public final TextView tvIntegral;

  private LayoutNthIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIntegralLogo, @NonNull LinearLayout llIntegralContainer,
      @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.ivIntegralLogo = ivIntegralLogo;
    this.llIntegralContainer = llIntegralContainer;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNthIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNthIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is a separate step and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.layout_nth_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNthIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss breaks out with id set to the missing view. If iv_integral_logo is absent,
    // tv_integral is never searched and the logo's name is reported.
    missingId: {
      id = R.id.iv_integral_logo;
      ImageView ivIntegralLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralLogo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llIntegralContainer = (LinearLayout) rootView;

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      return new LayoutNthIntegralBinding((LinearLayout) rootView, ivIntegralLogo,
          llIntegralContainer, tvIntegral);
    }
    // Resolves the numeric id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
