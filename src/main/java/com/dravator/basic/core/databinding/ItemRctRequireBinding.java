/*
 * Binds the item_rct_require tree: a FrameLayout root with one required TextView, tvRequire. bind
 * looks it up once so callers can set its content directly.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemRctRequireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRequire;

  private ItemRctRequireBinding(@NonNull FrameLayout rootView, @NonNull TextView tvRequire) {
    this.rootView = rootView;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRctRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRctRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is attached only below when attachToParent is
    // true, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_rct_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRctRequireBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean tv_require is missing, and the message then
    // carries its full resource name.
    missingId: {
      id = R.id.tv_require;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      return new ItemRctRequireBinding((FrameLayout) rootView, tvRequire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
