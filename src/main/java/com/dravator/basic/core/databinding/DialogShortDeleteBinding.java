/*
 * Binds the dialog_short_delete layout, a LinearLayout root with cancel and delete TextViews, to
 * typed fields. Inflating through either inflate method ends in bind, and bind can also be called
 * directly on an existing tree. It resolves both children and throws naming the first one that is
 * missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class DialogShortDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusCancel;

  @NonNull
  public final TextView statusDelete;

  /**
   * Private so that bind, which null-checks both views first, is the only source of instances.
   */
  private DialogShortDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusCancel, @NonNull TextView statusDelete) {
    this.rootView = rootView;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only generates layout params at this point; if attachToParent is true the root is
    // added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortDeleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // status_cancel is tried before status_delete, so when both are missing the error names
    // status_cancel.
    missingId: {
      id = R.id.status_cancel;
      TextView statusCancel = ViewBindings.findChildViewById(rootView, id);
      if (statusCancel == null) {
        break missingId;
      }

      id = R.id.status_delete;
      TextView statusDelete = ViewBindings.findChildViewById(rootView, id);
      if (statusDelete == null) {
        break missingId;
      }

      // Both children exist; the root must be a LinearLayout for this cast to succeed.
      return new DialogShortDeleteBinding((LinearLayout) rootView, statusCancel, statusDelete);
    }
    // Resolves the failing ID to a name such as package:id/status_delete for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
