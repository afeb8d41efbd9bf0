/*
 * Hosts the gift, recharge, shop and data dialogs for a live room and runs the local gift-sending
 * flow. initData reads the arguments and the current user, binds a banner adapter to rewardLayout,
 * then builds a different set of dialogs depending on liveType and on whether the viewer's media
 * id matches the room's. A send goes through checkSendGift, then sentGift deducts the local
 * balance, queueGift stores a clone in giftQueue, and a banner is added to rewardLayout.
 * sendNextQueuedGift hands the queue head to the onGiftQueued hook only while sending is false.
 * Many methods are empty hooks for subclasses, and onDestroy tears down each dialog field, the pay
 * controller and any EventBus registration.
 */
package com.dravator.basic.core.gift.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;

import app.gift.BounceAnimator;
import app.gift.GiftAnimations;
import org.greenrobot.eventbus.EventBus;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.gift.RewardLayout;
import com.dravator.basic.core.widget.gift.bean.SendGiftBean;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetBean;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopBean;

import app.live.gift.GiftPagerDialog;
import app.live.gift.GiftRecordDialog;
import app.live.gift.ShopListFragment;

import app.live.DataCallback;
import app.live.RechargePresetListener;
import app.live.ShopActionListener;

import pay.PayController;

import router.RouterManager;

import app.user2.UserManager;

import app.util.ClickUtils;
import app.util.GlideImageLoader;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 功能描述：礼物相关
 */
public class PresentFragment extends BaseFragment2 implements ShopActionListener {
    public View contentView;
    /**
     * 播放礼物队列
     */
    public LinkedList<GiftListResponse.GiftBean> giftQueue = new LinkedList<>();
    /**
     * Bundle keys read by initData: the parcelable live detail and the content id string.
     */
    public static final String LIVE_DETAIL = "live_detail";
    public static final String CONTENT_ID = "content_id";
    public static final String ROOM_ID = "roomId";
    public long lastSendTime = 0;
    public int hitCount = 1;
    /**
     * Local coin balance that checkSendGift tests and sentGift reduces as soon as a gift is sent,
     * before any server reply.
     */
    public int coinBalance;
    /**
     * Local point balance, checked and reduced the same way as coinBalance but only for type 2
     * gifts.
     */
    public int pointBalance;
    public AlLiveGiftDialogFragment giftDialog;
    public AlLiveRechargeDialogFragment rechargeDialog;
    public GiftPagerDialog beanDialog;
    public GiftRecordDialog infoDialog;
    public ShopListFragment shopDialog;
    public GiftPagerDialog dataDialog;
    /**
     * Chooses which dialogs initData and initShopDialog build, with cases for 5, 6 and 7. It must
     * be set before initData runs, because initData reads it and never assigns it.
     */
    public int liveType;
    public String mediaId;
    public AlLivePayDialogFragment payDialog;
    public AlLiveDetailResponse liveDetail;
    public String contentId;
    public long lastUpdateTime;
    public PayController payHelper;
    public List<ShopBean> shopList = new ArrayList<>();
    public GiftListResponse giftList;
    public QueryFansRankResponse fansRank;
    public boolean unusedFlag;
    public String userId;
    public String headImage;
    public String userName;
    public String phone;
    public int liveShopFlag;
    /**
     * While true, sendNextQueuedGift leaves the queue untouched; this class only reads the flag.
     */
    public boolean sending;
    /**
     * When true, type 1 gifts skip the free-count check in checkSendGift and are not decremented
     * in sentGift.
     */
    public boolean allFree;
    /**
     * Must be assigned before initData, because setupGiftAdapter calls it directly.
     */
    public RewardLayout rewardLayout;
    public int praiseCount;

    public void setAllFree(boolean allFree) {
        this.allFree = allFree;
    }

    public int getContentView() {
        return 0;
    }

