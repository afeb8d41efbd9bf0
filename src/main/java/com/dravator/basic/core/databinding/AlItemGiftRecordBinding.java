/*
 * Binds the al_item_gift_record layout, a LinearLayout root with one image and three text views.
 * inflate loads the layout, attaches it only if asked, and hands it to bind. bind resolves the
 * four children by id and returns them with the root in an immutable holder. Callers read its
 * public fields directly.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class AlItemGiftRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftCout;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private AlItemGiftRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftIcon,
      @NonNull TextView tvGiftCout, @NonNull TextView tvGiftName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftCout = tvGiftCout;
    this.tvGiftName = tvGiftName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root rather than parent. Attaching is done by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.al_item_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlItemGiftRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_cout;
      // A view under tv_gift_cout that is not a TextView fails with ClassCastException at this
      // assignment instead of returning null.
      TextView tvGiftCout = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCout == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new AlItemGiftRecordBinding((LinearLayout) rootView, ivGiftIcon, tvGiftCout,
          tvGiftName, tvUserName);
    }
    // Example: with iv_gift_icon present and tv_gift_cout absent, id stays R.id.tv_gift_cout.
    // getResourceName gives its package:type/name, and the message is that name appended to
    // "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
