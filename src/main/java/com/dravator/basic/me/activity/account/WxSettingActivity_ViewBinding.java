/*
 * Binds WxSettingActivity's title-bar fields to views under a root view, which defaults to the
 * window's decor view, and routes right_btn clicks to onViewClicked. leftBtn and titleTv are bound
 * without listeners. unbind clears the fields and right_btn's listener, and can run only once.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.me.R;

public class WxSettingActivity_ViewBinding implements Unbinder {
  public WxSettingActivity target;

  public View rightBtnView;

  @UiThread
  public WxSettingActivity_ViewBinding(WxSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxSettingActivity_ViewBinding(final WxSettingActivity target, View source) {
    this.target = target;

    View view;
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onViewClicked'");
    target.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", ImageButton.class);
    rightBtnView = view;
    // Debounced, so a rapid double tap on the close button calls onViewClicked only once.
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
    WxSettingActivity target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.right_btn = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
