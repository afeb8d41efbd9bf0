/*
 * Runs a live room's gift and recharge logic. Incoming text messages are parsed into XYMsgBean and
 * sent by type to hook methods, and the shield flag on liveBean mutes some types. coinBalance and
 * pointBalance are checked and reduced locally when a gift is sent. Gift copies go into giftQueue,
 * which is played one at a time unless queuePaused. initLiveSession must run after liveBean and
 * the user are available, because it builds the recharge dialog, the gift sheet and the
 * PayController that showGiftPanel, showRecharge and payRecharge use. Recharge runs from the
 * recharge dialog to showPayDialog to payRecharge. Many hooks here are empty and do nothing unless
 * overridden.
 */
package com.dravator.basic.core.gift.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.ALConfirmPopView;
import com.dravator.basic.core.netty.NettyActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.gift.RewardLayout;
import com.dravator.basic.core.widget.gift.bean.SendGiftBean;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.others.XYMsgBean;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse.GiftBean;
import com.dravator.basic.dao.model.response.allive.RechargePresetBean;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;

import app.live.RechargePresetListener;
import app.live.gift.GiftListBottomSheet;
import app.util.ClickUtils;
import app.util.ToastUtils2;
import app.util.AppLogger;
import app.json.JsonUtils;
import app.user2.UserManager;
import app.channel.DateUtil;

import task.retry.RetryTask;

import pay.PayController;

import router.RouterManager;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

public class LivePresentActivity extends NettyActivity {
    public RewardLayout rewardLayout;

    public final String TAG = getClass().getName();

    public String headImg;

    public GiftListBottomSheet livePresenter;
    public PayController rechargeTask;
    public String username;
    public AlLivePayDialogFragment payDialog;
    public AlLiveRechargeDialogFragment rechargeDialog;
    public ALConfirmPopView confirmPopView;
    public String phone;
    /**
     * When true, free gifts (presentType 1) skip both the free-count check and the free-count
     * decrement.
     */
    public boolean allFree;

    /**
     * Kept locally: sentGift deducts from these, and checkSendGift compares against them without
     * asking a server.
     */
    public int coinBalance;
    public int pointBalance;
    /**
     * While true, sendNextGift leaves entries in giftQueue, so gifts pile up and can merge in
     * enqueueGift.
     */
    public boolean queuePaused;
    public GiftListResponse giftList;
    public LinkedList<GiftBean> giftQueue = new LinkedList<>();
    public String contentId;
    public NewsLiveBean liveBean;
    public boolean liveActive;
    public long lastGiftTime = 0;
    public int hitCount = 1;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void initViews() {
        // Starts the background cache cleanup as soon as the views are initialised.
        syncLiveHistory();
    }

    @Override
    public boolean isEventBus() {
        return false;
    }

    public void showGiftPanel() {
        // Repeated fast taps are ignored so the sheet isn't added twice.
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (UserManager.getInstance().isIdValid()) {
            // livePresenter is null until initLivePresenter has run.
            livePresenter.showDialog(getSupportFragmentManager());
        } else {
            AppNavigator.promptLogin(activity);
        }
    }