    /**
     * Preconditions: rewardLayout and liveType are set, and liveDetail is available after the
     * arguments block, since it is dereferenced unconditionally from the shop flag onward. For
     * type 5, liveDetail is not read from the arguments, so it must already be set.
     */
    public void initData() {
        if (getArguments() != null) {
            contentId = getArguments().getString(CONTENT_ID);
            if (liveType != 5) {
                liveDetail = getArguments().getParcelable(LIVE_DETAIL);
                if (liveDetail != null) {
                    // The hook runs before praiseCount is copied from the detail, so inside
                    // onLiveDetailLoaded the field still holds its previous value.
                    onLiveDetailLoaded();
                    praiseCount = liveDetail.getSumPraiseCount();
                }
            }
        }
        // User data is copied once here, so later profile changes do not reach these fields or the
        // banners built from them.
        userId = UserManager.getInstance().getUserId();
        headImage = UserManager.getInstance().getUserInfo().getHeadimg();
        userName = UserManager.getInstance().getUserInfo().getUsername();
        phone = UserManager.getInstance().getUserInfo().getPhone();
        liveShopFlag=liveDetail.getIsLiveShop();
        setupGiftAdapter();
        mediaId = liveDetail.getMediaId();
        // For type 7, a viewer whose media id equals the room's gets the bean dialog; everyone
        // else gets the gift and data dialogs. Both branches then load the fans rank.
        if (liveType == 7) {
            prepareLiveDialogs();
            if (mediaId.equals(UserManager.getInstance().getMediaId2())) {
                initBeanDialog();
                initFansRank();
            } else {
                initGiftDialog();
                setupDataDialog();
                initFansRank();
            }
        } else if (liveType == 6) {
            prepareLiveDialogs();
            initGiftDialog();
            setupDataDialog();
        } else if (liveType == 5) {
            initBeanDialog();
        }
        // The shop dialog is built only when isLiveShop is 1, and its data is fetched right away
        // only for type 6.
        if (liveDetail.getIsLiveShop()==1) {
           initShopDialog();
            if (liveType == 6) {
                loadShopData();
            }

        }
        // The pay controller and the recharge dialog are built for every live type, and they are
        // built last.
        initPayHelper();
        initRechargeDialog();
    }


    public void onLiveDetailLoaded() {

    }

