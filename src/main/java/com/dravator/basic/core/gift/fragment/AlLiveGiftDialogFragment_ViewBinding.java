/*
 * Wires the gift dialog fragment's view fields and click handling to an inflated layout, and
 * undoes that wiring on unbind. The constructor looks up each required view by id in `source`,
 * casts it to its declared type and stores it in the matching field of `target`. Seven of those
 * views also get a click listener that forwards to `target.onViewClicked`, and the binding keeps
 * its own reference to each of them. `unbind` clears the target's fields, then detaches and drops
 * those seven listeners. The binding can be unbound once; a second call throws.
 */
package com.dravator.basic.core.gift.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.core.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlLiveGiftDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It is set to null by `unbind`, which is how a repeated `unbind`
   * is detected.
   */
  public AlLiveGiftDialogFragment target;

  /**
   * Kept only so `unbind` can remove the click listener from the recharge view after the target's
   * own field has already been cleared.
   */
  public View rechargeView;

  public View giftCountView;

  public View sendView;

  public View giftViewContainer;

  public View giftPanelView;

  public View continuousHitView;

  public View etSendView;

  /**
   * Must run on the UI thread. Any missing id or wrong view type makes the `Utils` lookup throw,
   * and the quoted description names the field in the error.
   */
  @UiThread
  public AlLiveGiftDialogFragment_ViewBinding(AlLiveGiftDialogFragment target, View source) {
    this.target = target;

    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tvCoinCount'", TextView.class);
    // For views that also take clicks, the plain `View` is found first and then cast. The untyped
    // reference is needed for the listener and for the binding's own field.
    View view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before forwarding them to
    // `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All seven clickable views share the same `onViewClicked` handler, so that method has to tell
    // them apart by `v.getId()`.
    view = Utils.findRequiredView(source, R.id.tv_gift_count_input, "field 'tvGiftCount' and method 'onViewClicked'");
    target.tvGiftCount = Utils.castView(view, R.id.tv_gift_count_input, "field 'tvGiftCount'", TextView.class);
    giftCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCountRight = Utils.findRequiredViewAsType(source, R.id.tv_gift_count_right, "field 'tvCountRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `v_split` is bound as a plain `View`, so no cast or type check is done for it.
    target.v_split = Utils.findRequiredView(source, R.id.v_split, "field 'v_split'");
    target.rlGiftBottom = Utils.findRequiredViewAsType(source, R.id.rl_gift_bottom, "field 'rlGiftBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_gift_view, "field 'llGiftView' and method 'onViewClicked'");
    target.llGiftView = Utils.castView(view, R.id.ll_gift_view, "field 'llGiftView'", LinearLayout.class);
    giftViewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite its layout-style name, this id must resolve to an `ImageView`, otherwise the lookup
    // fails.
    target.llGiftViewTop = Utils.findRequiredViewAsType(source, R.id.ll_gift_view_top, "field 'llGiftViewTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gift_view, "field 'rlGiftView' and method 'onViewClicked'");
    target.rlGiftView = Utils.castView(view, R.id.rl_gift_view, "field 'rlGiftView'", RelativeLayout.class);
    giftPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivContinuousBg = Utils.findRequiredViewAsType(source, R.id.iv_continuous_bg, "field 'ivContinuousBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_continuous_hit, "field 'rlContinuousHit' and method 'onViewClicked'");
    target.rlContinuousHit = Utils.castView(view, R.id.rl_continuous_hit, "field 'rlContinuousHit'", RelativeLayout.class);
    continuousHitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment `EditText` is only bound; it gets no listener here. Its send button below does.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_et_send, "field 'btnEtSend' and method 'onViewClicked'");
    target.btnEtSend = Utils.castView(view, R.id.btn_et_send, "field 'btnEtSend'", Button.class);
    etSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEtGiftCount = Utils.findRequiredViewAsType(source, R.id.ll_et_gift_count, "field 'llEtGiftCount'", LinearLayout.class);
    target.llEtGiftCountRoot = Utils.findRequiredViewAsType(source, R.id.ll_et_gift_count_root, "field 'llEtGiftCountRoot'", LinearLayout.class);
    target.iv_no_gift = Utils.findRequiredViewAsType(source, R.id.iv_no_gift, "field 'iv_no_gift'", ImageView.class);
    target.rl_recharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rl_recharge'", RelativeLayout.class);
  }

  /**
   * Releases every reference the constructor created. Call it at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlLiveGiftDialogFragment target = this.target;
    // A second call finds `target` already null and throws `IllegalStateException`.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is read into a local first and the field is cleared before the work below. Even
    // if a later step fails, a retry still throws instead of running twice.
    this.target = null;

    target.tvGift = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tvCoinCount = null;
    target.tvRecharge = null;
    target.tvGiftCount = null;
    target.tvCountRight = null;
    target.btnSend = null;
    target.v_split = null;
    target.rlGiftBottom = null;
    target.llGiftView = null;
    target.llGiftViewTop = null;
    target.rlGiftView = null;
    target.ivContinuousBg = null;
    target.rlContinuousHit = null;
    target.etComment = null;
    target.btnEtSend = null;
    target.llEtGiftCount = null;
    target.llEtGiftCountRoot = null;
    target.iv_no_gift = null;
    target.rl_recharge = null;

    // Removing each listener matters because the anonymous listeners capture `target`. Leaving
    // them attached would keep the fragment reachable from its views.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    giftCountView.setOnClickListener(null);
    giftCountView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    giftViewContainer.setOnClickListener(null);
    giftViewContainer = null;
    giftPanelView.setOnClickListener(null);
    giftPanelView = null;
    continuousHitView.setOnClickListener(null);
    continuousHitView = null;
    etSendView.setOnClickListener(null);
    etSendView = null;
  }
}
