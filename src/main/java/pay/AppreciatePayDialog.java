/*
 * Runs a chain of bottom-sheet dialogs for a tip payment. A grid of fixed amounts, or a custom
 * amount entry, leads to a pay-way sheet, and the choice made there asks the PayCallback to
 * request an order. The caller passes the resulting PayResponse back through handlePayResponse or
 * handlePayResponseFor, which starts a WeChat pay request when payType is the WeChat value.
 * Results arrive two ways: WeChat results as PayResult events on the EventBus (controlPay), and
 * Alipay results as messages on resultHandler. Both report to the callback with appreciateMode,
 * which separates tipping from the plain payment in showNormalPay. The activity-taking constructor
 * registers with EventBus, so release must be called to unregister and clear the handler.
 */
package pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dravator.basic.common.helper.pay.PayResult;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.dao.model.response.AliPayResultBean;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.PayResponse;

import app.util.AppContextHolder;
import app.util.ToastUtils2;
import app.util.WxApiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 打赏及支付方式选择弹窗
 */
public class AppreciatePayDialog {

    /**
     * Used to build every dialog, read string resources and reach the input method service, so it
     * must be non-null before any show or pay method runs.
     */
    public Activity activity;
    /**
     * 调起微信支付时使用的 packageValue
     */
    public static final String WECHAT_PACKAGE_VALUE = "Sign=WXPay";
    /**
     * Value stored in payType for WeChat; handlePayResponse compares payType against it to decide
     * whether to launch WeChat.
     */
    public static final String PAY_TYPE_WECHAT = "wx";

    public PayCallback callback;
    /**
     * The only message code resultHandler reacts to; whoever posts the Alipay result map must use
     * this what, and any other code is ignored.
     */
    public static final int ALIPAY_RESULT_WHAT = 101;

    /**
     * requestOrder is called from the pay-way sheet with "WXPAY_APP" or "ALIPAY_APP" plus the
     * amount string; onPayTypeSelected is called from the normal pay sheet; success and failure
     * carry appreciateMode as isAppreciate.
     */
    public interface PayCallback {
        /**
         * 支付失败的回调
         *
         * @param errorMsg 错误信息
         */
        void onPayFailed(String errorMsg, boolean isAppreciate);

        /**
         * 支付成功的回调
         *
         * @param payType 支付类型
         */
        void onPaySuccess(String payType, boolean isAppreciate);

        /**
         * 调用接口获取订单编号
         *
         * @param tradeType 支付类型
         * @param money     金额
         */
        void requestOrder(String tradeType, String money);

        /**
         * 在支付弹窗中选择支付方式，用于更新数据
         *
         * @param payType 支付类型
         */
        void onPayTypeSelected(String payType);
    }

    public static final String PAY_TYPE_ALIPAY = "zfb";
    public static final String PAY_MODE_ID = "2";

    /**
     * Set true by showAppreciateDialog and false by showNormalPay; the handler and controlPay pass
     * its current value to the callback, so it reflects whichever flow was opened last.
     */
    public boolean appreciateMode = true;
    /**
     * Decides which sheet the pay-way back button reopens: true (set in showAppreciateDialog)
     * reopens the fixed tiers, false (set in showCustomMoneyDialog) reopens custom entry.
     */
    public boolean backToAppreciate = true;

    /**
     * Rebuilt on every showAppreciateDialog call; updateAppreciates does nothing while it is still
     * null.
     */
    public BottomSheetDialog appreciateDialog;

    /**
     * Its selected state, together with alipayLayout's, decides payType in toggleAppreciateDialog;
     * both are looked up from the tip sheet.
     */
    public LinearLayout wechatPayLayout;

    public LinearLayout alipayLayout;

    /**
     * Current pay channel, WeChat by default; changed by the pay-way clicks, selectWechat,
     * selectAlipay and handlePayResponseFor, and read by handlePayResponse and payWithSelected.
     */
    public String payType = PAY_TYPE_WECHAT;

    public AppreciateAdapter appreciateAdapter;

    /**
     * Source tiers for the tip sheet, read on each showAppreciateDialog; the dialog copies the
     * list but shares the bean objects, so setSelect marks land on these beans too.
     */
    public List<ApperciateBean> appreciates = new ArrayList<>();

