/*
 * Wires a LoginByPhoneActivity to its login form: it looks up eighteen views into the activity's
 * fields and attaches a click listener to fourteen of them, every one calling the single
 * target.onViewClicked(View), so the activity must tell sources apart by view id. The clickable
 * views are also kept here so unbind can detach each listener. The constructor must run on the UI
 * thread after the layout is set, and unbind may run only once.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared first in unbind, which is how a second
   * unbind is detected.
   */
  public LoginByPhoneActivity target;

  /**
   * Each of these holds a view that got a click listener, only so unbind can remove it; none of
   * them is read anywhere else here.
   */
  public View rightBtnView;
  public View btnLoginView;
  public View registerView;
  public View oneLoginView;
  public View termView;
  public View privacyView;
  public View findPwdView;
  public View passCheckView;
  public View wechatView;
  public View qqView;
  public View weiboView;
  public View aliView;
  public View selectedView;
  public View containerView;

  @UiThread
  public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
    // Uses the whole window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if right_btn is absent, and castView
    // throws if it is not an ImageButton, so a layout change fails here at bind time instead of
    // later.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    // DebouncingOnClickListener drops a second click that arrives before a re-enable posted to the
    // main thread runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone and password inputs are bound as fields only; they get no listener and so need no
    // saved view.
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", ClearableEditText.class);
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'etUserPwd'", ClearableEditText.class);
    // The local view variable is reused for each clickable view and copied into its own field
    // before being reassigned.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_login, "field 'tv_one_login' and method 'onViewClicked'");
    target.tv_one_login = Utils.castView(view, R.id.tv_one_login, "field 'tv_one_login'", TextView.class);
    oneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_terms, "field 'mTvTerm' and method 'onViewClicked'");
    target.mTvTerm = Utils.castView(view, R.id.tv_user_terms, "field 'mTvTerm'", TextView.class);
    termView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'mTvPrivacy' and method 'onViewClicked'");
    target.mTvPrivacy = Utils.castView(view, R.id.tv_privacy_agreement, "field 'mTvPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_selected gets no listener; fl_selected, bound below without a field, is the view that
    // reports those clicks.
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = Utils.castView(view, R.id.find_pwd, "field 'tvFindPwd'", TextView.class);
    findPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The clickable ll_pass_check is a LinearLayout, while iv_pass_check, bound next, is an
    // ImageView field with no listener.
    view = Utils.findRequiredView(source, R.id.ll_pass_check, "field 'll_pass_check' and method 'onViewClicked'");
    target.ll_pass_check = Utils.castView(view, R.id.ll_pass_check, "field 'll_pass_check'", LinearLayout.class);
    passCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_pass_check = Utils.findRequiredViewAsType(source, R.id.iv_pass_check, "field 'iv_pass_check'", ImageView.class);
    // v_register_divider is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.v_register_divider = Utils.findRequiredView(source, R.id.v_register_divider, "field 'v_register_divider'");
    // The four social login images each get their own listener but, like the rest, all land in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_login_wechat, "field 'ivWechat'", ImageView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'ivQQ' and method 'onViewClicked'");
    target.ivQQ = Utils.castView(view, R.id.iv_login_qq, "field 'ivQQ'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_weibo, "field 'ivWeibo' and method 'onViewClicked'");
    target.ivWeibo = Utils.castView(view, R.id.iv_login_weibo, "field 'ivWeibo'", ImageView.class);
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_ali, "field 'ivAli' and method 'onViewClicked'");
    target.ivAli = Utils.castView(view, R.id.iv_login_ali, "field 'ivAli'", ImageView.class);
    aliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_selected and rl_container are looked up only to attach listeners; the activity has no
    // field for them, so unbind clears nothing on the target for these two.
    view = Utils.findRequiredView(source, R.id.fl_selected, "method 'onViewClicked'");
    selectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_container, "method 'onViewClicked'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later unbind throws, even if a step below
    // fails.
    this.target = null;

    // All eighteen activity fields are nulled, including those that never had a listener.
    target.rightBtn = null;
    target.etUserPhone = null;
    target.etUserPwd = null;
    target.btnLogin = null;
    target.tv_register = null;
    target.tv_one_login = null;
    target.mTvTerm = null;
    target.mTvPrivacy = null;
    target.mTvSelected = null;
    target.tvFindPwd = null;
    target.tvTitle = null;
    target.ll_pass_check = null;
    target.iv_pass_check = null;
    target.v_register_divider = null;
    target.ivWechat = null;
    target.ivQQ = null;
    target.ivWeibo = null;
    target.ivAli = null;

    // Each of the fourteen saved views has its listener removed, which cuts the listener's
    // captured reference to the activity, and is then dropped.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    oneLoginView.setOnClickListener(null);
    oneLoginView = null;
    termView.setOnClickListener(null);
    termView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    findPwdView.setOnClickListener(null);
    findPwdView = null;
    passCheckView.setOnClickListener(null);
    passCheckView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    aliView.setOnClickListener(null);
    aliView = null;
    selectedView.setOnClickListener(null);
    selectedView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
