/*
 * Holds a FrameLayout root together with a nested FrameLayout and a TextView from the pay layout,
 * so callers need not search for them. The inflate overloads load R.layout.item_pay_layout and
 * pass it to bind, which returns a fully populated holder or throws on the first id it cannot
 * find.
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

public final class ItemPayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found below the root, so it is a different object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final FrameLayout amountLayout;

  @NonNull
  public final TextView videoPayBtn;

  private ItemPayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout amountLayout, @NonNull TextView videoPayBtn) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.videoPayBtn = videoPayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams for that container,
    // while attaching stays under the control of addView below.
    View root = inflater.inflate(R.layout.item_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.amount_layout;
      FrameLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      // If amount_layout is present but video_pay_btn is not, id now holds video_pay_btn and the
      // message names it.
      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      return new ItemPayLayoutBinding((FrameLayout) rootView, amountLayout, videoPayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