    /**
     * The adapter tells rewardLayout how to animate, compare, copy, bind and refresh the gift
     * banners.
     */
    public final void setupGiftAdapter() {

        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {


            @Override
            public void animateItem(View convertView) {
                final TextView tvCount = convertView.findViewById(R.id.tv_gift_amount);
                final ImageView ivIcon = convertView.findViewById(R.id.iv_gift_img);
                // The icon gets its own animation instance, so the listener and start time set
                // below apply to the icon alone and not to the whole banner.
                Animation giftInAnim = GiftAnimations.loadGiftInAnimation(getContext());
                final Animation iconInAnim = GiftAnimations.loadGiftInAnimation(getContext());

                final BounceAnimator bounceAnimator = new BounceAnimator();

                iconInAnim.setStartTime(500);
                // The count text stays hidden while the icon flies in, then reappears with a scale
                // bounce once the icon animation ends.
                iconInAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvCount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvCount.setVisibility(View.VISIBLE);
                        bounceAnimator.playScaleBounce(tvCount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                convertView.startAnimation(giftInAnim);
                ivIcon.startAnimation(iconInAnim);
            }

            @Override
            public AnimationSet getExitAnimation() {
                return GiftAnimations.loadGiftOutAnimation(getContext());
            }

            @Override
            public boolean isSameGift(SendGiftBean oldItem, SendGiftBean newItem) {
                // Banners merge only when the gift id, the sender and the group size all match.
                // For example, the same gift from the same user sent in groups of 10 and then in
                // groups of 1 shows as two banners. The ids are compared with equals on oldItem,
                // so they must be non-null.
                return oldItem.getGiftId().equals(newItem.getGiftId())
                        && oldItem.getUserId().equals(newItem.getUserId())
                        && oldItem.getPresentNum() == newItem.getPresentNum();
            }

            @Override
            public SendGiftBean copyGift(SendGiftBean model) {
                // Relies on SendGiftBean.clone; on CloneNotSupportedException it prints the trace
                // and returns null.
                try {
                    return (SendGiftBean) model.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public View bindGiftView(View container, SendGiftBean model) {
                ImageView ivIcon = container.findViewById(R.id.iv_gift_img);
                TextView tvNum = container.findViewById(R.id.tv_gift_amount);
                TextView groupNum = container.findViewById(R.id.tv_gift_group_num);
                TextView userName = container.findViewById(R.id.tv_user_name);
                TextView giftName = container.findViewById(R.id.tv_gift_name);
                ImageView userHead = container.findViewById(R.id.iv_user_head);
                RelativeLayout ll_bg = container.findViewById(R.id.rl_bg);
                // Types 1, 2 and 3 each pick a background; any other type keeps the view's current
                // background.
                if (model.getPresentType() == 1) {
                    ll_bg.setBackgroundResource(R.drawable.gift_black_background);
                } else if (model.getPresentType() == 2) {
                    ll_bg.setBackgroundResource(R.drawable.gift_gloden_background);
                } else if (model.getPresentType() == 3) {
                    ll_bg.setBackgroundResource(R.drawable.gift_orange_background);
                } else if (model.getPresentType() == 3) {
                    ll_bg.setBackgroundResource(R.drawable.gift_violet_background);
                }
                int giftCount=1;
                // For IM gifts the count comes from the group number when presentNum is above 1,
                // otherwise from the total number, and a non-positive value falls back to 1. For
                // example, presentNum 10 with groupNum 3 shows x3, and presentNum 1 with totalNum
                // 0 shows x1. Local sends show giftSendSize instead.
                if (model.isFromIM()){

                        if (model.getPresentNum() > 1) {
                            if (model.getGroupNum() > 0) {
                                giftCount = model.getGroupNum();
                            } else {
                                giftCount = 1;
                            }
                        } else {
                            if (model.getTotalNum() > 0) {
                                giftCount = model.getTotalNum();
                            } else {
                                giftCount = 1;
                            }
                        }
                        tvNum.setText("x" + giftCount);

                }else {
                    tvNum.setText("x"+ model.getGiftSendSize());
                }


                // The group badge is visible only for multi-item sends, but its text is set in
                // both cases.
                if (model.getPresentNum() > 1) {
                    groupNum.setVisibility(View.VISIBLE);
                } else {
                    groupNum.setVisibility(View.INVISIBLE);
                }
                groupNum.setText("x" + model.getPresentNum());
                model.setGiftSendSize(model.getGiftSendSize());
                GlideImageLoader.displayImage(0, container.getContext(), ivIcon, model.getGiftImg());
                userName.setText(model.getUserName());
                giftName.setText("送出 " + model.getGiftName());
                GlideImageLoader.displayImage(3, container.getContext(), userHead, model.getHeadImg());
                return container;
            }

            @Override
            public View updateGiftView(View container, SendGiftBean oldItem, SendGiftBean newItem) {
                ImageView ivIcon = container.findViewById(R.id.iv_gift_img);
                TextView tvNum = container.findViewById(R.id.tv_gift_amount);
                TextView tvGroup = container.findViewById(R.id.tv_gift_group_num);
                int giftCount;
                // IM updates carry the running count themselves, so the shown number is replaced
                // rather than added, using the same fallbacks as bindGiftView.
                if (newItem.isFromIM()){
                    if (newItem.getPresentNum() > 1) {
                        if (newItem.getGroupNum() > 0) {
                            giftCount = newItem.getGroupNum();
                        } else {
                            giftCount = 1;
                        }
                    } else {
                        if (newItem.getTotalNum() > 0) {
                            giftCount = newItem.getTotalNum();
                        } else {
                            giftCount = 1;
                        }
                    }
                    tvNum.setText("x" + giftCount);
                }else {
                    // For local combos, the count grows by the new send count and is stored back
                    // on oldItem, so the next merge adds to it. For example, size 3 plus send
                    // count 1 shows x4.
                    int giftSendCount=Integer.valueOf(newItem.getGiftSendSize()).intValue()+oldItem.getGiftSendSize();
                    tvNum.setText("x" + giftSendCount);
                    oldItem.setGiftSendSize(giftSendCount);
                }

                tvGroup.setVisibility(newItem.getPresentNum() > 1 ? View.VISIBLE : View.INVISIBLE);
                tvGroup.setText("X" + newItem.getPresentNum());
                // The icon is reloaded from the first item of the merged banner, and the count
                // bounces on every merge.
                GlideImageLoader.displayImage(0, container.getContext(), ivIcon, oldItem.getGiftImg());
                BounceAnimator bounceAnimator = new BounceAnimator();
                bounceAnimator.playScaleBounce(tvNum);

                return container;
            }

            @Override
            public void onItemShown(SendGiftBean model) {
            }

            @Override
            public void onItemRemoved(SendGiftBean model) {
            }
        });

    }

    /**
     * Empty hook that initData runs first for types 6 and 7, before their dialogs are created.
     */
    public void prepareLiveDialogs() {

    }

    public final void onLiveDialogClosed() {

    }

    /**
     * Empty hook that initData calls only for type 7, in both of its branches.
     */
    public void initFansRank() {
    }

    /**
     * Empty hook called by initGiftDialog and again after a top-up check succeeds.
     */
    public void refreshBalance() {
    }

    /**
     * showGiftDialog calls this again if the dialog is missing; dismissing the dialog routes to
     * onDialogClosed.
     */
    public final void initBeanDialog() {
        beanDialog = new GiftPagerDialog();
        beanDialog.setOnDismissListener(this::onBeanDialogDismiss);
    }

    /**
     * initData does not call this. The dialog receives the viewer's own media id, not the room's.
     */
    public final void initInfoDialog() {
        infoDialog = new GiftRecordDialog();
        infoDialog.setLiveInfo(contentId, UserManager.getInstance().getMediaId2());
        infoDialog.setOnDismissListener(this::onInfoDialogDismiss);
    }

    /**
     * giftDialog is assigned first, so the prepareGiftDialog, refreshBalance and initGiftPanel
     * hooks can use it, in that order.
     */
    public final void initGiftDialog() {
        giftDialog = new AlLiveGiftDialogFragment();
        prepareGiftDialog();
        refreshBalance();
        initGiftPanel();

        giftDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDialogClosed();
            }
        });
    }

    /**
     * The pay result passed to the listener is ignored here. prepareRechargeDialog runs after the
     * listener is attached.
     */
    public final void initRechargeDialog() {
        rechargeDialog = new AlLiveRechargeDialogFragment();
        rechargeDialog.setPayListener(new DataCallback() {
            @Override
            public void onResult(Object data) {

            }
        });
        prepareRechargeDialog();

        rechargeDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDialogClosed();
            }
        });
    }


    private void onBeanDialogDismiss(DialogInterface dialog) {
        onDialogClosed();
    }

    private void onInfoDialogDismiss(DialogInterface dialog) {
        onDialogClosed();
    }

    public void initGiftPanel() {

    }

    public void prepareGiftDialog() {

    }

    public void prepareRechargeDialog() {


    }

    /**
     * Shared hook for the dismissal of the gift, recharge, bean, info, data and pay dialogs;
     * continuousHit also calls it after each hit. Shop dismissals go to onLiveDialogClosed
     * instead.
     */
    public void onDialogClosed() {

    }

    public void onDataRefresh() {

    }

    /**
     * Dismiss listeners on the bean and info dialogs are cleared before their onDestroy, so any
     * dismiss fired there does not reach onDialogClosed. payHelper is released but its field is
     * kept, and EventBus is unregistered only if this fragment is currently registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (giftDialog != null) {
            giftDialog.onDestroy();
            giftDialog = null;
        }

        if (rechargeDialog != null) {
            rechargeDialog.onDestroy();
            rechargeDialog = null;
        }
        if (shopDialog != null) {
            shopDialog.onDestroy();
            shopDialog = null;
        }
        if (beanDialog != null) {
            beanDialog.setOnDismissListener(null);
            beanDialog.onDestroy();
            beanDialog = null;
        }
        if (infoDialog != null) {
            infoDialog.setOnDismissListener(null);
            infoDialog.onDestroy();
            infoDialog = null;
        }
        if (dataDialog != null) {
            dataDialog.onDestroy();
            dataDialog = null;
        }
        if (payDialog != null) {
            payDialog.onDestroy();
            payDialog = null;
        }
        if (payHelper != null) {
            payHelper.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void initPayHelper() {
        payHelper = new PayController(getActivity(), new PayController.PayListener() {
            @Override
            public void onCheckResult(CommonResponse dr, boolean success) {
                // A toast and a balance refresh happen only for a non-null response with _success
                // set. A null response shows the failure toast, and a non-null response without
                // success shows nothing from this callback.
                if (dr != null) {
                    if (dr._success) {
                        ToastUtils2.show("充值成功");
                      refreshBalance();

                    }
                } else {
                    ToastUtils2.show("充值失败");
                }
            }

            @Override
            public void onMessage(String msg, boolean isNetworkError) {
                ToastUtils2.show(msg);
            }
        }, true);
    }

    public void initShopDialog() {
        // The live type is passed through to newInstance; only types 5, 6 and 7 create the dialog
        // before it is configured below.
        if (liveType == 7) {
            shopDialog = ShopListFragment.newInstance(7);
        } else if (liveType == 6) {
            shopDialog = ShopListFragment.newInstance(6);
        } else if (liveType == 5) {
            shopDialog = ShopListFragment.newInstance(5);
        }
        shopDialog.setLiveInfo(contentId, liveDetail.getMediaId());
        shopDialog.setOnDismissListener(this::onShopDialogDismiss);
        // Passes this fragment, which implements ShopActionListener, so the buy, explain and
        // show-back callbacks land in the methods below.
        shopDialog.setFilter(this);
        shopDialog.setLiveId(liveDetail.getShopJsonUrl());
        loadShopItems();
    }

    public void loadShopItems() {
    }

    /**
     * Shop dismissals route to the empty final onLiveDialogClosed instead of onDialogClosed.
     */
    private void onShopDialogDismiss(DialogInterface dialog) {
        onLiveDialogClosed();
    }

    @Override
    public void onBuyClick(String data) {

    }

    @Override
    public void onExplainClick(ShopBean data, int type) {
    }

    @Override
    public void onShowBackClick(ShopBean data) {
    }

    public void loadShopData() {

    }

    public void onGiftQueued(GiftListResponse.GiftBean gift) {
    }

    /**
     * Hands over only one gift per call, removing it from the queue before onGiftQueued runs.
     */
    public void sendNextQueuedGift() {
        if (!sending && giftQueue.size() > 0) {
            onGiftQueued(giftQueue.removeFirst());
        }
    }

    public void commitDialogTransaction() {
    }

    /**
     * Each type checks its own budget: type 1 checks the free count unless allFree is set, type 2
     * checks points and type 3 checks coins; any other type passes. For example, cost 10 times
     * group 5 is 50, which is above a coin balance of 40, so the send is refused.
     */
    public boolean checkSendGift(GiftListResponse.GiftBean gift) {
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
        } else if (gift.getPresentType() == 3 && groupCount * gift.getCost() > coinBalance) {
            ToastUtils2.show("金币不足，请先充值");
            return false;
        }
        return true;
    }

    @SuppressLint("NewApi")
    public void continuousHit(GiftListResponse.GiftBean gift) {
        if (checkSendGift(gift)) {
            gift.setConnect(true);
            giftDialog.startHitAnimation(gift);
            sentGift(gift);
        }
        onDialogClosed();
    }

    @RequiresApi(api = 24)
    public void sentGift(GiftListResponse.GiftBean gift) {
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
        giftDialog.setCoinCount(coinBalance);
        gift.setGroupCount(groupCount);
        queueGift(gift);
        // The banner uses the live user name from UserManager, but the head image copied in
        // initData.
        SendGiftBean sendGiftBean = new SendGiftBean(userId, gift.getId(),
                UserManager.getInstance().getUserInfo().getUsername(), gift.getPresentName(),
                gift.getPresentIcon(), gift.getPresentType(), 2000L);
        sendGiftBean.setPresentNum(gift.getGroupCount());
        sendGiftBean.setHeadImg(headImage);
        rewardLayout.addGift(sendGiftBean);
    }

    /**
     * If the last queued entry is a connected hit with the same id and group count, its count is
     * bumped instead of appending. For example, last A with group 10 and count 2 plus a new
     * connected A with group 10 gives count 3, while A with group 1 is appended. Non-connected
     * gifts, and any gift sent to an empty queue, are always appended.
     */
    public final void queueGift(GiftListResponse.GiftBean gift) {
        GiftListResponse.GiftBean copy = new GiftListResponse.GiftBean();
        try {
            copy = (GiftListResponse.GiftBean) gift.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (giftQueue.isEmpty()) {
            giftQueue.add(copy);
        } else if (copy.isConnect()) {
            GiftListResponse.GiftBean last = giftQueue.getLast();
            if (last.getId().equals(copy.getId()) && last.getGroupCount() == copy.getGroupCount()) {
                giftQueue.getLast().setCount(last.getCount() + 1);
            } else {
                giftQueue.addLast(copy);
            }
        } else {
            giftQueue.addLast(copy);
        }
        sendNextQueuedGift();
    }

    /**
     * Drops queued gifts of the type whose balance ran out.
     */
    public void onGiftBalanceInsufficient(SendGiftResponse response) {
        ToastUtils2.show(response.getPresentType() == 2 ? "积分不足"
                : response.getPresentType() == 3 ? "金币不足" : "");
        // Builds a new list that keeps the original order. A type 3 response drops every queued
        // coin gift but keeps point and free gifts. For types other than 2 and 3 the toast text is
        // empty.
        LinkedList<GiftListResponse.GiftBean> remaining = new LinkedList<>();
        for (int i = 0; i < giftQueue.size(); i++) {
            if (giftQueue.get(i).getPresentType() != response.getPresentType()) {
                remaining.add(giftQueue.get(i));
            }
        }
        giftQueue = remaining;
    }

    /**
     * startRecharge sends AE_ZHUANZHANG with CHANNEL_WEIXIN and AE_KUAIJIE with any other channel.
     */
    private static final String CHANNEL_WEIXIN = "wx";
    private static final String CHANNEL_ZHIFUBAO = "zfb";
    private static final String AE_ZHUANZHANG = "WXPAY_APP";
    private static final String AE_KUAIJIE = "ALIPAY_APP";

    /**
     * The quick-click guard drops rapid repeats. The dialog is created lazily once and then
     * reused, and its preset is replaced on each call. Selecting a preset starts a recharge on the
     * wx channel, while confirming one uses zfb. commitAllowingStateLoss lets the add go through
     * even after the state is saved, at the cost of losing it on restore.
     */
    public void showPayDialog(RechargePresetBean data) {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (payDialog == null) {
            payDialog = new AlLivePayDialogFragment();
            payDialog.setPayListener(new RechargePresetListener() {
                @Override
                public void onPresetSelected(RechargePresetBean item) {
                    startRecharge(CHANNEL_WEIXIN, item);
                }

                @Override
                public void onPresetConfirmed(RechargePresetBean item) {
                    startRecharge(CHANNEL_ZHIFUBAO, item);
                }
            });
            payDialog.setDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onDialogClosed();
                }
            });
        }
        payDialog.setRechargePreset(data);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(payDialog, payDialog.getClass().getSimpleName()).commitAllowingStateLoss();
        commitDialogTransaction();
    }

    /**
     * Requires initPayHelper to have run, which initData does for every live type.
     */
    public final void startRecharge(String channel, RechargePresetBean item) {
        LiveTopUpParams params = new LiveTopUpParams();
        params.setChannel(channel);
        params.setUserName(UserManager.getInstance().getUserInfo().getUsername());
        params.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        params.setRechargeSetId(item.getId());
        if (TextUtils.equals(channel, CHANNEL_WEIXIN)) {
            params.setPayType(AE_ZHUANZHANG);
        } else {
            params.setPayType(AE_KUAIJIE);
        }
        payHelper.topUp(params, item);
    }

    public final void setupDataDialog() {
        dataDialog = new GiftPagerDialog();
        dataDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDialogClosed();
            }
        });

    }


    /**
     * Checks run in order: a logged-out user is prompted to log in, and an incomplete profile is
     * routed to phone binding. dataDialog exists only for types 6 and 7, and in type 7 only
     * outside the owner branch.
     */
    public void showDataDialog() {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                dataDialog.setLiveInfo(contentId, mediaId, liveType);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(dataDialog, dataDialog.getClass().getSimpleName()).commitAllowingStateLoss();
                commitDialogTransaction();
            } else {
                RouterManager.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            AppNavigator.promptLogin(context);
        }
    }


    public void showGiftDialog() {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        // The room owner, matched by media id, gets the bean dialog without the login or profile
        // checks, and it is rebuilt if it is missing.
        if (liveDetail.getMediaId().equals(UserManager.getInstance().getMediaId2())) {
            if (beanDialog == null) {
                initBeanDialog();
            }
            beanDialog.setLiveInfo(contentId, UserManager.getInstance().getMediaId2(), liveType);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(beanDialog, beanDialog.getClass().getSimpleName()).commitAllowingStateLoss();
            commitDialogTransaction();
        } else if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                if (liveType == 7) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.add(giftDialog, giftDialog.getClass().getSimpleName()).commitAllowingStateLoss();
                    commitDialogTransaction();
                } else if (liveType == 6) {
                    // In type 6 the streamer, matched by user id, cannot open the gift dialog for
                    // their own stream. Type 5 viewers who pass the login checks see nothing here.
                    if (TextUtils.equals(UserManager.getInstance().getUserId(), liveDetail.getUserId())) {
                        ToastUtils2.show("当前账号正在直播，不能送礼物");
                    } else {
                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        transaction.add(giftDialog, giftDialog.getClass().getSimpleName()).commitAllowingStateLoss();
                        commitDialogTransaction();
                    }

                }
            } else {
                RouterManager.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            AppNavigator.promptLogin(context);
        }
    }

    /**
     * Uses the same login and profile checks as showDataDialog; rechargeDialog always exists after
     * initData.
     */
    public void showRecharge() {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(rechargeDialog, rechargeDialog.getClass().getSimpleName()).commitAllowingStateLoss();
                commitDialogTransaction();
            } else {
                RouterManager.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            AppNavigator.promptLogin(context);
        }
    }


    public void startShopAction(String url) {
        // Appends liveId and mediaId, using & when a ? appears after the first character. For
        // example, a url ending in ?a=1 gets &liveId=...&mediaId=... added. An empty url is left
        // as it is and still opened.
        if (!TextUtils.isEmpty(url)) {
            if (url.indexOf("?") > 0) {
                url = url + "&liveId=" + contentId + "&mediaId=" + mediaId;
            } else {
                url = url + "?liveId=" + contentId + "&mediaId=" + mediaId;
            }
        }
        WebBean news = new WebBean(9, "", url);
        RouterManager.getInstance().build("/main/url")
                .withParcelable("web_bean", news)
                .withBoolean("getHtmlTitle", true)
                .navigation();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Returns only the coin balance; points are not included.
     */
    public int getMbalance() {
        return coinBalance;
    }


}
