/*
 * Wraps the base layout: a RelativeLayout root holding an EmptyLayout and a RelativeLayout content
 * area, both required. inflate builds the hierarchy and delegates to bind. bind returns a binding
 * only when both children are present and otherwise throws NullPointerException.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

public final class RmcbActivityBase2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RelativeLayout rlContent;

  private RmcbActivityBase2Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityBase2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityBase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, and that branch requires a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_activity_base2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityBase2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Checked only after empty_view was found; if both are missing, the error names empty_view.
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      return new RmcbActivityBase2Binding((RelativeLayout) rootView, emptyView, rlContent);
    }
    // Example: empty_view is present and rl_content is absent. The block breaks with id equal to
    // R.id.rl_content, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
