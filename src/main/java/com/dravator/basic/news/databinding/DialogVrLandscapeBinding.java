/*
 * Binds the dialog_vr_landscape layout: a FrameLayout holding eight TextViews with IDs vr_model_1
 * through vr_model_8. The inflate overloads create the tree and call bind, which checks the eight
 * IDs in numeric order. bind stops at the first ID it cannot find and reports it, and only
 * constructs the binding once all eight are present. getRoot returns the FrameLayout, so callers
 * can add it wherever the dialog content goes.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class DialogVrLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vrModel1;

  @NonNull
  public final TextView vrModel2;

  @NonNull
  public final TextView vrModel3;

  @NonNull
  public final TextView vrModel4;

  @NonNull
  public final TextView vrModel5;

  @NonNull
  public final TextView vrModel6;

  @NonNull
  public final TextView vrModel7;

  @NonNull
  public final TextView vrModel8;

  /**
   * The constructor is private, so instances only come from bind. Every field has therefore passed
   * its null check before being stored.
   */
  private DialogVrLandscapeBinding(@NonNull FrameLayout rootView, @NonNull TextView vrModel1,
      @NonNull TextView vrModel2, @NonNull TextView vrModel3, @NonNull TextView vrModel4,
      @NonNull TextView vrModel5, @NonNull TextView vrModel6, @NonNull TextView vrModel7,
      @NonNull TextView vrModel8) {
    this.rootView = rootView;
    this.vrModel1 = vrModel1;
    this.vrModel2 = vrModel2;
    this.vrModel3 = vrModel3;
    this.vrModel4 = vrModel4;
    this.vrModel5 = vrModel5;
    this.vrModel6 = vrModel6;
    this.vrModel7 = vrModel7;
    this.vrModel8 = vrModel8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVrLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVrLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. The following branch adds it to parent only on request,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_vr_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVrLandscapeBinding bind(@NonNull View rootView) {
    // id tracks the view currently being searched. For example, if vr_model_5 is missing, the
    // checks for 1 through 4 pass, id holds R.id.vr_model_5 at the break, and the thrown message
    // names that entry; 6 through 8 are never searched.
    int id;
    missingId: {
      id = R.id.vr_model_1;
      TextView vrModel1 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel1 == null) {
        break missingId;
      }

      id = R.id.vr_model_2;
      TextView vrModel2 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel2 == null) {
        break missingId;
      }

      id = R.id.vr_model_3;
      TextView vrModel3 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel3 == null) {
        break missingId;
      }

      id = R.id.vr_model_4;
      TextView vrModel4 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel4 == null) {
        break missingId;
      }

      id = R.id.vr_model_5;
      TextView vrModel5 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel5 == null) {
        break missingId;
      }

      id = R.id.vr_model_6;
      TextView vrModel6 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel6 == null) {
        break missingId;
      }

      id = R.id.vr_model_7;
      TextView vrModel7 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel7 == null) {
        break missingId;
      }

      id = R.id.vr_model_8;
      TextView vrModel8 = ViewBindings.findChildViewById(rootView, id);
      if (vrModel8 == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this cast expects a FrameLayout root. Passing
      // a view of another type throws ClassCastException here.
      return new DialogVrLandscapeBinding((FrameLayout) rootView, vrModel1, vrModel2, vrModel3,
          vrModel4, vrModel5, vrModel6, vrModel7, vrModel8);
    }
    // The resource name is resolved only on this failure path, so successful binds never pay for
    // the string lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