    public void showRecharge() {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // The same rechargeDialog instance is added on every call. commitAllowingStateLoss
                // avoids an exception if the activity's state has already been saved.
                ft.add(rechargeDialog, rechargeDialog.getClass().getSimpleName()).commitAllowingStateLoss();
                onDialogShown();
            } else {
                // A logged-in user whose profile is incomplete is routed to bind a phone instead
                // of recharging.
                RouterManager.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            AppNavigator.promptLogin(activity);
        }
    }

    public void onDialogShown() {
    }

    public void showLiveEnded() {
        ToastUtils2.show("本场直播已结束");
    }

    @Override
    public void splitAndDispatch(String message) {
        try {
            // Parse errors are caught and logged, and a null parse result is skipped, so a bad
            // message cannot stop later ones.
            final XYMsgBean msgBean = JsonUtils.fromJson(message, XYMsgBean.class);
            if (msgBean != null) {
                handleLiveMessage(msgBean);
            }
        } catch (Exception e) {
            AppLogger.error(e.toString());
        }
    }

    public void handleLiveMessage(XYMsgBean msgBean) {
        // Text messages without content are dropped
        if ((msgBean.getMsgType() == 0
                || msgBean.getMsgType() == 100
                || msgBean.getMsgType() == 101)
                && msgBean.getMsgType() == 0
                && TextUtils.isEmpty(msgBean.getMsg())) {
            return;
        }
        if (msgBean.getMsgType() == 0) {
            // The shield check covers types 0, 100, 101 and 102 only; types 110, 111, 103 and 911
            // are handled even when shielded. liveBean must be set before any shielded type
            // arrives.
            if (liveBean.getIsShield() == 1) {
                return;
            }
            onChatMessage(msgBean);
        }
        if (msgBean.getMsgType() == 100) {
            if (liveBean.getIsShield() == 1) {
                return;
            }
            onSystemMessage(msgBean);
        }
        if (msgBean.getMsgType() == 101) {
            if (liveBean.getIsShield() == 1) {
                return;
            }
            onGiftMessage(msgBean);
        }
        if (msgBean.getMsgType() == 110) {
            onGiftMessage(msgBean);
        }
        if (msgBean.getMsgType() == 111) {
            onPresentMessage(msgBean);
        }
        if (msgBean.getMsgType() == 102) {
            if (liveBean.getIsShield() == 1) {
                return;
            }
            onPresentMessage(msgBean);
        }
        if (msgBean.getMsgType() == 103) {
            liveActive = false;
            showLiveEnded();
        }
        if (msgBean.getMsgType() == 911) {
            // Type 911 asks RetryTask to try connecting again.
            RetryTask.getInstance().attemptConnect();
        }
    }

    public boolean checkSendGift(GiftBean gift) {
        // The cost is groupCount times the unit cost. For example, a type 3 gift costing 5 with
        // groupCount 10 needs 50 coins and is refused when coinBalance is 40. Any presentType
        // other than 1, 2 or 3 always passes.
        int groupCount = gift.getGroupCount();
        if (gift.getPresentType() == 1) {
            if (!allFree && groupCount > gift.getFreeGiftCount()) {
                ToastUtils2.show("礼物不足");
                return false;
            }
        } else if (gift.getPresentType() == 2) {
            if (groupCount * gift.getCost() > pointBalance) {
                ToastUtils2.show("积分不足");
                return false;
            }
        } else if (gift.getPresentType() == 3) {
            if (groupCount * gift.getCost() > coinBalance) {
                ToastUtils2.show("金币不足，请先充值");
                return false;
            }
        }
        return true;
    }

    @SuppressLint("NewApi")
    public void continuousHit(GiftBean gift) {
        if (checkSendGift(gift)) {
            // Marking the gift as connected lets enqueueGift merge it with a matching last entry
            // instead of adding a new one.
            gift.setConnect(true);
            sentGift(gift);
        }
        onGiftStateChanged();
    }

    public void onGiftStateChanged() {
    }

    public final void enqueueGift(GiftBean gift) {
        GiftBean bean = new GiftBean();
        try {
            // The queue holds a copy, so later changes to the caller's gift, such as its free
            // count, don't alter queued entries.
            bean = (GiftBean) gift.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        if (giftQueue.isEmpty()) {
            giftQueue.add(bean);
        } else {
            if (bean.isConnect()) {
                GiftBean tmp = giftQueue.getLast();
                // A connected gift with the same id and groupCount as the last entry only
                // increments that entry's count. For example, a queued A×10 with count 1 becomes
                // count 2 after another A×10 hit, while an A×1 hit adds a new entry.
                if (tmp.getId().equals(bean.getId()) && tmp.getGroupCount() == bean.getGroupCount()) {
                    giftQueue.getLast().setCount(tmp.getCount() + 1);
                } else {
                    giftQueue.addLast(bean);
                }
            } else {
                giftQueue.addLast(bean);
            }
        }

        // When not paused this immediately removes the head again, so entries only accumulate
        // while queuePaused is true.
        sendNextGift();
    }

    public void onSendGiftFailed(SendGiftResponse info) {
        String msg = "";

        if (info.getPresentType() == 2) {
            msg = "积分不足";
        } else if (info.getPresentType() == 3) {
            msg = "金币不足";
        }
        ToastUtils2.show(msg);
        // Every queued gift of the failed payment type is dropped, and gifts of other types keep
        // their order.
        LinkedList<GiftBean> temp = new LinkedList<>();
        for (int i = 0; i < giftQueue.size(); i++) {
            if (giftQueue.get(i).getPresentType() != info.getPresentType()) {
                temp.add(giftQueue.get(i));
            }
        }
        giftQueue = temp;
    }

    public int getMbalance() {
        return coinBalance;
    }

    public void getGiftList() {
    }

    public void initPresentView() {
    }

    public String getContentId() {
        return "";
    }

    public void refreshBalance() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only objects created by initLiveSession are released, so each field is null-checked.
        if (rechargeTask != null) {
            rechargeTask.release();
        }

        if (livePresenter != null) {
            livePresenter.onDestroy();
            livePresenter = null;
        }

        if (rechargeDialog != null) {
            rechargeDialog.onDestroy();
            rechargeDialog = null;
        }
    }

    public void sendNextGift() {
        // An empty queue or a paused queue leaves nothing to play.
        if (!queuePaused && giftQueue.size() > 0) {
            GiftBean gift = giftQueue.removeFirst();
            playGiftAnimation(gift);
        }
    }

    public void playGiftAnimation(GiftBean gift) {

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void sentGift(GiftBean gift) {
        int groupCount = gift.getGroupCount();
        if (gift.getPresentType() == 1) {
            if (!allFree) {
                gift.setFreeGiftCount(gift.getFreeGiftCount() - groupCount);
            }
        } else if (gift.getPresentType() == 3) {
            coinBalance -= gift.getCost() * groupCount;
        } else if (gift.getPresentType() == 2) {
            pointBalance -= gift.getCost() * groupCount;
        }
        gift.setGroupCount(groupCount);

        enqueueGift(gift);

        SendGiftBean bean = new SendGiftBean(UserManager.getInstance().getUserId(),
                gift.getId(),
                UserManager.getInstance().getUserInfo().getUsername(),
                gift.getPresentName(),
                gift.getPresentIcon(),
                gift.getPresentType(),
                2000L);
        bean.setPresentNum(gift.getGroupCount());
        bean.setHeadImg(headImg);
        // rewardLayout is never assigned in this class and must be set before a gift is sent.
        rewardLayout.addGift(bean);
    }

    public void setAllFree(boolean b) {
        allFree = b;
    }

    public void showPayDialog(RechargePresetBean rechargePreset) {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        // The pay dialog and its listeners are built once and reused, and only the preset changes
        // between shows.
        if (payDialog == null) {
            payDialog = new AlLivePayDialogFragment();
            payDialog.setPayListener(new RechargePresetListener() {
                @Override
                public void onPresetSelected(RechargePresetBean preset) {
                    // onPresetSelected pays through the "wx" channel and onPresetConfirmed through
                    // "zfb".
                    rechargeWithChannel(LivePresentActivity.this, "wx", preset);
                }

                @Override
                public void onPresetConfirmed(RechargePresetBean preset) {
                    rechargeWithChannel(LivePresentActivity.this, "zfb", preset);
                }
            });
            payDialog.setDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    onGiftStateChanged();
                }
            });
        }

        payDialog.setRechargePreset(rechargePreset);
        payDialog.show(getSupportFragmentManager(), payDialog.getClass().getSimpleName());
        onDialogShown();
    }

    public static void rechargeWithChannel(LivePresentActivity act, String channel, RechargePresetBean preset) {
        act.payRecharge(channel, preset);
    }

    public final void payRecharge(String channel, RechargePresetBean preset) {
        LiveTopUpParams params = new LiveTopUpParams();
        params.setChannel(channel);
        params.setUserName(UserManager.getInstance().getUserInfo().getUsername());
        params.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        params.setRechargeSetId(preset.getId());
        // Any channel other than "wx" gets the second pay type.
        if (TextUtils.equals(channel, "wx")) {
            params.setPayType("WXPAY_APP");
        } else {
            params.setPayType("ALIPAY_APP");
        }

        // rechargeTask exists only after initRechargeRequest, which initLiveSession calls.
        rechargeTask.topUp(params, preset);
    }

    public final void syncLiveHistory() {
        // Today's date, formatted by DateUtil, is the one day whose cached follow records are
        // kept.
        String now = DateUtil.formatIsoDate(System.currentTimeMillis());
        Observable.just(now)
                .map(data -> saveToCache(data))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    private String saveToCache(String content) throws Exception {
        AppDataBase.getInstance(context)
                .getMediaFollowDao().deleteOtherDays(content);
        // Returns an empty string because an RxJava map step may not emit null.
        return "";
    }

    public void onRechargeSuccess() {

    }

    public void onGiftMessage(XYMsgBean msgBean) {

    }

    public void onPresentMessage(XYMsgBean msgBean) {

    }

    public void onSystemMessage(XYMsgBean msgBean) {

    }

    public void onChatMessage(XYMsgBean msgBean) {

    }

    public void initLiveSession() {
        username = UserManager.getInstance().getUserInfo().getUsername();
        phone = UserManager.getInstance().getUserInfo().getPhone();
        headImg = UserManager.getInstance().getUserInfo().getHeadimg();

        // The recharge dialog is built first. initLivePresenter then reads liveBean, which must
        // already be non-null.
        prepareRechargeDialog();
        initLivePresenter();
        initRechargeRequest();
    }

    public final void initLivePresenter() {
        livePresenter = GiftListBottomSheet.newInstance(liveBean.getId());
        getGiftList();
    }

    public final void prepareRechargeDialog() {
        rechargeDialog = new AlLiveRechargeDialogFragment();
        // Whatever the pay callback delivers is discarded.
        rechargeDialog.setPayListener(ret -> ignoreValue(ret));
        // This hook runs after the pay listener is set but before the dismiss listener and
        // fromActivity are set.
        onRechargeDialogReady();
        rechargeDialog.setDismissListener(dialog -> onRechargeDismissed(dialog));
        // Makes the recharge button call this activity's showPayDialog instead of looking for a
        // parent fragment.
        rechargeDialog.setFromActivity(true);
    }

    public static void ignoreValue(Object o) {
    }

    public void onRechargeDialogReady() {
    }

    private void onRechargeDismissed(DialogInterface dialog) {
        onGiftStateChanged();
    }

    public final void initRechargeRequest() {
        rechargeTask = new PayController(activity, new PayController.PayListener() {
            @Override
            public void onCheckResult(CommonResponse result, boolean respSuccess) {
                // A null result shows the failure toast. A non-null result without _success shows
                // nothing here.
                if (result != null) {
                    if (result._success) {
                        ToastUtils2.show("充值成功");
                        LivePresentActivity.this.onRechargeSuccess();
                    }
                } else {
                    ToastUtils2.show("充值失败");
                }
            }

            @Override
            public void onMessage(String message, boolean paySuccess) {
                // Every message is shown, whatever paySuccess says.
                ToastUtils2.show(message);
            }
        }, true);
    }

}
