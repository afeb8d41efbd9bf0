/*
 * Binds an inflated detail-screen layout to typed, non-null fields so callers can reach each child
 * view without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind, and both routes end in bind. bind
 * resolves every required child by resource id in a fixed order and wraps the toolbar subtree in
 * its own ToolbarCommonBinding. Only then does it run the private constructor, so an instance
 * never exists with a missing view. If any id is absent, bind throws instead of returning a
 * partial object.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

/**
 * Holds view references only: it keeps no other state and never reads or changes the views, so
 * filling them in and toggling them is left to the caller. getRoot is the single view that can be
 * handed to a container or activity.
 */
public final class ActivityConsumptionDetailBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRefuseDesc;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references, so the views it lists can be shown or hidden together.
   */
  @NonNull
  public final Group groupRefund;

  @NonNull
  public final ImageView ivStatusIcon2;

  @NonNull
  public final ImageView ivStatusIcon3;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * Typed as plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View lineStatus2;

  @NonNull
  public final View lineStatus3;

  /**
   * Typed as LinearLayout, so the generic lookup in bind infers that type. A view of another class
   * under this id fails with a ClassCastException at the assignment there, not later.
   */
  @NonNull
  public final LinearLayout llStatus1;

  @NonNull
  public final LinearLayout llStatus2;

  @NonNull
  public final LinearLayout llStatus3;

  /**
   * Not a view but a nested binding over the toolbar subtree, built in bind from the view with id
   * toolbar; its own fields give access to that subtree's children.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDrawCoin;

  @NonNull
  public final TextView tvDrawRadio;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayCash;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatusTime1;

  @NonNull
  public final TextView tvStatusTime2;

  @NonNull
  public final TextView tvStatusTime3;

  @NonNull
  public final TextView tvTradeCreateTime;

  @NonNull
  public final TextView tvTradeId;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTxDrawCoin;

  @NonNull
  public final TextView tvTxPayAccount;

  @NonNull
  public final TextView tvTxPayCash;

  @NonNull
  public final TextView tvTxPayType;

  @NonNull
  public final TextView tvTxRefundStatus;

  @NonNull
  public final TextView tvTxRemarks;

  @NonNull
  public final TextView tvTxStatus;

  @NonNull
  public final TextView tvTxTradeCreateTime;

  @NonNull
  public final TextView tvTxTradeId;

  @NonNull
  public final TextView tvTxTradeType;

  /**
   * Private, so bind is the only way to obtain an instance; every argument has already been
   * checked non-null there by the time it arrives.
   */
  private ActivityConsumptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRefuseDesc, @NonNull Group groupRefund,
      @NonNull ImageView ivStatusIcon2, @NonNull ImageView ivStatusIcon3,
      @NonNull ImageView ivTriangle, @NonNull View line1, @NonNull View lineStatus2,
      @NonNull View lineStatus3, @NonNull LinearLayout llStatus1, @NonNull LinearLayout llStatus2,
      @NonNull LinearLayout llStatus3, @NonNull ToolbarCommonBinding toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvDescription, @NonNull TextView tvDrawCoin,
      @NonNull TextView tvDrawRadio, @NonNull TextView tvPayAccount, @NonNull TextView tvPayCash,
      @NonNull TextView tvPayType, @NonNull TextView tvRefundStatus, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvRemarks, @NonNull TextView tvStatus2,
      @NonNull TextView tvStatus3, @NonNull TextView tvStatusTime1, @NonNull TextView tvStatusTime2,
      @NonNull TextView tvStatusTime3, @NonNull TextView tvTradeCreateTime,
      @NonNull TextView tvTradeId, @NonNull TextView tvTradeType, @NonNull TextView tvTxDrawCoin,
      @NonNull TextView tvTxPayAccount, @NonNull TextView tvTxPayCash,
      @NonNull TextView tvTxPayType, @NonNull TextView tvTxRefundStatus,
      @NonNull TextView tvTxRemarks, @NonNull TextView tvTxStatus,
      @NonNull TextView tvTxTradeCreateTime, @NonNull TextView tvTxTradeId,
      @NonNull TextView tvTxTradeType) {
    // Each field is final, so the references are fixed for the binding's lifetime; pointing at a
    // different root means calling bind again.
    this.rootView = rootView;
    this.cardRefuseDesc = cardRefuseDesc;
    this.groupRefund = groupRefund;
    this.ivStatusIcon2 = ivStatusIcon2;
    this.ivStatusIcon3 = ivStatusIcon3;
    this.ivTriangle = ivTriangle;
    this.line1 = line1;
    this.lineStatus2 = lineStatus2;
    this.lineStatus3 = lineStatus3;
    this.llStatus1 = llStatus1;
    this.llStatus2 = llStatus2;
    this.llStatus3 = llStatus3;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvDrawCoin = tvDrawCoin;
    this.tvDrawRadio = tvDrawRadio;
    this.tvPayAccount = tvPayAccount;
    this.tvPayCash = tvPayCash;
    this.tvPayType = tvPayType;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTime = tvRefundTime;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRemarks = tvRemarks;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatusTime1 = tvStatusTime1;
    this.tvStatusTime2 = tvStatusTime2;
    this.tvStatusTime3 = tvStatusTime3;
    this.tvTradeCreateTime = tvTradeCreateTime;
    this.tvTradeId = tvTradeId;
    this.tvTradeType = tvTradeType;
    this.tvTxDrawCoin = tvTxDrawCoin;
    this.tvTxPayAccount = tvTxPayAccount;
    this.tvTxPayCash = tvTxPayCash;
    this.tvTxPayType = tvTxPayType;
    this.tvTxRefundStatus = tvTxRefundStatus;
    this.tvTxRemarks = tvTxRemarks;
    this.tvTxStatus = tvTxStatus;
    this.tvTxTradeCreateTime = tvTxTradeCreateTime;
    this.tvTxTradeId = tvTxTradeId;
    this.tvTxTradeType = tvTxTradeType;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the root of the inflated
   * layout; the ViewBinding interface requires this method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout params from, so the root's own layout attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static ActivityConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false; with
   * attachToParent true it is dereferenced directly at addView.
   */
  @NonNull
  public static ActivityConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the attach decision stays with the code below. It also keeps the returned
    // view the inflated root itself, since inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.activity_consumption_detail, parent, false);
    // Attaching happens before bind, so if bind throws for a missing view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so the result is the same whether or not root was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id. A root that is not a
   * ConstraintLayout passes all the lookups but fails with a ClassCastException at the cast before
   * construction.
   */
  @NonNull
  public static ActivityConsumptionDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one shared exit to the error path; control
    // cannot fall off its end because its last statement is a return.
    missingId: {
      // Each step assigns id before the lookup, so when the lookup returns null, id already names
      // the missing view. Because the lookups run in this order, only the earliest missing view is
      // reported. For example, if both tv_count and tv_remarks are absent, id is R.id.tv_count at
      // the break and tv_remarks is never searched.
      id = R.id.card_refuse_desc;
      CardView cardRefuseDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardRefuseDesc == null) {
        break missingId;
      }

      id = R.id.group_refund;
      Group groupRefund = ViewBindings.findChildViewById(rootView, id);
      if (groupRefund == null) {
        break missingId;
      }

      id = R.id.iv_status_icon_2;
      ImageView ivStatusIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_status_icon_3;
      ImageView ivStatusIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_status_2;
      View lineStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus2 == null) {
        break missingId;
      }

      id = R.id.line_status_3;
      View lineStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus3 == null) {
        break missingId;
      }

      id = R.id.ll_status_1;
      LinearLayout llStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus1 == null) {
        break missingId;
      }

      id = R.id.ll_status_2;
      LinearLayout llStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus2 == null) {
        break missingId;
      }

      id = R.id.ll_status_3;
      LinearLayout llStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the toolbar is itself a layout with its own binding. The
      // null check runs before wrapping, so a missing toolbar is reported with this id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind resolves the toolbar's children inside that subtree; anything it throws
      // passes out of this method unchanged, since nothing here catches it.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_draw_coin;
      TextView tvDrawCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCoin == null) {
        break missingId;
      }

      id = R.id.tv_draw_radio;
      TextView tvDrawRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawRadio == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_cash;
      TextView tvPayCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCash == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_status_time_1;
      TextView tvStatusTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime1 == null) {
        break missingId;
      }

      id = R.id.tv_status_time_2;
      TextView tvStatusTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime2 == null) {
        break missingId;
      }

      id = R.id.tv_status_time_3;
      TextView tvStatusTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime3 == null) {
        break missingId;
      }

      id = R.id.tv_trade_create_time;
      TextView tvTradeCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_id;
      TextView tvTradeId = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeId == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_tx_draw_coin;
      TextView tvTxDrawCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTxDrawCoin == null) {
        break missingId;
      }

      id = R.id.tv_tx_pay_account;
      TextView tvTxPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_tx_pay_cash;
      TextView tvTxPayCash = ViewBindings.findChildViewById(rootView, id);
      if (tvTxPayCash == null) {
        break missingId;
      }

      id = R.id.tv_tx_pay_type;
      TextView tvTxPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxPayType == null) {
        break missingId;
      }

      id = R.id.tv_tx_refund_status;
      TextView tvTxRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTxRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_tx_remarks;
      TextView tvTxRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTxRemarks == null) {
        break missingId;
      }

      id = R.id.tv_tx_status;
      TextView tvTxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTxStatus == null) {
        break missingId;
      }

      id = R.id.tv_tx_trade_create_time;
      TextView tvTxTradeCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxTradeCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_tx_trade_id;
      TextView tvTxTradeId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxTradeId == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every view above was found and
      // checked.
      id = R.id.tv_tx_trade_type;
      TextView tvTxTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxTradeType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Since many share the type
      // TextView, swapping two would still compile but would wire fields to the wrong views. This
      // cast is also where a non-ConstraintLayout root fails.
      return new ActivityConsumptionDetailBinding((ConstraintLayout) rootView, cardRefuseDesc,
          groupRefund, ivStatusIcon2, ivStatusIcon3, ivTriangle, line1, lineStatus2, lineStatus3,
          llStatus1, llStatus2, llStatus3, binding_toolbar, tvCount, tvDescription, tvDrawCoin,
          tvDrawRadio, tvPayAccount, tvPayCash, tvPayType, tvRefundStatus, tvRefundTime,
          tvRefuseReason, tvRemarks, tvStatus2, tvStatus3, tvStatusTime1, tvStatusTime2,
          tvStatusTime3, tvTradeCreateTime, tvTradeId, tvTradeType, tvTxDrawCoin, tvTxPayAccount,
          tvTxPayCash, tvTxPayType, tvTxRefundStatus, tvTxRemarks, tvTxStatus, tvTxTradeCreateTime,
          tvTxTradeId, tvTxTradeType);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName turns
    // that id into its full resource name for the message, and itself throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // methods, so callers never need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
