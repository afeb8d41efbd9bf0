/*
 * Shows the user's coin count and a three-column grid of recharge presets in a dialog, then passes
 * the chosen preset on when the recharge button is pressed. onCreate picks the dialog style from
 * bottomStyle. onCreateView then binds the views, turns the window into a full-width panel at the
 * bottom of the screen, builds the grid and asks the presenter for presets, which arrive through
 * handleRechargePreset. Tapping an item makes it the single selected preset. The button passes
 * that preset to the host's showPayDialog, notifies rechargeListener and dismisses the dialog.
 */
package com.dravator.basic.core.gift.fragment;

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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R2;
import com.dravator.basic.dao.model.response.allive.RechargePresetBean;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.presenter.allive.ALGiftRechargePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRechargeWrapper;

import app.live.DataCallback;
import app.util.ToastUtils2;
import app.gift2.RechargeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlLiveRechargeDialogFragment extends DialogFragment implements ALGiftRechargeWrapper.View {

    @BindView(R2.id.tv_gift)
    public TextView tvGift;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_coin_count)
    public TextView tvCoinCount;
    @BindView(R2.id.btn_recharge)
    public Button btnRecharge;
    @BindView(R2.id.rl_gift_bottom)
    public RelativeLayout rlGiftBottom;
    public Unbinder unbinder;
    public RechargeAdapter presetAdapter;
    /**
     * The adapter is built on this list. handleRechargePreset later replaces the reference and
     * passes the new list to setItems, so selectPreset reads from whichever list the last response
     * supplied.
     */
    public List<RechargePresetBean> rechargePresets = new ArrayList<>();
    public boolean bottomStyle;
    /**
     * Before the view exists this can only be set through the constructor, because setCoinCount
     * does nothing until tvCoinCount is bound.
     */
    public int coinCount;
    public DialogInterface.OnDismissListener dismissListener;
    public DataCallback payListener;
    public OnRechargeSelectedListener rechargeListener;
    /**
     * Stays null until a grid item is tapped, and the recharge button stops with a toast while it
     * is null.
     */
    public RechargePresetBean selectedPreset;
    /**
     * True sends the chosen preset to the hosting LivePresentActivity; false sends it to the
     * parent PresentFragment.
     */
    public boolean fromActivity;
    public ALGiftRechargeWrapper.Presenter presenter;
    public Activity activity;

    /**
     * Leaves bottomStyle false and coinCount 0, so onCreate applies DialogGiftFragmentStyle and
     * the count shows 0 until setCoinCount runs after binding.
     */
    public AlLiveRechargeDialogFragment() {

    }

    public AlLiveRechargeDialogFragment(boolean bottomStyle, int coinCount) {
        this.bottomStyle = bottomStyle;
        this.coinCount = coinCount;
    }

    public final PresentFragment getPresentFragment() {
        // The cast throws ClassCastException if the parent is some other fragment type; with no
        // parent it returns null, which onViewClicked checks for.
        return (PresentFragment) getParentFragment();
    }

    public final LivePresentActivity getPresentActivity() {
        // No null check is made on this path, so with fromActivity true the host activity must be
        // a LivePresentActivity.
        return (LivePresentActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because setupWindow and loadRechargePreset both need an Activity, and both run only
        // after attach.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so bottomStyle must already be
        // set by the constructor when onCreate runs.
        setStyle(DialogFragment.STYLE_NORMAL, bottomStyle ? R.style.BottomDialog : R.style.DialogGiftFragmentStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_recharge, container, false);
        // The BindView fields are null until this call, and setupRecyclerView and the coin text
        // below both use them.
        unbinder = ButterKnife.bind(this, view);

        setupWindow();
        setupRecyclerView();
        tvCoinCount.setText(String.valueOf(coinCount));

        return view;
    }

    public void setupWindow() {
        // getDialog() already returns the dialog while a shown DialogFragment builds its view, so
        // its window can be adjusted here.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                    android.R.color.transparent)));

            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The window keeps its size and position when the soft keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

            WindowManager.LayoutParams params = createWindowParams(window);
            window.setAttributes(params);
        }
    }

    public WindowManager.LayoutParams createWindowParams(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        // The enter/exit animation comes from DialogGiftFragmentStyle even when bottomStyle chose
        // BottomDialog as the dialog theme.
        params.windowAnimations = R.style.DialogGiftFragmentStyle;
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            // The external listener runs before the base class finishes its dismissal handling.
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    public final void setupRecyclerView() {
        // With three columns, seven presets lay out as rows of 3, 3 and 1.
        GridLayoutManager presetLayoutManager = new GridLayoutManager(getContext(), 3);
        presetLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(presetLayoutManager);
        presetAdapter = new RechargeAdapter(getContext(), rechargePresets);
        recyclerView.setAdapter(presetAdapter);
        presetAdapter.setItemClickListener((position, item) -> selectPreset(position, item));
        // Runs after the adapter is attached because handleRechargePreset calls
        // presetAdapter.setItems.
        loadRechargePreset();
    }

    private void selectPreset(int position, RechargePresetBean item) {
        // Every flag is cleared first so only one preset is ever marked. For example, tapping
        // index 2 after index 0 leaves only index 2 selected.
        for (int i = 0; i < rechargePresets.size(); i++) {
            rechargePresets.get(i).setSelect(false);
        }
        rechargePresets.get(position).setSelect(true);
        selectedPreset = rechargePresets.get(position);
        // A full refresh redraws both the previously selected item and the new one.
        presetAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.btn_recharge)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_recharge) {
            if (selectedPreset == null) {
                ToastUtils2.show("请选择充值选项");
                return;
            }
            // The host's showPayDialog opens the payment choices for the preset.
            if (fromActivity) {
                getPresentActivity().showPayDialog(selectedPreset);
            } else {
                if (getPresentFragment() != null) {
                    getPresentFragment().showPayDialog(selectedPreset);
                }
            }
            if (rechargeListener != null) {
                rechargeListener.onRechargeSelected(selectedPreset);
            }

            // Dismissing last lets the host and rechargeListener receive the preset first, and it
            // also fires dismissListener.
            dismiss();
        }
    }

    public void setPayListener(DataCallback payListener) {
        this.payListener = payListener;
    }

    public void setCoinCount(int coinCount) {
        // The value is not stored either, so calls made before the view exists are lost.
        if (tvCoinCount == null) {
            return;
        }
        this.coinCount = coinCount;
        tvCoinCount.setText(String.valueOf(coinCount));
    }

    public void setFromActivity(boolean fromActivity) {
        this.fromActivity = fromActivity;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setRechargeListener(OnRechargeSelectedListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    public final void loadRechargePreset() {
        // The presenter is created lazily unless setPresenter has already supplied one.
        if (presenter == null) {
            presenter = new ALGiftRechargePresenter(activity, this);
        }
        presenter.getRechargePreset();
    }

    @Override
    public void setPresenter(ALGiftRechargeWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean showErrorMsg, String reqCode, int errorCode, String errorMsg) {
    }

    @Override
    public void handleRechargePreset(RechargePresetResponse response) {
        // The response list replaces the reference held here, which drops any earlier selection.
        rechargePresets = response.getList();
        presetAdapter.setItems(rechargePresets);
    }

    public interface OnRechargeSelectedListener {
        void onRechargeSelected(RechargePresetBean preset);
    }


}
