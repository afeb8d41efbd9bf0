/*
 * Wires a fragment's views to its fields and click handler. The constructor looks up each id in
 * the inflated source view and assigns typed references onto the target. It hooks six clickable
 * views to the target's single onViewClicked method. Every clickable view is also kept in a field
 * here so unbind can later detach its listener. unbind may run only once per binding; after it,
 * the target's view fields are null.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeStyleWDXCFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; null marks a binding that has already been
	 * released.
	 */
	public MeStyleWDXCFragment target;

	public View viewUserLogo;

	public View viewUsername;

	public View viewVerifyGo;

	public View viewApply;

	public View viewSetting;

	
	@UiThread
	public MeStyleWDXCFragment_ViewBinding(MeStyleWDXCFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails when the id is missing from source, and the description string
		// names the field and method in that failure. The same view is then cast to ImageView,
		// kept for unbind and given the click listener.
		view = Utils.findRequiredView(source, R.id.iv_user_logo, "field 'ivUserLogo' and method 'onViewClicked'");
		target.ivUserLogo = Utils.castView(view, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
		viewUserLogo = view;
		// Clicks pass through a debouncing listener to onViewClicked with the clicked view, so the
		// target must tell the six sources apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
		target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
		viewUsername = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvMyVerifyState = Utils.findRequiredViewAsType(source, R.id.tvMyVerifyState, "field 'tvMyVerifyState'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tvMyVerifyGo, "field 'tvMyVerifyGo' and method 'onViewClicked'");
		target.tvMyVerifyGo = Utils.castView(view, R.id.tvMyVerifyGo, "field 'tvMyVerifyGo'", TextView.class);
		viewVerifyGo = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
		target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
		target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_layout_card, "field 'llCard'", LinearLayout.class);
		target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_layout_more, "field 'llMore'", LinearLayout.class);
		target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
		// The settings, apply and modify views get only a click listener and no target field, so
		// unbind only detaches and drops them here.
		view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
		viewSetting = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
		viewApply = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onViewClicked'");
		viewModify = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}
	public View viewModify;

	@Override
	@CallSuper
	public void unbind() {
		// Copying to a local and nulling this.target first means a second call hits the null check
		// and throws instead of clearing twice.
		MeStyleWDXCFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivUserLogo = null;
		target.tvUsername = null;
		target.tvMyVerifyState = null;
		target.tvMyVerifyGo = null;
		target.rvCommon = null;
		target.rvCard = null;
		target.llCard = null;
		target.llMore = null;
		target.rvMore = null;

		// Removing the listeners stops these views from holding the anonymous listeners, which
		// reference the target fragment.
		viewUserLogo.setOnClickListener(null);
		viewUserLogo = null;
		viewUsername.setOnClickListener(null);
		viewUsername = null;
		viewVerifyGo.setOnClickListener(null);
		viewVerifyGo = null;
		viewSetting.setOnClickListener(null);
		viewSetting = null;
		viewApply.setOnClickListener(null);
		viewApply = null;
		viewModify.setOnClickListener(null);
		viewModify = null;
	}
}
