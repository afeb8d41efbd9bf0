/*
 * Binds R.layout.activity_zfb_setting to public final fields: a LinearLayout root holding three
 * EditText inputs, three TextViews and one nested LinearLayout. inflate turns the layout into
 * views and passes the root to bind. bind resolves all seven children by ID in field order and
 * constructs the binding only if each is present; otherwise it throws with the first missing ID.
 * Fields never change after construction, so a binding stays tied to one view tree.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityZfbSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText payAccountEt;

  @NonNull
  public final TextView payBindTv;

  @NonNull
  public final EditText payCodeEt;

  @NonNull
  public final EditText payCollectionEt;

  @NonNull
  public final TextView payPhoneTv;

  @NonNull
  public final TextView sendCode;

  /**
   * Private so that instances come only from bind, which passes in only views it has found.
   */
  private ActivityZfbSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeLayout, @NonNull EditText payAccountEt,
      @NonNull TextView payBindTv, @NonNull EditText payCodeEt,
      @NonNull EditText payCollectionEt, @NonNull TextView payPhoneTv,
      @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.payAccountEt = payAccountEt;
    this.payBindTv = payBindTv;
    this.payCodeEt = payCodeEt;
    this.payCollectionEt = payCollectionEt;
    this.payPhoneTv = payPhoneTv;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching
    // afterwards through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zfb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfbSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // Example: if pay_code_et is absent, the first three lookups succeed, id is R.id.pay_code_et
    // when the break runs, and the exception names that ID; the later views are never searched.
    missingId: {
      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.pay_account_et;
      EditText payAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (payAccountEt == null) {
        break missingId;
      }

      id = R.id.pay_bind_tv;
      TextView payBindTv = ViewBindings.findChildViewById(rootView, id);
      if (payBindTv == null) {
        break missingId;
      }

      id = R.id.pay_code_et;
      EditText payCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (payCodeEt == null) {
        break missingId;
      }

      id = R.id.pay_collection_et;
      EditText payCollectionEt = ViewBindings.findChildViewById(rootView, id);
      if (payCollectionEt == null) {
        break missingId;
      }

      id = R.id.pay_phone_tv;
      TextView payPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (payPhoneTv == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityZfbSettingBinding((LinearLayout) rootView, codeLayout, payAccountEt,
          payBindTv, payCodeEt, payCollectionEt, payPhoneTv, sendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
