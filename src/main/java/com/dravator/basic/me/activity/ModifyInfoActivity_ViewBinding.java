/*
 * Binds the profile-editing screen's views into ModifyInfoActivity's public fields and sends taps
 * on eight views to its single onViewClicked(View) handler, which tells them apart by the view
 * passed in. The constructor looks up each view by id under a root view and casts the ones stored
 * as fields. It also keeps its own reference to every clickable view. unbind() must come after
 * construction and only once: it clears the activity's fields, detaches each click listener and
 * drops its own references, so the activity holds no views after teardown.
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

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  public ModifyInfoActivity target;

  /**
   * Each of these eight fields holds a view that got a click listener, so that unbind() can detach
   * it; all of them are null after unbind().
   */
  public View leftBtnView;

  public View btnLogoutView;

  public View tvBindingStreetView;

  public View rlHeadView;

  public View rlNickView;

  public View rlSexView;

  public View rlBindView;

  public View rlModifyPwdView;

  @UiThread
  public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method when the id is
    // absent, so a missing layout id shows up at bind time rather than as a null field later on.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // The debouncing listener swallows rapid repeat taps, so a quick double tap on back or logout
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.my_head = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'my_head'", ImageView.class);
    target.userNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'userNick'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    target.modify_pwd = Utils.findRequiredViewAsType(source, R.id.tv_modify_pwd, "field 'modify_pwd'", TextView.class);
    target.tvModifyPwdTitle = Utils.findRequiredViewAsType(source, R.id.tv_modify_pwd_title, "field 'tvModifyPwdTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'onViewClicked'");
    target.btn_logout = Utils.castView(view, R.id.btn_logout, "field 'btn_logout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.llBindingStreet = Utils.findRequiredViewAsType(source, R.id.llBindingStreet, "field 'llBindingStreet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBindingStreet, "field 'tvBindingStreet' and method 'onViewClicked'");
    target.tvBindingStreet = Utils.castView(view, R.id.tvBindingStreet, "field 'tvBindingStreet'", TextView.class);
    tvBindingStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five views from here down are bound only for clicks; the activity keeps no field for
    // them, and only this binding holds them.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onViewClicked'");
    rlNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind, "method 'onViewClicked'");
    rlBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onViewClicked'");
    rlModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls target before touching any view, so a second call reaches the check with
    // null and throws instead of clearing twice.
    ModifyInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.my_head = null;
    target.userNick = null;
    target.tv_sex = null;
    target.tv_bind = null;
    target.modify_pwd = null;
    target.tvModifyPwdTitle = null;
    target.btn_logout = null;
    target.tvWarning = null;
    target.llBindingStreet = null;
    target.tvBindingStreet = null;

    // Each listener is removed as well as its reference cleared, because each anonymous listener
    // captures the activity; a listener left on a surviving view would keep the activity
    // reachable.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    tvBindingStreetView.setOnClickListener(null);
    tvBindingStreetView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlNickView.setOnClickListener(null);
    rlNickView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlBindView.setOnClickListener(null);
    rlBindView = null;
    rlModifyPwdView.setOnClickListener(null);
    rlModifyPwdView = null;
  }
}
