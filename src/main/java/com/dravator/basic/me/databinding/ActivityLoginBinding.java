/*
 * Holds typed references to the views of the activity_login layout so callers reach them without
 * doing their own ID lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind finds each required child by ID in a fixed order, then either builds the binding or
 * throws naming the first ID it could not find. The binding keeps no state beyond final fields set
 * once in the private constructor, so a caller gets all views or an exception, never a partly
 * filled object.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ScrollView, so binding a view of
   * any other type fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Both text inputs are typed as ClearableEditText from the shared widget package; the lookup in
   * bind is a generic unchecked cast, so a different view class under this ID would fail there
   * with ClassCastException.
   */
  @NonNull
  public final ClearableEditText etUserPhone;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final TextView findPwd;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivLoginAli;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivLoginWeibo;

  @NonNull
  public final ImageView ivPassCheck;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final LinearLayout llPassCheck;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterAgree;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserTerms;

  /**
   * Declared as plain View, so any view class under v_register_divider satisfies the lookup.
   */
  @NonNull
  public final View vRegisterDivider;

  /**
   * Private, so a binding can only come from bind or inflate, which pass it views that were all
   * found.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull ClearableEditText etUserPhone, @NonNull ClearableEditText etUserPwd,
      @NonNull TextView findPwd, @NonNull FrameLayout flSelected, @NonNull ImageView ivLoginAli,
      @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWechat,
      @NonNull ImageView ivLoginWeibo, @NonNull ImageView ivPassCheck,
      @NonNull LinearLayout llLoginMode, @NonNull LinearLayout llPassCheck,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llTerms,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvAnd, @NonNull TextView tvOneLogin,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRegister,
      @NonNull TextView tvRegisterAgree, @NonNull TextView tvSelected, @NonNull TextView tvTitle,
      @NonNull TextView tvUserTerms, @NonNull View vRegisterDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserPhone = etUserPhone;
    this.etUserPwd = etUserPwd;
    this.findPwd = findPwd;
    this.flSelected = flSelected;
    this.ivLoginAli = ivLoginAli;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLoginWeibo = ivLoginWeibo;
    this.ivPassCheck = ivPassCheck;
    this.llLoginMode = llLoginMode;
    this.llPassCheck = llPassCheck;
    this.llPwd = llPwd;
    this.llTerms = llTerms;
    this.rlContainer = rlContainer;
    this.tvAnd = tvAnd;
    this.tvOneLogin = tvOneLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.tvUserTerms = tvUserTerms;
    this.vRegisterDivider = vRegisterDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater uses parent only to build layout
    // params that match its type; attaching is done separately below, so both paths end in the
    // same bind call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required ID, even after
    // the root was already added to parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in this fixed order, so if both et_user_phone and tv_title were missing, the
    // check at et_user_phone breaks first and the message names only that ID.
    missingId: {
      id = R.id.btn_login;
      // Searches the views under rootView for this ID; a null result, not an exception, signals
      // that the ID is absent.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.find_pwd;
      TextView findPwd = ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.iv_login_ali;
      ImageView ivLoginAli = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAli == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_weibo;
      ImageView ivLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeibo == null) {
        break missingId;
      }

      id = R.id.iv_pass_check;
      ImageView ivPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_login_mode;
      LinearLayout llLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.ll_pass_check;
      LinearLayout llPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_one_login;
      TextView tvOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_agree;
      TextView tvRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgree == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_terms;
      TextView tvUserTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTerms == null) {
        break missingId;
      }

      id = R.id.v_register_divider;
      View vRegisterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRegisterDivider == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null; the cast to ScrollView is the one
      // place where the root's own type is checked.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, etUserPhone, etUserPwd,
          findPwd, flSelected, ivLoginAli, ivLoginQq, ivLoginWechat, ivLoginWeibo, ivPassCheck,
          llLoginMode, llPassCheck, llPwd, llTerms, rlContainer, tvAnd, tvOneLogin,
          tvPrivacyAgreement, tvRegister, tvRegisterAgree, tvSelected, tvTitle, tvUserTerms,
          vRegisterDivider);
    }
    // Turns the integer ID back into its full resource name so the message names the view rather
    // than a number; the local variable reuses the label's name, which Java allows because labels
    // and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload also see this exception, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
