/*
 * Coordinates paid actions between the pay dialog and the presenter: content purchases, rewards,
 * question fees, question watch payments and coin top-ups. A request method builds parameters and
 * calls the presenter, picking the news or media endpoint by content type. Callbacks that receive
 * a PayResponse store its order number and pass the response to the dialog. When the dialog
 * reports success, checkPayResult queries that stored order with the stored pay type, and the
 * result goes to the listener. The order number, pay type and paid flag are shared fields, so a
 * newer order replaces the one a later check will query.
 */
package pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.ConfirmPopView;
import com.dravator.basic.dao.logic.user.QueryRechargeLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.allive.RechargePresetBean;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.presenter.user.NewsPayUtilsPresenter;
import com.dravator.basic.dao.wrapper.user.NewsPayWrapper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.channel.DateUtil;
import app.repository.LocalDataManager;
import app.user2.UserManager;

public class PayController implements NewsPayWrapper.View, AppreciatePayDialog.PayCallback {

    /**
     * These are the pay modes read by onPayTypeSelected. Any other value falls through to a
     * content purchase.
     */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_QUESTION_WATCH = 2;
    public static final int TYPE_QUESTION_FEE = 3;

    /**
     * onMessage carries text to show the user, and onCheckResult carries the server's check
     * response. Both also get the paid flag last reported by the dialog.
     */
    public interface PayListener {
        void onMessage(String msg, boolean paid);

        void onCheckResult(CommonResponse commonResponse, boolean paid);
    }

    public NewsPayUtilsPresenter presenter;
    /**
     * Taken from the latest order response. Read by checkPayResult and by handleError.
     */
    public String orderNo;
    public String cashType = "CONTENT_REWARD";
    public AppreciatePayDialog view;
    public PayListener listener;
    public String payType;
    public Activity activity;
    public String objectId;
    public int contentType;
    /**
     * payMode decides which request onPayTypeSelected sends. payQuestionFee and payQuestionWatch set it
     * and no method here resets it, so later onPayTypeSelected calls reuse the last mode.
     */
    public int payMode = TYPE_CONTENT;
    public boolean isPaid;
    /**
     * Set by topUp and read only by handleError, which uses it to build a local coin record.
     */
    public RechargePresetBean rechargePreset;
    /**
     * Created in handleError for code 415. logout, the popup's confirm action, dismisses it.
     */
    public ConfirmPopView popView;
    /**
     * When true, checkPayResult sends the recharge query instead of the content or reward checks.
     */
    public boolean recharge = false;
    public QuestionWatchPayParams questionWatchParams;
    public CreateQuestionFeeParams questionFeeParams;

    /**
     * Content type 0 is not a media type, so every request goes to the news endpoints. The object
     * id is empty.
     */
    public PayController(Activity activity, PayListener listener, boolean recharge) {
        this(activity, listener, 0, "", recharge);
    }

    public PayController(Activity activity, PayListener listener, int contentType, String objectId, boolean recharge) {
        this.activity = activity;
        this.listener = listener;
        presenter = new NewsPayUtilsPresenter(activity, this);
        view = new AppreciatePayDialog(activity, this);
        this.contentType = contentType;
        this.objectId = objectId;
        this.recharge = recharge;
        presenter.start();
    }


    /**
     * Runs when the user confirms the 415 popup. It clears the stored user, posts a login event
     * with no user, and opens the login prompt.
     */
    private void logout() {
        popView.dismiss();
        UserManager.getInstance().updateUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        AppNavigator.promptLogin(activity);
    }

    /**
     * A failure skips the result check. The pay type string is passed to the listener as the
     * message.
     */
    @Override
    public void onPayFailed(String payType, boolean isPaid) {
        this.isPaid = isPaid;
        listener.onMessage(payType, isPaid);
    }

    /**
     * Success only records the state. The listener learns the outcome later, when checkPayResult's
     * query returns to a check-result handler.
     */
    @Override
    public void onPaySuccess(String payType, boolean isPaid) {
        this.isPaid = isPaid;
        this.payType = payType;
        checkPayResult();
    }

    /**
     * Rewards always go through submitReward, so the content type picks news or media. The pay
     * type is stored so the later result check sends the same one.
     */
    @Override
    public void requestOrder(String payType, String price) {

        this.payType = payType;
        RewardPayParams rewardPayParams= new RewardPayParams();
        rewardPayParams.setUserId(UserManager.getInstance().getUserId());
        rewardPayParams.setObjectId(objectId);
        rewardPayParams.setCashType(getCashType());
        rewardPayParams.setPrice(price);
        rewardPayParams.setPayTypeEnum(payType);
        submitReward(rewardPayParams);
    }

