/*
 * Binds the layout_keycoard_header layout: a FrameLayout root with a title TextView and a complete
 * TextView. inflate produces the tree, and bind looks up keyboard_header_complete and then
 * keyboard_header_title. It returns a binding when both are found and otherwise throws with the
 * first missing id's resource name.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class LayoutKeycoardHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView keyboardHeaderComplete;

  @NonNull
  public final TextView keyboardHeaderTitle;

  private LayoutKeycoardHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView keyboardHeaderComplete, @NonNull TextView keyboardHeaderTitle) {
    this.rootView = rootView;
    this.keyboardHeaderComplete = keyboardHeaderComplete;
    this.keyboardHeaderTitle = keyboardHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and the caller must attach it.
   */
  @NonNull
  public static LayoutKeycoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeycoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params generated by that parent,
    // while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_keycoard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeycoardHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The complete view is looked up first, so if both children are absent the error names
    // keyboard_header_complete.
    missingId: {
      id = R.id.keyboard_header_complete;
      TextView keyboardHeaderComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardHeaderComplete == null) {
        break missingId;
      }

      id = R.id.keyboard_header_title;
      TextView keyboardHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both lookups succeed.
      return new LayoutKeycoardHeaderBinding((FrameLayout) rootView, keyboardHeaderComplete,
          keyboardHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
