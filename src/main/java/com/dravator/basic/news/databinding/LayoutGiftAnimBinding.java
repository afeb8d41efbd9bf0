/*
 * Binds the layout_gift_anim layout, a RelativeLayout root that holds one GiftAnimLayout with id
 * gift_layout. The inflate overloads create the root and optionally attach it. bind then looks up
 * gift_layout below the root and wraps both views.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.gift.anim.GiftAnimLayout;
import com.dravator.basic.news.R;

public final class LayoutGiftAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A GiftAnimLayout from the core widget package; if gift_layout names a view of another type,
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final GiftAnimLayout giftLayout;

  private LayoutGiftAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftAnimLayout giftLayout) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_anim, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftAnimBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.gift_layout;
      GiftAnimLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      return new LayoutGiftAnimBinding((RelativeLayout) rootView, giftLayout);
    }
    // Reached only when gift_layout is missing; the NullPointerException carries its resource name
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
