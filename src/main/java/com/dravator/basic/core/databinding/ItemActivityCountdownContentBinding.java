/*
 * Binds the item_activity_countdown_content layout, whose RelativeLayout root must contain a
 * TextView with id tv_countdown_content. inflate creates the tree, and bind wraps the root and
 * that view in an immutable binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class ItemActivityCountdownContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountdownContent;

  private ItemActivityCountdownContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountdownContent) {
    this.rootView = rootView;
    this.tvCountdownContent = tvCountdownContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ItemActivityCountdownContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCountdownContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so root
    // stays the layout root; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_countdown_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCountdownContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_countdown_content;
      TextView tvCountdownContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new ItemActivityCountdownContentBinding((RelativeLayout) rootView, tvCountdownContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
