/*
 * Finds each view the fragment declares in the inflated layout, assigns it to the fragment's
 * field, and routes recharge-button clicks to onViewClicked. unbind reverses all of this. It can
 * run only once per binding, and it leaves the fragment's view fields null.
 */
package com.dravator.basic.core.gift.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.core.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlLiveRechargeDialogFragment_ViewBinding implements Unbinder {
    public AlLiveRechargeDialogFragment target;

    public View btnRechargeView;

    @UiThread
    public AlLiveRechargeDialogFragment_ViewBinding(final AlLiveRechargeDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so a layout change fails at bind time instead of later.
        target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tvCoinCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
        target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
        // Kept so unbind can remove the click listener from the same view.
        this.btnRechargeView = view;
        // DebouncingOnClickListener may filter clicks before doClick reaches the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlGiftBottom = Utils.findRequiredViewAsType(source, R.id.rl_gift_bottom, "field 'rlGiftBottom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlLiveRechargeDialogFragment target = this.target;
        // A second unbind throws, so onDestroyView must call it only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that even a partly finished unbind cannot run
        // twice.
        this.target = null;

        target.tvGift = null;
        target.recyclerView = null;
        target.tvCoinCount = null;
        target.btnRecharge = null;
        target.rlGiftBottom = null;

        // Removing the listener stops a view that lingers after unbind from calling back into the
        // fragment.
        this.btnRechargeView.setOnClickListener(null);
        this.btnRechargeView = null;
    }
}
