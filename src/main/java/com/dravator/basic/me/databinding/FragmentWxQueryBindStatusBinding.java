/*
 * Binds the nine views of the fragment_wx_query_bind_status layout under a FrameLayout root,
 * including an editable text field and an EmptyLayout. inflate builds the layout and calls bind,
 * and bind looks up the ids in a fixed order. It returns a binding only if every one is found and
 * otherwise throws, naming the first missing id. The constructor only stores the references, and
 * getRoot returns the root view that bind was given.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class FragmentWxQueryBindStatusBinding implements ViewBinding {
  /**
   * The layout root; it is cast to FrameLayout only after all nine child lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as the EmptyLayout widget, so the layout must declare that class for this id or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final TextView payBindTv;

  /**
   * The only editable view in this binding; the other leaf views here are TextViews.
   */
  @NonNull
  public final EditText payCodeEt;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView statusImg;

  @NonNull
  public final TextView wxNickName;

  @NonNull
  public final TextView wxPhone;

  private FragmentWxQueryBindStatusBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout codeLayout, @NonNull LinearLayout contentLayout,
      @NonNull EmptyLayout emptyView, @NonNull TextView payBindTv, @NonNull EditText payCodeEt,
      @NonNull TextView sendCode, @NonNull TextView statusImg, @NonNull TextView wxNickName,
      @NonNull TextView wxPhone) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.payBindTv = payBindTv;
    this.payCodeEt = payCodeEt;
    this.sendCode = sendCode;
    this.statusImg = statusImg;
    this.wxNickName = wxNickName;
    this.wxPhone = wxPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxQueryBindStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWxQueryBindStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not parent; bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_wx_query_bind_status, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWxQueryBindStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early and the return below is skipped, so no half-filled
    // binding is ever built.
    missingId: {
      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The generic lookup casts its result to EmptyLayout on assignment; a different view class
      // under empty_view throws before the null check runs.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.status_img;
      TextView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.wx_nick_name;
      TextView wxNickName = ViewBindings.findChildViewById(rootView, id);
      if (wxNickName == null) {
        break missingId;
      }

      id = R.id.wx_phone;
      TextView wxPhone = ViewBindings.findChildViewById(rootView, id);
      if (wxPhone == null) {
        break missingId;
      }

      // Casting the root to FrameLayout matches getRoot's declared return type.
      return new FragmentWxQueryBindStatusBinding((FrameLayout) rootView, codeLayout, contentLayout,
          emptyView, payBindTv, payCodeEt, sendCode, statusImg, wxNickName, wxPhone);
    }
    // Example: with code_layout and content_layout present but empty_view absent, two lookups
    // succeed, id stays R.id.empty_view, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