    /**
     * The question modes do nothing if their params were not set. The content case builds fresh
     * params from the stored object id.
     */
    @Override
    public void onPayTypeSelected(String channel) {
        switch (payMode) {
            case TYPE_QUESTION_WATCH:
                if (questionWatchParams != null) {
                    questionWatchParams.setChannel(channel);
                    presenter.mediaQuestionWatchPay(questionWatchParams);
                }
                break;
            case TYPE_QUESTION_FEE:
                if (questionFeeParams != null) {
                    questionFeeParams.setChannel(channel);
                    presenter.createQuestionFee(questionFeeParams);
                }
                break;
            default:
            case TYPE_CONTENT:
                ContentPayParams contentPayParams = new ContentPayParams();
                contentPayParams.setUserId(UserManager.getInstance().getUserId());
                contentPayParams.setContentId(objectId);
                contentPayParams.setChannel(channel);
                submitContentPay(contentPayParams);
                break;
        }
    }

    /**
     * handleLiveTopUp receives the resulting order. The preset is kept so handleError can log a
     * coin record if the recharge query later fails.
     */
    public void topUp(LiveTopUpParams params, RechargePresetBean preset) {
        rechargePreset = preset;
        presenter.requestLiveTopUp(params);
    }

    /**
     * Routing goes recharge first, then media or news by content type. An order callback must have
     * stored orderNo before this is called.
     */
    public final void checkPayResult() {
        CheckPayResultParams checkPayResultParams = new CheckPayResultParams();
        checkPayResultParams.orderNo = orderNo;
        checkPayResultParams.payTypeEnum=payType;
        if (isRecharge()) {
            presenter.requestQueryRecharge(checkPayResultParams);
        } else {
            if (!isMediaType(contentType)) {
                presenter.newsCheckPayResult(checkPayResultParams);
            } else {
                presenter.mediaCheckPayResult(checkPayResultParams);
            }
        }
    }

    /**
     * Splits content purchases between news and media endpoints the same way checkPayResult splits
     * its checks.
     */
    public final void submitContentPay(ContentPayParams params) {
        if (!isMediaType(contentType)) {
            presenter.newsContentPay(params);
        } else {
            presenter.mediaContentPay(params);
        }
    }

    public final void submitReward(RewardPayParams params) {
        if (!isMediaType(contentType)) {
            presenter.newsRewardPay(params);
        } else {
            presenter.mediaRewardPay(params);
        }
    }

    @Override
    public void handleCreateQuestionFee(PayResponse response) {
        orderNo = response.getOrderSn();
        view.handlePayResponse(response);
    }

    /**
     * Recharge-query errors are matched by the logic class name passed as url. They are reported
     * with a fixed top-up message rather than the server text. When preset, order number, pay type
     * and activity are all present, a coin record is appended to the locally stored list. With
     * isGive 1, 100 coins and 20 given, the record holds 120 coins; any other isGive records 100.
     */
    @Override
    public void handleError(boolean isMedia, String url, int code, String msg) {
        if (QueryRechargeLogic.class.getName().equals(url)) {
            if (listener != null) {
                listener.onMessage("充值完成，请您在“个人中心-我的账户”中查询到账情况", isPaid);
            }
            if (null != rechargePreset && !TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(payType) && null != activity) {
                CoinRecordBean coinRecordBean = new CoinRecordBean();
                coinRecordBean.setCreateTime(DateUtil.formatNow());
                coinRecordBean.setOrderSn(orderNo);
                coinRecordBean.setObjValue(0);
                coinRecordBean.setMoney(rechargePreset.getPresetMoney());
                coinRecordBean.setMoney(rechargePreset.getPresetMoney());
                coinRecordBean.setPayTypeEnum(payType);
                coinRecordBean.setCoinNumber(rechargePreset.getIsGive() == 1 ? rechargePreset.getPresetGiveNumber() + rechargePreset.getPresetNumber() : rechargePreset.getPresetNumber());
                LocalDataManager localDataManager = new LocalDataManager(activity);
                // A missing stored list starts out empty, so the first record still saves.
                List<CoinRecordBean> coinRecords = localDataManager.getCoinRecordList();
                if (coinRecords == null) {
                    coinRecords = new ArrayList<>();
                }
                coinRecords.add(coinRecordBean);
                localDataManager.saveCoinRecordList(coinRecords);
            }
        } else {
            if (listener != null) {
                listener.onMessage(msg, isPaid);
            }
        }
        // Code 415 is checked for every error, recharge or not. It opens a popup whose confirm
        // action runs logout.
        if (code == 415) {
            popView = new ConfirmPopView(activity, "您的账户已在别处登录，请重新登录", "退出登录", this::logout);
            popView.showPopupWindow();
        }
    }


