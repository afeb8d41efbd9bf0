/*
 * Binds the item_program layout, a LinearLayout root holding a PImageView and a TextView, to typed
 * fields. inflate builds the view and delegates to bind. bind looks up iv_program_logo, then
 * tv_program_title, and constructs the binding only when both are present. Otherwise it throws an
 * exception naming the first missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.PImageView;
import com.dravator.basic.rft.R;

public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any instance, like tvProgramTitle, since the private constructor is reached only
   * after both lookups succeed.
   */
  @NonNull
  public final PImageView ivProgramLogo;

  @NonNull
  public final TextView tvProgramTitle;

  private ItemProgramBinding(@NonNull LinearLayout rootView, @NonNull PImageView ivProgramLogo,
      @NonNull TextView tvProgramTitle) {
    this.rootView = rootView;
    this.ivProgramLogo = ivProgramLogo;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and its XML layout params are not
   * matched to a container.
   */
  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_program_logo;
      PImageView ivProgramLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramLogo == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups, so a root of another type shows up as
      // ClassCastException rather than a missing-view error.
      return new ItemProgramBinding((LinearLayout) rootView, ivProgramLogo, tvProgramTitle);
    }
    // id still holds the value of the failed lookup, which getResourceName converts into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
