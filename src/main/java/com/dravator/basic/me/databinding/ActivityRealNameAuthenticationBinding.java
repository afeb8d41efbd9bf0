/*
 * Binds the views of the activity_real_name_authentication layout, which has a ConstraintLayout
 * root: two EditText inputs, three plain Views and four TextViews. Both inflate overloads end in
 * bind. bind looks up every required id once and then either builds an immutable holder or throws,
 * naming the first id it could not find. Callers use getRoot as the screen's content and read the
 * public final fields instead of calling findViewById again.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Instances come only from bind, so every field below is already known to be non-null when a
 * caller reads it.
 */
public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIdentify;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineIdentify;

  @NonNull
  public final View lineName;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvIdentifyTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToIdentify;

  /**
   * Kept private so that each argument has passed a null check in bind before the holder exists.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIdentify, @NonNull EditText etName, @NonNull View lineBottom,
      @NonNull View lineIdentify, @NonNull View lineName, @NonNull TextView tvIdentify,
      @NonNull TextView tvIdentifyTip, @NonNull TextView tvName, @NonNull TextView tvToIdentify) {
    this.rootView = rootView;
    this.etIdentify = etIdentify;
    this.etName = etName;
    this.lineBottom = lineBottom;
    this.lineIdentify = lineIdentify;
    this.lineName = lineName;
    this.tvIdentify = tvIdentify;
    this.tvIdentifyTip = tvIdentifyTip;
    this.tvName = tvName;
    this.tvToIdentify = tvToIdentify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater has no parent to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout root and bind would look in the wrong view. Passing parent
    // still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, to the throw below, so
    // the constructor runs only when all nine views were found. The lookups stop at the first
    // miss: if only tv_name were absent, seven lookups succeed, the eighth breaks out and the
    // exception names tv_name.
    missingId: {
      id = R.id.et_identify;
      EditText etIdentify = ViewBindings.findChildViewById(rootView, id);
      if (etIdentify == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_identify;
      View lineIdentify = ViewBindings.findChildViewById(rootView, id);
      if (lineIdentify == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_identify_tip;
      TextView tvIdentifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_identify;
      TextView tvToIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvToIdentify == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException even if every child was found.
      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, etIdentify,
          etName, lineBottom, lineIdentify, lineName, tvIdentify, tvIdentifyTip, tvName,
          tvToIdentify);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
