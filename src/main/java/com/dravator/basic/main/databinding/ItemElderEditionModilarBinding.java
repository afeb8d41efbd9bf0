/*
 * Binds the item_elder_edition_modilar layout, a RelativeLayout root holding one RCImageView.
 * inflate builds the tree and passes its root to bind, which finds the image view by id and
 * returns a holder exposing it and the root as final fields.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemElderEditionModilarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RCImageView, so callers reach its own methods without casting.
   */
  @NonNull
  public final RCImageView ivCover;

  private ItemElderEditionModilarBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElderEditionModilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElderEditionModilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; inflate returns the item root itself.
    View root = inflater.inflate(R.layout.item_elder_edition_modilar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElderEditionModilarBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // There is only one lookup, so a failure always reports iv_cover.
    missingId: {
      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemElderEditionModilarBinding((RelativeLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
