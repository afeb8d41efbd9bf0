/*
 * Binds PromotionActivity's five view fields and wires three listeners. A long press on the QR
 * image goes to onViewLongClicked, and taps on the back button and the invite button go to
 * onViewClicked. The listened views are kept in fields so that unbind can detach their listeners
 * after it clears the activity's fields.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromotionActivity_ViewBinding implements Unbinder {
  public PromotionActivity target;

  public View qrCodeView;

  public View backView;

  public View inviteNowView;

  @UiThread
  public PromotionActivity_ViewBinding(PromotionActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
    this.target = target;

    View view;
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // The QR view is both a field and a long-press source, so it is looked up once and then cast;
    // the error text names both uses if it is missing.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewLongClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    qrCodeView = view;
    // The long-press result is passed back unchanged, so onViewLongClicked decides whether the
    // event is consumed. Unlike the taps, this listener is not debounced.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onViewLongClicked(clickedView);
      }
    });
    target.tvEarnPoints = Utils.findRequiredViewAsType(source, R.id.tv_earn_points, "field 'tvEarnPoints'", TextView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ConstraintLayout.class);
    // These two ids are only click sources and not fields, so only their views are kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_now, "method 'onViewClicked'");
    inviteNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteCode = null;
    target.ivQrCode = null;
    target.tvEarnPoints = null;
    target.tvInviteNum = null;
    target.contentView = null;

    qrCodeView.setOnLongClickListener(null);
    qrCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    inviteNowView.setOnClickListener(null);
    inviteNowView = null;
  }
}