    public RecyclerView appreciateList;

    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_RESULT_WHAT: {
                    // msg.obj must be a Map<String, String> holding the Alipay result; the cast is
                    // unchecked.
                    AliPayResultBean payResult = new AliPayResultBean((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (callback != null) {
                            callback.onPaySuccess("ALIPAY_APP", appreciateMode);
                        }
                    } else {
                        // Only the three listed status codes report a failure, each as a string
                        // resource followed by the code, e.g. "4000" gives the error-code text
                        // plus "4000"; any other non-9000 status reaches neither callback.
                        if (TextUtils.equals(resultStatus, "4000")) {
                            if (callback != null) {
                                callback.onPayFailed(activity.getString(R.string.string_pay_error_code) + resultStatus, appreciateMode);
                            }
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            if (callback != null) {
                                callback.onPayFailed(activity.getString(R.string.string_do_not_connect_again) + resultStatus, appreciateMode);
                            }
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            if (callback != null) {
                                callback.onPayFailed(activity.getString(R.string.string_net_connect_error) + resultStatus, appreciateMode);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    public TextView customMoneyView;

    /**
     * Leaves activity and callback null and does not register with EventBus, so controlPay will
     * not receive events and activity must be set before any dialog is shown.
     */
    public AppreciatePayDialog() {
    }

    public AppreciatePayDialog(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Needed for controlPay to receive PayResult events; release reverses it.
        EventBus.getDefault().register(this);
    }

    /**
     * Each call builds a new tip sheet, resets both mode flags and preselects the first tier, then
     * shows the sheet through toggleAppreciateDialog.
     */
    public void showAppreciateDialog() {
        // Working copy handed to the adapter, so the adapter's list is separate from the
        // appreciates field even though the beans are shared.
        List<ApperciateBean> elseappreciates = new ArrayList<>();
        appreciateMode = true;
        backToAppreciate = true;
        appreciateAdapter = new AppreciateAdapter(activity);
        appreciateDialog = new BottomSheetDialog(activity);
        appreciateDialog.setContentView(R.layout.layout_pay_appreciate);
        makeBackgroundTransparent(appreciateDialog);
        appreciateList = appreciateDialog.findViewById(R.id.recycler_apperciate);
        appreciateList.setLayoutManager(new GridLayoutManager(activity, 3));
        appreciateList.setAdapter(appreciateAdapter);

        // Example: with three tiers the marks become 1, 0, 0. With no tiers the adapter stays
        // empty and the pay button only shows the amount toast, because money stays "0".
        if (appreciates != null && appreciates.size() > 0) {
            elseappreciates.addAll(appreciates);
            for (int i = 0; i < elseappreciates.size(); i++) {
                if (i == 0) {
                    elseappreciates.get(i).setSelect(1);
                } else {
                    elseappreciates.get(i).setSelect(0);
                }
            }
            appreciateAdapter.refresh(true, elseappreciates);
        }

        //赏是哪一档被选中,由外向内赋值给appreciateAdapter中
        appreciateAdapter.setItemClickListener((position, item, itemView) -> {
            // Keeps single selection: the clicked position gets 1, every other item 0, then the
            // whole grid is redrawn.
            for (int i = 0; i < appreciateAdapter.getItemCount(); i++) {
                if (position == i) {
                    appreciateAdapter.getData().get(i).setSelect(1);
                } else {
                    appreciateAdapter.getData().get(i).setSelect(0);
                }
            }
            //选中和没选中更新数据
            appreciateAdapter.notifyDataSetChanged();
        });

        // 微信支付选项
        wechatPayLayout = appreciateDialog.findViewById(R.id.ll_wx_pay);
        // 支付宝支付选项
        alipayLayout = appreciateDialog.findViewById(R.id.ll_ant_pay);
        //点击关闭按钮
        appreciateDialog.findViewById(R.id.tv_pay_title).setOnClickListener(view -> {
            appreciateDialog.dismiss();
        });
        //点击支付按钮，提交打赏金额
        appreciateDialog.findViewById(R.id.tv_pay_btn).setOnClickListener(view ->
        {
            // Starts at "0" and takes the reward money of the selected item (the last one if
            // several were marked); a null, empty or "0" result shows the toast and keeps the
            // sheet open.
            String money = "0";
            for (int i = 0; i < appreciateAdapter.getItemCount(); i++) {
                if (appreciateAdapter.getData().get(i).getSelect() == 1) {

                    money = appreciateAdapter.getData().get(i).getRewardMoney();

                }
            }
            if (TextUtils.isEmpty(money) || TextUtils.equals(money, "0")) {
                ToastUtils2.showToast(activity.getString(R.string.input_right_amout));
                return;
            }
            // The tip sheet is closed before the pay-way sheet opens; backToAppreciate is still
            // true, so back returns here.
            appreciateDialog.dismiss();
            showPayWayDialog(money);

        });
        customMoneyView = appreciateDialog.findViewById(R.id.tv_customer_money);
        // Switches to free entry; the tip sheet is dismissed, not kept, and is rebuilt if the user
        // returns.
        customMoneyView.setOnClickListener(view -> {
            appreciateDialog.dismiss();
            showCustomMoneyDialog();
        });
        // The sheet was just created and is not showing, so this call shows it.
        toggleAppreciateDialog();
    }

    /**
     * 自定义金额弹窗
     *
     */
    public final void showCustomMoneyDialog() {
        // Makes the pay-way back button return to this custom entry sheet instead of the fixed
        // tiers.
        backToAppreciate = false;
        BottomSheetDialog customDialog = new BottomSheetDialog(activity, R.style.custom_money_dialog_bg);
        customDialog.setContentView(R.layout.item_custom_money);
        makeBackgroundTransparent(customDialog);
        //点击关闭按钮
        customDialog.findViewById(R.id.tv_pay_title).setOnClickListener(view -> {
            customDialog.dismiss();
        });
        EditText moneyView = customDialog.findViewById(R.id.et_money);
        moneyView.requestFocus();
        // Any drag of this sheet closes it; see bindSheetDismiss.
        bindSheetDismiss(customDialog, moneyView);
        TextView submitBtn = customDialog.findViewById(R.id.tv_pay_btn);
        TextView showFixed = customDialog.findViewById(R.id.appreciate_fixed_tv);
        //点击支付按钮
        submitBtn.setOnClickListener(view -> {
            // Submit can only be pressed after the watcher enabled it, so this is the raw digits
            // the watcher accepted, e.g. "50".
            String money = moneyView.getText().toString();
            hideKeyboard(moneyView);
            toggleKeyboard(false);
            customDialog.dismiss();
            showPayWayDialog(money);
        });

        // Starts disabled because the field starts empty, which the watcher treats as invalid.
        submitBtn.setEnabled(false);
        moneyView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Accepts whole numbers from 1 to 1000: "0" and "1001" disable the button, "1" and
                // "1000" enable it and turn it red, and clearing the field disables it again.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) != 0 && Integer.parseInt(s.toString()) <= 1000) {
                    submitBtn.setEnabled(true);
                    submitBtn.setTextColor(activity.getResources().getColor(R.color.color_F54E42));
                } else {
                    submitBtn.setEnabled(false);
                    submitBtn.setTextColor(activity.getResources().getColor(R.color.color_99));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        showFixed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Going back to the fixed tiers rebuilds the tip sheet, which preselects the first
                // tier again and sets backToAppreciate back to true.
                hideKeyboard(moneyView);
                toggleKeyboard(false);
                customDialog.dismiss();
                //返回固定打赏金额页,相当于重新showAppreciateDialog()
                showAppreciateDialog();
            }

        });

        // Hides the keyboard however the sheet closes: close button, submit, the fixed-tier link
        // or a drag.
        customDialog.setOnDismissListener(dialogInterface -> {
            if (moneyView != null) {
                hideKeyboard(moneyView);

            }
            toggleKeyboard(false);
        });
        customDialog.show();
    }

    /**
     * 打赏界面一旦确定，就显示到支付宝/微信支付选择界面，看清打赏信息
     *
     * @param normalPayCount 打赏金额
     */
    public void showPayWayDialog(String normalPayCount) {
        // Each call builds a new sheet for the given amount; both pay options check the amount
        // again before asking for an order.
        BottomSheetDialog payDialog = new BottomSheetDialog(activity);
        payDialog.setContentView(R.layout.dialog_pay_way);
        makeBackgroundTransparent(payDialog);
        payDialog.findViewById(R.id.tv_pay_title).setOnClickListener(v -> payDialog.dismiss());
        TextView payCountBtn = payDialog.findViewById(R.id.tv_pay_cancel_btn);
        LinearLayout zfbPay = payDialog.findViewById(R.id.ll_zfb_pay);
        LinearLayout wxPay = payDialog.findViewById(R.id.ll_wx_pay);
        ImageView payBackBtn = payDialog.findViewById(R.id.tv_pay_back_btn);
        payCountBtn.setOnClickListener(v -> payDialog.dismiss());
        wxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payType is set before the amount check, so it changes even when the click is
                // rejected by the toast.
                payType = PAY_TYPE_WECHAT;
                if (TextUtils.isEmpty(normalPayCount) || TextUtils.equals(normalPayCount, "0")) {
                    ToastUtils2.showToast(activity.getString(R.string.input_right_amout));
                    return;
                }
                payDialog.dismiss();
                if (callback != null) {
                    // Only the order request happens here; once the order arrives,
                    // handlePayResponse reads the payType set above.
                    callback.requestOrder("WXPAY_APP", normalPayCount);
                }
            }
        });
        zfbPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PAY_TYPE_ALIPAY;
                //判断钱数有没有输入，一旦未输入，提醒输入
                if (TextUtils.isEmpty(normalPayCount) || TextUtils.equals(normalPayCount, "0")) {
                    ToastUtils2.showToast(activity.getString(R.string.input_right_amout));
                    return;
                }
                payDialog.dismiss();
                if (callback != null) {
                    callback.requestOrder("ALIPAY_APP", normalPayCount);
                }
            }
        });
        payBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                // Reopens whichever amount sheet led here; either one is rebuilt from scratch.
                if (backToAppreciate) {
                    showAppreciateDialog();
                } else {
                    showCustomMoneyDialog();
                }
            }
        });
        payDialog.show();
    }

    /**
     * Finds the sheet view through the dialog delegate and dismisses on any non-zero slide offset,
     * so even a small drag closes the sheet instead of letting it settle back.
     */
    public final void bindSheetDismiss(BottomSheetDialog sheetDialog, EditText view) {
        // 底部弹窗发生滑动时关闭弹窗
        BottomSheetBehavior.from(sheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet)).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (0.0f != slideOffset) {
                    sheetDialog.dismiss();
                }
            }
        });
    }


    /**
     * Drops any pending Alipay result messages and nulls the handler, so results posted later
     * cannot be delivered; it also stops controlPay from receiving events.
     */
    public void release() {
        if (resultHandler != null) {
            resultHandler.removeCallbacksAndMessages(null);
            resultHandler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 此处用于随时替换打赏页的打赏列表数据
     */
    public void updateAppreciates(List<ApperciateBean> appreciates) {
        // Works only after showAppreciateDialog has built the sheet and adapter; a null or empty
        // list is ignored.
        if (appreciateDialog == null || appreciateAdapter == null||appreciates == null || appreciates.size() <= 0
                ) {
            return;
        }

        //appreciates中默认第一个选中,后续选中在appreciateAdapter的setOnItemClickListener()中操作
        appreciates.get(0).setSelect(1);

        // Replaces the contents of the existing field list in place and hands it to the adapter,
        // so the open grid shows the new tiers.
        if (this.appreciates !=null){
            this.appreciates.clear();
            this.appreciates.addAll(appreciates);
            appreciateAdapter.refresh(true, this.appreciates);
        }

    }

    /**
     * Clears the background of the Material bottom-sheet container so only the background of the
     * layout set as content is visible.
     */
    public final void makeBackgroundTransparent(BottomSheetDialog dialog) {
        Window window = dialog.getWindow();
        View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Stores the given list itself; showAppreciateDialog reads it on its next call.
     */
    public void setAppreciates(List<ApperciateBean> appreciates) {
        this.appreciates = appreciates;
    }

    public List<ApperciateBean> getAppreciates() {
        return appreciates;
    }


    /**
     * 显示或隐藏打赏弹框
     */
    public final void toggleAppreciateDialog() {
        // Requires showAppreciateDialog to have set both layouts; if neither is selected payType
        // keeps its previous value.
        if (alipayLayout.isSelected()) {
            payType = PAY_TYPE_ALIPAY;
        } else if (wechatPayLayout.isSelected()) {
            payType = PAY_TYPE_WECHAT;
        }
        // Shows the sheet if hidden and dismisses it if showing, hiding the keyboard first in both
        // cases.
        if (appreciateDialog != null) {
            toggleKeyboard(false);
            if (appreciateDialog.isShowing()) {
                appreciateDialog.dismiss();
            } else {
                appreciateDialog.show();
            }
        }
    }

    /**
     * 显示或隐藏输入法
     *
     * @param show true是显示，false是隐藏
     */
    public final void toggleKeyboard(boolean show) {
        // When showing, a forced toggle is used if nothing has focus, otherwise the focused view
        // is given the keyboard; hiding uses the focused view's window token and does nothing if
        // no view has focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            if (activity.getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(activity.getCurrentFocus(), 0);
            }
        } else {
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    /**
     * 隐藏我的输入框键盘
     */
    public final void hideKeyboard(EditText editText) {
        // Makes the field non-focusable before hiding the keyboard; the field cannot take focus
        // again afterwards, and each custom sheet creates a new field.
        editText.setFocusable(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * 普通支付弹窗
     */
    public void showNormalPay(String normalPayCount) {
        // Marks later results as a normal payment and preselects WeChat, matching the visible
        // selection set on wxPay below.
        appreciateMode = false;
        payType = PAY_TYPE_WECHAT;
        BottomSheetDialog payDialog = new BottomSheetDialog(activity);
        payDialog.setContentView(R.layout.item_pay_normal);
        makeBackgroundTransparent(payDialog);
        LinearLayout wxPay = payDialog.findViewById(R.id.ll_wx_pay);
        wxPay.setSelected(true);
        LinearLayout zfbPay = payDialog.findViewById(R.id.ll_ant_pay);
        zfbPay.setOnClickListener(v -> selectAlipay(zfbPay, wxPay, v));
        TextView payCount = payDialog.findViewById(R.id.tv_pay_count);
        payCount.setText(normalPayCount);
        wxPay.setOnClickListener(v -> selectWechat(wxPay, zfbPay, v));
        payDialog.findViewById(R.id.tv_pay_close).setOnClickListener(v -> payDialog.dismiss());
        // Pay hands the chosen payType to onPayTypeSelected; requesting the order is left to the
        // callback, which must not be null here.
        payDialog.findViewById(R.id.tv_pay_btn).setOnClickListener(v -> payWithSelected(payDialog, v));
        payDialog.show();
    }

    private void selectWechat(LinearLayout wxPay, LinearLayout zfbPay, View view) {
        payType = PAY_TYPE_WECHAT;
        wxPay.setSelected(true);
        zfbPay.setSelected(false);
    }

    private void selectAlipay(LinearLayout zfbPay, LinearLayout wxPay, View view) {
        payType = PAY_TYPE_ALIPAY;
        zfbPay.setSelected(true);
        wxPay.setSelected(false);
    }

    private void payWithSelected(BottomSheetDialog payDialog, View v) {
        payDialog.dismiss();
        callback.onPayTypeSelected(payType);
    }


    /**
     * A null response is ignored; the WeChat type goes to payWithWeChat and any other type to
     * showOrderError.
     */
    public void handlePayResponse(PayResponse response) {
        if (response == null) {
            return;
        }
        if (TextUtils.equals(payType, PAY_TYPE_WECHAT)) {
            payWithWeChat(response);
        } else {
            showOrderError(response);
        }
    }

    /**
     * Stores the given type before branching, so later handlePayResponse calls use it too.
     */
    public void handlePayResponseFor(String payType, PayResponse response) {
        if (response == null) {
            return;
        }
        this.payType = payType;
        if (TextUtils.equals(payType, PAY_TYPE_WECHAT)) {
            payWithWeChat(response);
        } else {
            showOrderError(response);
        }
    }


    /**
     * Stops with a toast if WeChat is not installed. It maps merchantId to partnerId and paySign
     * to sign, uses the fixed package value, and sends through the shared IWXAPI, skipping
     * silently if that is null; the outcome returns as a PayResult event to controlPay.
     */
    public final void payWithWeChat(PayResponse normalClass) {
        if (!ShareHelper.isWeChatInstalled(AppContextHolder.getContext())) {
            ToastUtils2.showToast(activity.getResources().getString(R.string.check_we_chat));
            return;
        }
        PayReq request = new PayReq();
        request.appId = normalClass.getAppId();
        request.partnerId = normalClass.getMerchantId();
        request.prepayId = normalClass.getPrepayId();
        request.packageValue = WECHAT_PACKAGE_VALUE;
        request.nonceStr = normalClass.getNonceStr();
        request.timeStamp = normalClass.getTimeStamp();
        request.sign = normalClass.getPaySign();
        IWXAPI api = WxApiManager.getInstance().getApi();
        if (api != null) {
            api.sendReq(request);
        }
    }

    /**
     * Shows the toast only when the response is null; a non-null response produces no visible
     * effect.
     */
    public final void showOrderError(PayResponse normalClass) {
        if (normalClass == null) {
            ToastUtils2.showToast("订单获取有误");
        }
    }

    /**
     * Runs on the main thread for every PayResult posted while registered; error code 0 reports
     * success as "WXPAY_APP", and any other code reports failure with the result's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void controlPay(PayResult result) {
        if (result.getErrorCode() == 0) {
            //微信支付成功
            if (callback != null) {
                callback.onPaySuccess("WXPAY_APP", appreciateMode);
            }
        } else {
            if (callback != null) {
                callback.onPayFailed(result.getErrorMsg(), appreciateMode);
            }
        }
    }

}
