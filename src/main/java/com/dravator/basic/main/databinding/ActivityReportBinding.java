/*
 * Holds typed references to the four required children of the activity_report layout, whose root
 * is a NestedScrollView. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each child by ID and calls the private constructor only after all four lookups
 * succeed, so every field of a returned instance refers to a real view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

/**
 * View binding for the activity_report layout.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Filled from the child with ID et_reason; bind throws before construction if that child is
   * absent, so this is never null once an instance exists.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rlPics;

  @NonNull
  public final RecyclerView rlReason;

  @NonNull
  public final TextView tvNum;

  private ActivityReportBinding(@NonNull NestedScrollView rootView, @NonNull EditText etReason,
      @NonNull RecyclerView rlPics, @NonNull RecyclerView rlReason, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.rlPics = rlPics;
    this.rlReason = rlReason;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, and the attach is done separately below; passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rl_pics;
      RecyclerView rlPics = ViewBindings.findChildViewById(rootView, id);
      if (rlPics == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RecyclerView rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the root view to be a NestedScrollView; any other root type throws
      // ClassCastException here even when all four children were found.
      return new ActivityReportBinding((NestedScrollView) rootView, etReason, rlPics, rlReason,
          tvNum);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before searching;
    // with et_reason present and rl_pics absent, the message names rl_pics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
