/*
 * Binds the find-password screen's layout, rooted at a RelativeLayout, to typed fields. inflate
 * builds R.layout.activity_find_pwd and passes its root to bind, which resolves seven children,
 * three of them as ClearableEditText, and stores them through the private constructor. Any absent
 * ID stops bind with an exception naming that ID, so a returned binding always has every field
 * set.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegist;

  /**
   * The field's type is ClearableEditText, so the view under et_user_code must be that class or a
   * subclass; a plain EditText there would fail with ClassCastException inside bind.
   */
  @NonNull
  public final ClearableEditText etUserCode;

  @NonNull
  public final ClearableEditText etUserPhone;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityFindPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegist,
      @NonNull ClearableEditText etUserCode, @NonNull ClearableEditText etUserPhone,
      @NonNull ClearableEditText etUserPwd, @NonNull LinearLayout llPhone,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.etUserCode = etUserCode;
    this.etUserPhone = etUserPhone;
    this.etUserPwd = etUserPwd;
    this.llPhone = llPhone;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout attributes become LayoutParams for that
    // parent, while false keeps the returned view as the layout root that bind works on.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The first failed lookup breaks out with id set to that view's ID, and the IDs after it are
      // never checked.
      id = R.id.btn_regist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.et_user_code;
      ClearableEditText etUserCode = ViewBindings.findChildViewById(rootView, id);
      if (etUserCode == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      ClearableEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so the constructor gets no null argument; the cast
      // still requires the root to be a RelativeLayout.
      return new ActivityFindPwdBinding((RelativeLayout) rootView, btnRegist, etUserCode,
          etUserPhone, etUserPwd, llPhone, tvSendCode, tvTitle);
    }
    // Turns id into its package:id/name string so the message identifies which view was missing,
    // for example tv_send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
