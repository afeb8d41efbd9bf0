/*
 * Connects the withdrawal detail screen's views to the activity's fields. Three views, the back
 * button, the draw-all text and the submit card, get debounced listeners that all call the
 * activity's onViewClicked. That handler therefore has to tell them apart by the clicked view.
 * Each of the three is also kept in a field of this object so unbind can detach its listener after
 * the activity's fields are nulled. Any missing id or mismatched type throws IllegalStateException
 * during construction.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it and uses that to reject a second call.
   */
  public DrawDetailActivity target;

  public View leftBtnView;

  /**
   * Like leftBtnView and cardSubmitView, this is kept only so unbind can remove its listener.
   */
  public View drawAllView;

  public View cardSubmitView;

  @UiThread
  public DrawDetailActivity_ViewBinding(DrawDetailActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawDetailActivity_ViewBinding(DrawDetailActivity target, View source) {
    this.target = target;

    View view;
    int id = R.id.left_btn;
    view = Utils.findRequiredView(source, id, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, id, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvDrawTarget = Utils.findRequiredViewAsType(source, R.id.tv_draw_target, "field 'tvDrawTarget'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_draw_account, "field 'tvDrawAccount'", TextView.class);
    target.tvDrawRadio = Utils.findRequiredViewAsType(source, R.id.tv_draw_radio, "field 'tvDrawRadio'", TextView.class);
    target.tvDrawCount = Utils.findRequiredViewAsType(source, R.id.tv_draw_count, "field 'tvDrawCount'", TextView.class);
    // The draw-all text shares onViewClicked with the back button and the submit card.
    id = R.id.tv_draw_all;
    view = Utils.findRequiredView(source, id, "field 'tvDrawAll' and method 'onViewClicked'");
    target.tvDrawAll = Utils.castView(view, id, "field 'tvDrawAll'", TextView.class);
    drawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The cast requires the project's ClearableEditText type. A plain EditText under this id fails
    // binding.
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", ClearableEditText.class);
    id = R.id.card_submit;
    view = Utils.findRequiredView(source, id, "field 'cardSubmit' and method 'onViewClicked'");
    // The submit control is a CardView that acts as a button; it is cast to CardView, not to a
    // Button type.
    target.cardSubmit = Utils.castView(view, id, "field 'cardSubmit'", CardView.class);
    cardSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The error, sample and hint texts are display-only and receive no listener.
    target.tvDrawError = Utils.findRequiredViewAsType(source, R.id.tv_draw_error, "field 'tvDrawError'", TextView.class);
    target.tvMoneySample = Utils.findRequiredViewAsType(source, R.id.tv_money_sample, "field 'tvMoneySample'", TextView.class);
    target.tvDrawTx = Utils.findRequiredViewAsType(source, R.id.tv_draw_tx, "field 'tvDrawTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawDetailActivity target = this.target;
    // A repeated unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.tvDrawTarget = null;
    target.ivIcon = null;
    target.tvDrawAccount = null;
    target.tvDrawRadio = null;
    target.tvDrawCount = null;
    target.tvDrawAll = null;
    target.etCount = null;
    target.cardSubmit = null;
    target.tvDrawError = null;
    target.tvMoneySample = null;
    target.tvDrawTx = null;

    // Each removed listener held the activity, so clearing all three breaks the links from the
    // views back to the activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    drawAllView.setOnClickListener(null);
    drawAllView = null;
    cardSubmitView.setOnClickListener(null);
    cardSubmitView = null;
  }
}
