/*
 * Connects the withdrawal success screen's views to the activity's fields. Only the title bar's
 * right-hand text gets a debounced listener forwarding to onViewClicked. The other five text views
 * are stored without listeners. unbind clears the fields and the listener and throws if it is
 * called twice.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrawSuccessActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it to mark the binding as cleared.
   */
  public DrawSuccessActivity target;

  public View rightButtonView;

  @UiThread
  public DrawSuccessActivity_ViewBinding(DrawSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawSuccessActivity_ViewBinding(DrawSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Bound from the right_tv id but stored in rightButton. It is the only clickable view, and no
    // back button is bound on this screen.
    int id = R.id.right_tv;
    view = Utils.findRequiredView(source, id, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = Utils.castView(view, id, "field 'rightButton'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.tvTxCount = Utils.findRequiredViewAsType(source, R.id.tv_tx_count, "field 'tvTxCount'", TextView.class);
    target.tvPayCash = Utils.findRequiredViewAsType(source, R.id.tv_pay_cash, "field 'tvPayCash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawSuccessActivity target = this.target;
    // A repeated call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightButton = null;
    target.titleTv = null;
    target.tvPayType = null;
    target.tvPayAccount = null;
    target.tvPayCount = null;
    target.tvTxCount = null;
    target.tvPayCash = null;

    // The listener captured the activity, so removing it drops that reference held by the view.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
