/*
 * Holds direct references to the checkIv and lesseeNameTv children of an inflated
 * rmcb_layout_lessee_check2 tree, with a LinearLayout root. Callers get an instance through
 * inflate, which inflates and may attach the root before passing it on, or through bind on a view
 * inflated elsewhere; both routes check that each child is present.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbLayoutLesseeCheck2Binding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type narrows the interface's View to LinearLayout, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final AppCompatTextView lesseeNameTv;

  private RmcbLayoutLesseeCheck2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkIv, @NonNull AppCompatTextView lesseeNameTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.lesseeNameTv = lesseeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutLesseeCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutLesseeCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_layout_lessee_check2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutLesseeCheck2Binding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump to one shared throw. The checks run in
    // declaration order, so only the first missing child is reported even when both are absent.
    missingId: {
      id = R.id.checkIv;
      AppCompatImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.lesseeNameTv;
      AppCompatTextView lesseeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lesseeNameTv == null) {
        break missingId;
      }

      return new RmcbLayoutLesseeCheck2Binding((LinearLayout) rootView, checkIv, lesseeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
