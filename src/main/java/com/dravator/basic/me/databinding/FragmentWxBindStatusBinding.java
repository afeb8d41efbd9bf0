/*
 * Binds the two text views of the fragment_wx_bind_status layout to fields, using the same
 * inflate-then-bind path: inflate builds the layout, bind finds both children under the root, and
 * the constructor stores them. The root must be a LinearLayout, which getRoot returns unchanged.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentWxBindStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payBindTv;

  @NonNull
  public final TextView payWxFromStatus;

  private FragmentWxBindStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView payBindTv,
      @NonNull TextView payWxFromStatus) {
    this.rootView = rootView;
    this.payBindTv = payBindTv;
    this.payWxFromStatus = payWxFromStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxBindStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWxBindStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs;
    // attaching, if asked, happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_wx_bind_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWxBindStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Both lookups must succeed; the first null skips the return, and id names the view that was
    // missing.
    missingId: {
      id = R.id.pay_bind_tv;
      TextView payBindTv = ViewBindings.findChildViewById(rootView, id);
      if (payBindTv == null) {
        break missingId;
      }

      id = R.id.pay_wx_from_status;
      TextView payWxFromStatus = ViewBindings.findChildViewById(rootView, id);
      if (payWxFromStatus == null) {
        break missingId;
      }

      return new FragmentWxBindStatusBinding((LinearLayout) rootView, payBindTv, payWxFromStatus);
    }
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // id/pay_wx_from_status when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
