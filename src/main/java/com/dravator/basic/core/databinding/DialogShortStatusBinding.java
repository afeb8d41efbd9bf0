/*
 * Binds the dialog_short_status layout to typed fields. The layout is a LinearLayout root with a
 * divider and four TextViews: cancel, delete, public and submit. Either inflate method builds the
 * tree and passes it to bind, which can also take a tree inflated elsewhere. bind checks the five
 * children in a fixed order and fails on the first absent one. The status_cancel and status_delete
 * IDs match those bound by the short-delete dialog binding.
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

public final class DialogShortStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusCancel;

  @NonNull
  public final TextView statusDelete;

  @NonNull
  public final TextView statusPublic;

  @NonNull
  public final TextView statusSubmit;

  /**
   * Called only from bind, which has already rejected any null view.
   */
  private DialogShortStatusBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView statusCancel, @NonNull TextView statusDelete,
      @NonNull TextView statusPublic, @NonNull TextView statusSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
    this.statusPublic = statusPublic;
    this.statusSubmit = statusSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Order is divider, status_cancel, status_delete, status_public, status_submit; if the first
    // three exist but status_public does not, id is R.id.status_public when the block breaks.
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any view class with this ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.status_public;
      TextView statusPublic = ViewBindings.findChildViewById(rootView, id);
      if (statusPublic == null) {
        break missingId;
      }

      id = R.id.status_submit;
      TextView statusSubmit = ViewBindings.findChildViewById(rootView, id);
      if (statusSubmit == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root is cast to LinearLayout.
      return new DialogShortStatusBinding((LinearLayout) rootView, divider, statusCancel,
          statusDelete, statusPublic, statusSubmit);
    }
    // Gives the exception the resource name of the first missing view rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