    /**
     * Top-up orders go to handlePayResponseFor with the pay type, unlike the other order
     * callbacks.
     */
    @Override
    public void handleLiveTopUp(String payType, PayResponse response) {
        orderNo = response.getOrderSn();
        view.handlePayResponseFor(payType, response);
    }

    @Override
    public void handleMediaCheckPayResult(CommonResponse commonResponse) {
        listener.onCheckResult(commonResponse, isPaid);
    }

    @Override
    public void handleMediaContentPay(PayResponse response) {
        orderNo = response.getOrderSn();
        view.handlePayResponse(response);
    }

    @Override
    public void handleMediaQuestionWatchPay(PayResponse response) {
        orderNo = response.getOrderSn();
        view.handlePayResponse(response);
    }

    @Override
    public void handleMediaRewardPay(PayResponse response) {
        orderNo = response.getOrderSn();
        view.handlePayResponse(response);
    }


    @Override
    public void handleNewsCheckPayResult(CommonResponse commonResponse) {
        listener.onCheckResult(commonResponse, isPaid);
    }

    @Override
    public void handleNewsContentPay(PayResponse response) {
        orderNo = response.getOrderSn();
        view.handlePayResponse(response);
    }

    @Override
    public void handleNewsRewardPay(PayResponse response) {
        orderNo = response.getOrderSn();
        view.handlePayResponse(response);
    }

    /**
     * Set once a reward list arrives, so showRewardDialog requests the list only until then. A
     * null response leaves it false, and the next open asks again.
     */
    public boolean rewardListLoaded = false;

    @Override
    public void handlePayRewardList(ApperciateBean data) {
        if (data != null) {
            rewardListLoaded = true;
            List<ApperciateBean> appreciates = data.getList();
            view.updateAppreciates(appreciates);
            view.setAppreciates(appreciates);
        }
    }

    @Override
    public void handleQueryRecharge(CommonResponse commonResponse) {
        listener.onCheckResult(commonResponse, isPaid);
    }


    // Content types that are paid through the media endpoints
    public final boolean isMediaType(int contentType) {
        // Any other code, including the 0 from the short constructor, selects the news endpoints.
        switch (contentType) {
            case 11:
            case 13:
            case 14:
            case 15:
            case 17:
                return true;
            default:
                return false;
        }
    }

    public String getCashType() {
        return cashType;
    }

    public boolean isRecharge() {
        return recharge;
    }

    /**
     * After release the presenter is null, so no request method may be called. The dialog is
     * released, but the field still holds it.
     */
    public void release() {
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
        if (null != view) {
            view.release();
        }

    }

    /**
     * Mode and params are set before the dialog opens, because onPayTypeSelected reads them when the user
     * picks a channel.
     */
    public void payQuestionFee(CreateQuestionFeeParams params, String price) {
        payMode = TYPE_QUESTION_FEE;
        questionFeeParams = params;
        checkLoginAndShowPay(price);
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    /**
     * The cast expects a NewsPayUtilsPresenter and throws ClassCastException for any other
     * presenter.
     */
    @Override
    public void setPresenter(NewsPayWrapper.Presenter presenter) {
        this.presenter = (NewsPayUtilsPresenter) presenter;
    }

    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }

    /**
     * The checks run in order: a missing dialog, then an invalid user id (login prompt), then an
     * incomplete profile (bind-phone route). If all pass, the reward list is requested when not
     * yet loaded, and the dialog opens without waiting for it.
     */
    public void showRewardDialog() {
        if (view == null) {
            return;
        }
        if (!UserManager.getInstance().isIdValid()) {
            AppNavigator.promptLogin(activity);
            return;
        }
        if (!UserManager.getInstance().isProfileComplete()) {
            ARouter.getInstance().build("/me/bindPhone").navigation();
            return;
        }
        if (!rewardListLoaded) {
            PayRewardParams params = new PayRewardParams();
            presenter.mediaPayRewardList(params);
        }
        view.showAppreciateDialog();
    }

    /**
     * Unlike showRewardDialog, this does not check whether the profile is complete.
     */
    public void checkLoginAndShowPay(String price) {
        if (view == null) {
            return;
        }
        if (!UserManager.getInstance().isIdValid()) {
            AppNavigator.promptLogin(activity);
            return;
        }
        view.showPayWayDialog(price);

    }

    /**
     * orderNo is not taken from this response, so a later checkPayResult queries whatever order
     * was stored before.
     */
    public void showOrderPayment(String price, PayResponse response) {
        if (null != view) {
            view.handlePayResponseFor(price, response);
        }
    }

    /**
     * Works like payQuestionFee, but the price comes from the params, so params must not be null.
     */
    public void payQuestionWatch(QuestionWatchPayParams params) {
        payMode = TYPE_QUESTION_WATCH;
        questionWatchParams = params;
        checkLoginAndShowPay(params.getPrice());
    }
}
