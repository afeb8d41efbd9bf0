/*
 * Assigns InviteCodeActivity's view fields by id and connects its three clickable views (back,
 * submit and invite-to-register) to the activity's onClick through debouncing listeners. Each
 * clickable view is also kept in a field, so unbind can remove its listener after nulling the
 * activity's fields. The one-argument constructor searches the window's decor view, and unbind
 * throws if called twice.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  public InviteCodeActivity target;

  /**
   * Holds the invite-to-register view; view2 holds the back button and view3 the submit button.
   */
  public View view;

  public View view2;

  public View view3;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    // The local is reused for each clickable lookup; because it shadows the field, the last one is
    // stored through this.view.
    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClick'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    view2 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive too close together before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_inviteCode, "field 'etInvitationCode'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvCompleteTips = Utils.findRequiredViewAsType(source, R.id.tv_complete_tips, "field 'tvCompleteTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_to_register, "field 'btnInviteRegister' and method 'onClick'");
    target.btnInviteRegister = Utils.castView(view, R.id.btn_invite_to_register, "field 'btnInviteRegister'", TextView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tvInviteCode'", TextView.class);
    // Kept as a plain View, so no type cast is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.etInvitationCode = null;
    target.tvTips = null;
    target.tvCompleteTips = null;
    target.btnCommit = null;
    target.btnInviteRegister = null;
    target.tvInviteCode = null;
    target.line = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
