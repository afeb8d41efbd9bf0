/*
 * Shows one page of gifts, each with an image, a name, a price label chosen by presentType, and a
 * send button shown only on the selected row. Clicking a row first flushes the previous selection
 * through sendLastGift, then stores the new gift and holder as current and redraws all rows. Each
 * send adds one to the gift's count and is reported through GiftActionListener and a
 * GiftClickEvent. When a user-driven quick-click animation ends, the gathered count is reported as
 * a GiftPresentEvent and reset. Free gifts with at least 10 stored reward records are held back by
 * a 60-second countdown driven by an Rx interval, and its progress is stored in the local database
 * by saveCountDown.
 */
package app.gift2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.db.RewardGiftRecordEntity;
import app.user2.UserManager;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CircleProgressView;
import com.dravator.basic.core.widget.gift.quick.QuickClickView;
import com.dravator.basic.core.widget.gift.quick.RingController;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import org.greenrobot.eventbus.EventBus;
import live.gift.GiftClickEvent;
import live.gift.GiftPresentEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 礼物列表实体类适配器
 */
public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftViewHolder> {
    public static final String TAG = "GiftListAdapter";
    public Context context;
    public List<GiftListResponse.GiftBean> gifts;
    /**
     * NO_POSITION means no row is selected, so every row hides its send button.
     */
    public int selectedPosition = RecyclerView.NO_POSITION; // 当前选中的位置
    /**
     * Holds the countdown subscription; saveCountDown clears it before saving, which stops a
     * running timer.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Time of the last accepted quick click, used to drop clicks that arrive less than 100 ms
     * after it.
     */
    public long lastClickTime;

    /**
     * Seconds elapsed in the running countdown, or -1 once the round has ended; saveCountDown
     * writes it into the reward record.
     */
    public long rewardCountDownValue;
    /**
     * Present id of the gift whose countdown is running. saveCountDown saves only when it matches
     * currentGift, and it always resets the id to null.
     */
    private String rewardCountDownPresentId;
    /**
     * Holder and gift of the row clicked last; sendLastGift uses them to re-enable that row's
     * button and report its pending count.
     */
    public GiftViewHolder holder;
    public GiftListResponse.GiftBean currentGift;

    // 监听器
    public GiftActionListener giftListener;

    // 构造方法，初始化数据
    public GiftListAdapter(Context context, List<GiftListResponse.GiftBean> gifts) {
        this.context = context;
        this.gifts = gifts;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    /**
     * Looks up the reward record for the current user and this present id; null means no record,
     * and the gift is then sent without a countdown.
     */
    public final RewardGiftRecordEntity queryRewardRecord(String presentId) {
        return AppDataBase.getInstance(this.context).getMediaFollowDao().query(UserManager.getInstance().getUserId(), presentId);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder viewHolder, int i) {
        GiftListResponse.GiftBean giftBean = gifts.get(i);
        // The count starts from zero on every bind. A row click reports the previous selection's
        // count through sendLastGift before the refresh that rebinds the rows.
        giftBean.setCount(0);
        // 加载礼物图片
        Glide.with(context)
                .load(giftBean.getPresentIcon())
                .into(viewHolder.giftImage);
        // 设置礼物名称
        viewHolder.giftName.setText(giftBean.getPresentName());
        int presentType = giftBean.getPresentType();
        // 设置礼物价格和免费标记
        viewHolder.giftCost.setVisibility(View.GONE);
        viewHolder.countdownView.setVisibility(View.GONE);
        if (presentType == 3) {
            // 金币礼物
            viewHolder.giftCost.setVisibility(View.VISIBLE);
            viewHolder.giftCost.setText(String.format("%s金币", giftBean.getCost()));
        } else if (presentType == 2) {
            // 积分礼物
            viewHolder.giftCost.setVisibility(View.VISIBLE);
            viewHolder.giftCost.setText(String.format("%s积分", giftBean.getCost()));
        } else if (presentType == 1) {
            viewHolder.giftCost.setVisibility(View.VISIBLE);
            viewHolder.giftCost.setText("免费");
        }
        // The quick-click view is hidden on every bind, but sendRewardGift still triggers it from
        // code.
        viewHolder.quickClickView.setVisibility(View.GONE);
        if (selectedPosition == i) {
            // 当前选中的礼物项显示按钮，并设置背景
            viewHolder.sendButton.setVisibility(View.VISIBLE);
            viewHolder.sendButton.setEnabled(true);
            viewHolder.itemView.setBackgroundResource(R.drawable.live_gift_select_background);
        } else {
            // 其他礼物项隐藏按钮，并设置默认背景
            viewHolder.sendButton.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setBackground(null);
        }

        // Only animation ends caused by the user report anything. A nonzero count is sent as a
        // present event, then the button is enabled again and the count is zeroed.
        viewHolder.quickClickView.setOnAnimationListener(new RingController.AnimationListener() {
            @Override
            public void onAnimationEnd(boolean fromUser) {
                if (fromUser) {
                    if (giftBean.getCount() != 0) {
                        //记录点击了多少次
                        sendPresentedGift(giftBean);
                    }
                    viewHolder.sendButton.setEnabled(true);
                    Log.e(TAG, String.format("共点击了==========：%s次", giftBean.getCount()));
                    giftBean.setCount(0);
                }
            }
        });
        viewHolder.quickClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click debounce: with an accepted click at 1000 ms, a click at 1080 ms is dropped
                // and one at 1150 ms counts.
                if (System.currentTimeMillis() - lastClickTime < 100) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                sendGift(giftBean);
            }
        });
        viewHolder.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only free gifts (type 1) can be held back by the countdown.
                if (presentType == 1) {
                    RewardGiftRecordEntity rewardGiftRecordEntity = queryRewardRecord(giftBean.getPresentId());
                    Log.e(TAG, rewardGiftRecordEntity == null ? "null" : rewardGiftRecordEntity.toString());
                    if (rewardGiftRecordEntity != null) {
                        if (rewardGiftRecordEntity.getRecordNum() >= 10) {
                            // The round is over once the seconds since the saved time plus the
                            // saved elapsed value reach 60, or when the saved value is negative.
                            // Example: value 20 saved at T and a click at T+45 s gives 65, so the
                            // gift goes out at once; a click at T+30 s gives 50, so the countdown
                            // is shown.
                            boolean roundOver = (System.currentTimeMillis() - rewardGiftRecordEntity.getCountDownTime())/1000 + rewardGiftRecordEntity.getCountDownValue() >= 60
                                    || rewardGiftRecordEntity.getCountDownValue() < 0;
                            // A saved time of 0 means no timer has started yet, and -1 is what
                            // saveCountDown stores after a finished round; in that case the gift
                            // is sent directly.
                            if ((rewardGiftRecordEntity.getCountDownTime() == 0 || !roundOver)
                                    && rewardGiftRecordEntity.getCountDownTime() != -1) {
                                //满10条的累计免费礼物，尚未计时或仍在计时中，则显示计时器。 否则直接送出
                                startRewardCountDown(viewHolder, rewardGiftRecordEntity, giftBean);
                                viewHolder.sendButton.setEnabled(false);
                                return;
                            }
                        }
                    }
                }
                // Reached when there is no countdown to show: the gift is sent once and the button
                // is greyed.
                sendRewardGift(viewHolder, giftBean);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the old selection's count before anything changes, because the refresh
                // below rebinds the rows and zeroes their counts.
                sendLastGift();
                currentGift = giftBean;
                holder = viewHolder;
                selectedPosition = viewHolder.getAdapterPosition(); // 记录选中的位置
                notifyDataSetChanged(); // 通知数据更新，刷新视图
            }
        });
    }

    @Override
    public @NonNull
    GiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_item_gift_list, viewGroup, false);
        return new GiftViewHolder(view);
    }

    /**
     * Saves the countdown progress and stops the timer; GiftPageAdapter.releaseAdapters calls this
     * for every page adapter.
     */
    public void release() {
        saveCountDown();
        disposables.clear();
    }

    /**
     * Persists the progress only when a countdown was running for the currently selected gift and
     * its record still has at least 10 entries. A saved value of -1 also stores -1 as the time.
     * Otherwise the current time is stored so that the next read can add the seconds passed since.
     * Example: stopped at 25 s and saved at T, then opened again at T+10 s, gives an interval of
     * 35, so 25 s remain.
     */
    public final void saveCountDown() {
        disposables.clear();
        // The id is copied and cleared before the checks, so a second call, such as release after
        // sendLastGift, saves nothing more.
        String countingPresentId = rewardCountDownPresentId;
        rewardCountDownPresentId = null;
        if (holder == null || currentGift == null || countingPresentId == null
                || !countingPresentId.equals(currentGift.getPresentId())) {
            return;
        }
        RewardGiftRecordEntity rewardGiftRecordEntity = queryRewardRecord(currentGift.getPresentId());
        if (rewardGiftRecordEntity != null) {
            if (rewardGiftRecordEntity.getRecordNum() < 10) {
                return;
            }
            rewardGiftRecordEntity.setCountDownValue(rewardCountDownValue);
            if (rewardCountDownValue == -1) {
                rewardGiftRecordEntity.setCountDownTime(-1);
            } else {
                rewardGiftRecordEntity.setCountDownTime(System.currentTimeMillis());
            }
            Log.e(TAG, "saveCountDownValue: " + rewardGiftRecordEntity.toString());
            AppDataBase.getInstance(context).getMediaFollowDao().update(rewardGiftRecordEntity);
        }
    }

    /**
     * Triggers the quick-click view, sends one gift and greys the button. The button is enabled
     * again by a user-driven animation end, by sendLastGift, or when the countdown ends.
     */
    public final void sendRewardGift(GiftViewHolder viewHolder, GiftListResponse.GiftBean giftBean) {
        viewHolder.quickClickView.click();
        sendGift(giftBean);
        //送出后按钮置灰
        viewHolder.sendButton.setEnabled(false);
    }

    /**
     * Counts one click and notifies the listener and EventBus for each click; the total is
     * reported separately by sendPresentedGift.
     */
    public final void sendGift(GiftListResponse.GiftBean giftBean) {
        giftBean.setCount(giftBean.getCount() + 1);
        if (giftListener != null) {
            giftListener.onGiftSent(giftBean);
        }
        EventBus.getDefault().post(new GiftClickEvent(giftBean));
    }

    /**
     * Reports the gift with its gathered count to the listener and as a GiftPresentEvent; callers
     * zero the count afterwards.
     */
    public final void sendPresentedGift(GiftListResponse.GiftBean giftBean) {
        if (giftListener != null) {
            giftListener.onGiftCounted(giftBean);
        }
        EventBus.getDefault().post(new GiftPresentEvent(giftBean));
    }

    public final void sendLastGift() {
        //切记：先保存最后一个进度，然后再重置重复点击的次数
        saveCountDown();
        // Here holder and currentGift still point at the previous selection; the row click
        // replaces them only after this returns.
        if (holder != null) {
            //重置最后一个累计的发送礼物按钮，为可以点击状态
            holder.sendButton.setEnabled(true);
        }
        if (currentGift != null && currentGift.getCount() != 0) {
            // 发送最后一个礼物的累计点击
            Log.e(TAG, String.format("sendLastGift共点击了==========：%s次: ", currentGift.getCount()));
            sendPresentedGift(currentGift);
            currentGift.setCount(0);
        }
    }

    public void setGiftListener(GiftActionListener listener) {
        this.giftListener = listener;
    }

    /**
     * Shows the countdown and resumes it from the stored state. A nonzero stored value gives an
     * interval of whole seconds since the stored time plus that value; zero starts from 0.
     * Example: value 20 stored 15 s ago gives interval 35 and a label of 25. The timer ticks every
     * 100 ms for at most 600 ticks.
     */
    public final void startRewardCountDown(GiftViewHolder holder, RewardGiftRecordEntity rewardGiftRecordData, GiftListResponse.GiftBean giftBean) {
        Log.e(TAG, "startRewardCountDown RewardGiftRecordData : " + rewardGiftRecordData.toString());
        // 显示倒计时计数器
        holder.countdownView.setVisibility(View.VISIBLE);
        long interval = 0;
        if (rewardGiftRecordData.getCountDownValue() != 0) {
            //存在计时时间
            interval = (System.currentTimeMillis() - rewardGiftRecordData.getCountDownTime())/1000
                    + rewardGiftRecordData.getCountDownValue();
        }
        long initialElapsed = interval;
        // An elapsed time of 60 s or more starts the tick count from zero.
        rewardCountDownValue = initialElapsed >= 60 ? 0 : initialElapsed;
        rewardCountDownPresentId = giftBean.getPresentId();
        Log.e(TAG, "startRewardCountDown  interval: " + interval);

        holder.countdownView.setValueText(60 - interval);
        //开启计时
        Disposable disposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .take(60 * 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long item) throws Exception {
                        item += 1;
                        // Shifts the tick by the elapsed tenths of a second: with initialElapsed
                        // 35 the first tick becomes 1 + 350 = 351, and 600 is reached on tick
                        // index 249, about 25 s later.
                        item += initialElapsed >= 60 ? 0 : initialElapsed * 10;
                        //共600次，每次100ms
                        if (item == 600) {
                            //  计时结束
                            holder.countdownView.setVisibility(View.GONE);
                            // -1 marks the round as finished, so saveCountDown stores -1 as the
                            // time and the next send skips the countdown.
                            rewardCountDownValue = -1;
                            saveCountDown();
                            //重置发送按钮状态
                            holder.sendButton.setEnabled(true);
                        }
                        // The progress ring shows the remaining tenths of a second.
                        holder.countdownView.setProgress(600 - item);
                        // Once per second the elapsed seconds and the label are updated: item 360
                        // gives a value of 36 and a label of 24.
                        if (item % 10 == 0) {
                            rewardCountDownValue = item / 10;
                            holder.countdownView.setValueText(60 - (int) rewardCountDownValue);
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * 礼物项目点击监听器接口
     */
    public interface GiftActionListener {
        //发送礼物
        void onGiftSent(GiftListResponse.GiftBean gifts);

        //发送礼物，完成计数
        void onGiftCounted(GiftListResponse.GiftBean giftBean);
    }


    // 内部类 ViewHolder
    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftImage;
        public TextView giftName;
        public TextView giftCost;
        public QuickClickView quickClickView;
        public TextView sendButton;
        public CircleProgressView countdownView;

        /**
         * Looks up the row's child views once for each inflated row.
         */
        public GiftViewHolder(View itemView) {
            super(itemView);
            // 初始化 ViewHolder 里的视图组件
            giftImage = itemView.findViewById(R.id.live_id_gift_image);
            giftName = itemView.findViewById(R.id.live_id_gift_name);
            giftCost = itemView.findViewById(R.id.live_id_gift_consume);
            quickClickView = itemView.findViewById(R.id.live_id_gift_quick_click);
            sendButton = itemView.findViewById(R.id.sendTv);
            countdownView = itemView.findViewById(R.id.countdownView);
        }
    }
}
