/*
 * Shows a bottom-anchored dialog that lets the user pay for a recharge preset with one of two
 * payment options, or cancel. Callers pass the preset, the pay listener and an optional dismiss
 * listener through the setters before showing the dialog. `onCreate` chooses the dialog style from
 * `bottomSheet`, and `onCreateView` binds the clicks and then configures the window. Every click
 * ends in `dismiss`, and the dismiss listener runs before the framework's own dismissal handling.
 */
package com.dravator.basic.core.gift.fragment;

import app.live.RechargePresetListener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R2;
import com.dravator.basic.dao.model.response.allive.RechargePresetBean;

public class AlLivePayDialogFragment extends DialogFragment {


    public Unbinder unbinder;

    public RechargePresetListener payListener;

    /**
     * Passed unchanged to the pay listener. It stays null if `setRechargePreset` was never called.
     */
    public RechargePresetBean rechargePreset;

    public DialogInterface.OnDismissListener dismissListener;

    /**
     * The no-argument constructor leaves `bottomSheet` false, which selects
     * `DialogGiftFragmentStyle`. Fragments need a public no-argument constructor so the framework
     * can recreate them.
     */
    public AlLivePayDialogFragment() {

    }

    public boolean bottomSheet;

    /**
     * Set in `onAttach`. The cast throws if the fragment is attached to a context that is not an
     * `Activity`.
     */
    public Activity activity;


    public AlLivePayDialogFragment(boolean bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setRechargePreset(RechargePresetBean rechargePreset) {
        this.rechargePreset = rechargePreset;
    }

    public void setPayListener(RechargePresetListener payListener) {
        this.payListener = payListener;
    }

    /**
     * Edits the window's existing attribute object: it anchors the window to the bottom, makes it
     * full width and sizes its height to the content. Zeroing the decor view's padding lets the
     * content reach both screen edges.
     */
    public WindowManager.LayoutParams createLayoutParams(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        final View dv = window.getDecorView();
        dv.setPadding(0, 0, 0, 0);
        layoutParams.windowAnimations = R.style.DialogGiftFragmentStyle;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    public void setupWindow() {
        // This runs from `onCreateView`; `DialogFragment` has already created the dialog by then,
        // so `getDialog()` is non-null here.
        final Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        // A transparent window background lets the layout's own background and shape show.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // 设置软键盘位置
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The changed attributes only take effect once they are set back on the window.
        window.setAttributes(createLayoutParams(window));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation, the saved flag wins; the current value is only the fallback
            // default.
            bottomSheet = savedInstanceState.getBoolean("bottomSheet", bottomSheet);
        }
        // The style is chosen from bottomSheet here, so the flag has to be set through the
        // constructor before onCreate; after recreation it comes from the saved state.
        setStyle(DialogFragment.STYLE_NORMAL, !bottomSheet ? R.style.DialogGiftFragmentStyle : R.style.BottomDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that `onCreate` can restore the style choice when the fragment is recreated.
        outState.putBoolean("bottomSheet", bottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupWindow();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // `unbinder` is null if the view was never created, so unbinding is skipped in that case.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The external listener is told first, while `super.onDismiss` has not yet run.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    /**
     * Alipay calls onPresetConfirmed, WeChat calls onPresetSelected, and cancel only dismisses.
     * Without payListener, either payment row only dismisses.
     */
    @OnClick({R2.id.tv_cancel, R2.id.ll_ali, R2.id.ll_wechat})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_ali && payListener != null) {
            payListener.onPresetConfirmed(rechargePreset);
        } else if (id == R.id.ll_wechat && payListener != null) {
            payListener.onPresetSelected(rechargePreset);
        }
        // Runs after the listener call, so the listener still sees the dialog showing.
        dismiss();
    }
}
