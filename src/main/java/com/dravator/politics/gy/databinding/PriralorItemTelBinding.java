/*
 * Wraps an item layout whose FrameLayout root holds a single telephone TextView, tvTel. Both
 * inflate forms route to bind, which checks tv_tel and either constructs the binding or throws
 * naming that id.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Binds priralor_item_tel, a FrameLayout root holding one telephone TextView.
 */
public final class PriralorItemTelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTel;

  private PriralorItemTelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorItemTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch below is skipped on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorItemTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.priralor_item_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorItemTelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tel;
      // findChildViewById returns null rather than throwing when tv_tel is absent, which is why
      // the null check below drives the break.
      TextView tvTel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      return new PriralorItemTelBinding((FrameLayout) rootView, tvTel);
    }
    // tv_tel is the only id checked, so this line always reports tv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
