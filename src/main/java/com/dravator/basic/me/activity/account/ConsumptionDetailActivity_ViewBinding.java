/*
 * Connects the consumption detail screen's views to the activity's fields. Only the back button
 * gets a click listener, which forwards to onViewClicked. The remaining views are looked up,
 * type-checked and stored without listeners: trade, payment and withdrawal text views, three
 * status rows with their lines and icons, a refusal card and a refund group. Every lookup is
 * required, so a missing id or a wrong view type throws IllegalStateException while the binding is
 * built. unbind nulls all of these fields and the one listener, and throws if it is called again.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConsumptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and relies on it to reject a second call.
   */
  public ConsumptionDetailActivity target;

  /**
   * The only view with a listener, so it is the only view this object keeps for unbind to detach.
   */
  public View leftBtnView;

  @UiThread
  public ConsumptionDetailActivity_ViewBinding(ConsumptionDetailActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionDetailActivity_ViewBinding(ConsumptionDetailActivity target, View source) {
    this.target = target;

    View view;
    int id = R.id.left_btn;
    // The description names both the field and the handler, so a lookup failure shows which
    // binding broke.
    view = Utils.findRequiredView(source, id, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, id, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // The debounced listener ignores repeat taps until it re-enables on the main thread, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // From here on, findRequiredViewAsType does the lookup and the cast in one call. These views
    // get no listener, so no extra reference is stored.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_trade_create_time, "field 'tvTradeTime'", TextView.class);
    target.tvTradeId = Utils.findRequiredViewAsType(source, R.id.tv_trade_id, "field 'tvTradeId'", TextView.class);
    target.tvTxPayType = Utils.findRequiredViewAsType(source, R.id.tv_tx_pay_type, "field 'tvTxPayType'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTxStatus = Utils.findRequiredViewAsType(source, R.id.tv_tx_status, "field 'tvTxStatus'", TextView.class);
    target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_status_1, "field 'llStatus1'", LinearLayout.class);
    target.llStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_status_2, "field 'llStatus2'", LinearLayout.class);
    target.llStatus3 = Utils.findRequiredViewAsType(source, R.id.ll_status_3, "field 'llStatus3'", LinearLayout.class);
    target.tvStatusTime1 = Utils.findRequiredViewAsType(source, R.id.tv_status_time_1, "field 'tvStatusTime1'", TextView.class);
    target.tvStatusTime2 = Utils.findRequiredViewAsType(source, R.id.tv_status_time_2, "field 'tvStatusTime2'", TextView.class);
    // Bound as plain View with no cast, so any widget type under these ids is accepted.
    target.lineStatus2 = Utils.findRequiredView(source, R.id.line_status_2, "field 'lineStatus2'");
    target.lineStatus3 = Utils.findRequiredView(source, R.id.line_status_3, "field 'lineStatus3'");
    target.ivStatusIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_status_icon_2, "field 'ivStatusIcon2'", ImageView.class);
    target.ivStatusIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_status_icon_3, "field 'ivStatusIcon3'", ImageView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'tvStatus2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status_3, "field 'tvStatus3'", TextView.class);
    // cardRefuseDesc and ivTriangle are likewise plain View with no type check, unlike the typed
    // lookups around them.
    target.cardRefuseDesc = Utils.findRequiredView(source, R.id.card_refuse_desc, "field 'cardRefuseDesc'");
    target.ivTriangle = Utils.findRequiredView(source, R.id.iv_triangle, "field 'ivTriangle'");
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.tvStatusTime3 = Utils.findRequiredViewAsType(source, R.id.tv_status_time_3, "field 'tvStatusTime3'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // A ConstraintLayout Group: setting its visibility applies to every view it references, so one
    // field controls a whole block of the layout.
    target.groupRefund = Utils.findRequiredViewAsType(source, R.id.group_refund, "field 'groupRefund'", Group.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvTxPayCash = Utils.findRequiredViewAsType(source, R.id.tv_tx_pay_cash, "field 'tvTxPayCash'", TextView.class);
    target.tvPayCash = Utils.findRequiredViewAsType(source, R.id.tv_pay_cash, "field 'tvPayCash'", TextView.class);
    target.tvTxPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_tx_pay_account, "field 'tvTxPayAccount'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    target.tvTxDrawCoin = Utils.findRequiredViewAsType(source, R.id.tv_tx_draw_coin, "field 'tvTxDrawCoin'", TextView.class);
    target.tvDrawCoin = Utils.findRequiredViewAsType(source, R.id.tv_draw_coin, "field 'tvDrawCoin'", TextView.class);
    // The last lookup. If any earlier lookup threw, the constructor ends there and the fields
    // after that point are never assigned.
    target.tvDrawRadio = Utils.findRequiredViewAsType(source, R.id.tv_draw_radio, "field 'tvDrawRadio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionDetailActivity target = this.target;
    // Reading target and then clearing the field makes a repeated unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its view tree once the screen is torn
    // down.
    target.leftBtn = null;
    target.titleTv = null;
    target.tvDescription = null;
    target.tvCount = null;
    target.tvTradeType = null;
    target.tvTradeTime = null;
    target.tvTradeId = null;
    target.tvTxPayType = null;
    target.tvPayType = null;
    target.tvTxStatus = null;
    target.llStatus1 = null;
    target.llStatus2 = null;
    target.llStatus3 = null;
    target.tvStatusTime1 = null;
    target.tvStatusTime2 = null;
    target.lineStatus2 = null;
    target.lineStatus3 = null;
    target.ivStatusIcon2 = null;
    target.ivStatusIcon3 = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;
    target.cardRefuseDesc = null;
    target.ivTriangle = null;
    target.tvRefuseReason = null;
    target.tvStatusTime3 = null;
    target.tvRemarks = null;
    target.groupRefund = null;
    target.tvRefundStatus = null;
    target.tvRefundTime = null;
    target.tvTxPayCash = null;
    target.tvPayCash = null;
    target.tvTxPayAccount = null;
    target.tvPayAccount = null;
    target.tvTxDrawCoin = null;
    target.tvDrawCoin = null;
    target.tvDrawRadio = null;

    // The listener captured the activity, so clearing it breaks the reference from the back button
    // back to the activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
