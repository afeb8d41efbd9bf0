/*
 * Holds direct references to the checkIv, headView and nameTv children of an inflated
 * rmcb_layout_checker_item2 tree, with a LinearLayout root. Both inflate overloads hand the new
 * root to bind, and bind is the only caller of the private constructor, so every instance has all
 * three children resolved. bind looks the children up in a fixed order and throws on the first one
 * missing.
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
import com.dravator.rmcb.common.widget.AvatarView;

public final class RmcbLayoutCheckerItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final AvatarView headView;

  @NonNull
  public final AppCompatTextView nameTv;

  private RmcbLayoutCheckerItem2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkIv, @NonNull AvatarView headView,
      @NonNull AppCompatTextView nameTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.headView = headView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutCheckerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params for the root, and
   * attaching is done by addView, so attachToParent true needs a non-null parent. The root is
   * added before bind runs, so it stays in parent even if bind throws.
   */
  @NonNull
  public static RmcbLayoutCheckerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_layout_checker_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutCheckerItem2Binding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    missingId: {
      id = R.id.checkIv;
      AppCompatImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.headView;
      AvatarView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-id message.
      return new RmcbLayoutCheckerItem2Binding((LinearLayout) rootView, checkIv, headView, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
