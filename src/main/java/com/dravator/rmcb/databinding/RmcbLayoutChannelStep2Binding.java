/*
 * Wraps rmcb_layout_channel_step2, a LinearLayout root holding an AppCompatTextView and an
 * AppCompatImageView. The inflate overloads hand the new root to bind. bind looks up orgNameTv,
 * then rightIv, and builds the binding only when both are present; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class RmcbLayoutChannelStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView orgNameTv;

  @NonNull
  public final AppCompatImageView rightIv;

  private RmcbLayoutChannelStep2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView orgNameTv, @NonNull AppCompatImageView rightIv) {
    this.rootView = rootView;
    this.orgNameTv = orgNameTv;
    this.rightIv = rightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutChannelStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutChannelStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs. The later addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_layout_channel_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutChannelStep2Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.orgNameTv;
      // Assigning the generic result casts it to AppCompatTextView, so a view of another class
      // with this ID throws ClassCastException.
      AppCompatTextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      // Looked up only after orgNameTv succeeds, so with both absent the message names orgNameTv.
      id = R.id.rightIv;
      AppCompatImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new RmcbLayoutChannelStep2Binding((LinearLayout) rootView, orgNameTv, rightIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
