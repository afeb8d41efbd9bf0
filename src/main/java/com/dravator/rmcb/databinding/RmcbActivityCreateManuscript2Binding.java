/*
 * Binds the rmcb_activity_create_manuscript2 layout to typed fields: a LinearLayout root, two edit
 * fields, two count text views and a FrameLayout content area. Both inflate overloads end in bind,
 * and bind can also take a view that was inflated elsewhere. bind looks up each child once and
 * throws at the first one missing, so any instance it returns has every field set, and the final
 * fields never change afterwards.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityCreateManuscript2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descCountTv;

  @NonNull
  public final AppCompatEditText descEdt;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatTextView titleCountTv;

  @NonNull
  public final AppCompatEditText titleEdt;

  private RmcbActivityCreateManuscript2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descCountTv, @NonNull AppCompatEditText descEdt,
      @NonNull FrameLayout flContent, @NonNull AppCompatTextView titleCountTv,
      @NonNull AppCompatEditText titleEdt) {
    this.rootView = rootView;
    this.descCountTv = descCountTv;
    this.descEdt = descEdt;
    this.flContent = flContent;
    this.titleCountTv = titleCountTv;
    this.titleEdt = titleEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCreateManuscript2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCreateManuscript2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_activity_create_manuscript2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCreateManuscript2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; checks run in
    // this order, so if both descEdt and titleEdt are missing, only descEdt is named.
    missingId: {
      id = R.id.descCountTv;
      AppCompatTextView descCountTv = ViewBindings.findChildViewById(rootView, id);
      if (descCountTv == null) {
        break missingId;
      }

      id = R.id.descEdt;
      AppCompatEditText descEdt = ViewBindings.findChildViewById(rootView, id);
      if (descEdt == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.titleCountTv;
      AppCompatTextView titleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCountTv == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      AppCompatEditText titleEdt = ViewBindings.findChildViewById(rootView, id);
      if (titleEdt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child was found.
      return new RmcbActivityCreateManuscript2Binding((LinearLayout) rootView, descCountTv, descEdt,
          flContent, titleCountTv, titleEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
