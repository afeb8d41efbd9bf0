/*
 * showGift makes a key for the sender and gift, then merges into the row with that key, takes a
 * free slot, evicts the oldest row, queues, or drops the gift. shown is a LinkedHashMap, so its
 * first key is the longest-shown row. hideTasks maps each row to its pending hide Runnable. queue
 * holds (context, userInfo, gift) triples that showNext replays. removeRow takes the key out of
 * shown at once, but the view leaves, and showNext runs, only after any hide animation ends.
 */
package com.dravator.basic.core.widget.gift.anim;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import app.gift.GiftInfo;
import app.gift.UserInfoProvider;

/**
 * Shows gifts as rows, at most maxShowCount at once. A gift whose key (sender and gift) is on screen
 * adds its count to that row and keeps it showDuration ms longer; another gift takes a free row, or
 * clears the oldest row (thanMaxShowClearZero), or waits in the queue.
 */
public class GiftAnimLayout extends LinearLayout {
    public GiftAdapter adapter;
    public int maxShowCount = 2;
    /**
     * When true, rows hidden by their timer play hidenAnim; evicted rows never animate.
     */
    public boolean mustAnimHide;
    public boolean thanMaxShowClearZero;
    public boolean thanQueueClearFirstAndNotAddQueue;
    public boolean allowAcrossAnimBug;
    public int acrossDValue;
    /**
     * This is an animation resource id; 0 means rows are removed without animation.
     */
    public int hidenAnim;
    public long showDuration = 3000;
    public KeyGenerationRuleHolder keyRule;
    public final Map<String, View> shown = new LinkedHashMap<>();
    public final LinkedList<Object[]> queue = new LinkedList<>();
    public final Map<View, Runnable> hideTasks = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface KeyGenerationRuleHolder {
        String getKey(GiftInfo gift, UserInfoProvider userInfo);
    }

    public GiftAnimLayout(Context context) {
        this(context, null);
    }

    public GiftAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapterAndCallBack(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    public void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    public void setMustAnimHide(boolean mustAnimHide) {
        this.mustAnimHide = mustAnimHide;
    }

    public void setThanMaxShowClearZero(boolean thanMaxShowClearZero) {
        this.thanMaxShowClearZero = thanMaxShowClearZero;
    }

    public void setThanQueueClearFirstAndNotAddQueue(boolean value) {
        this.thanQueueClearFirstAndNotAddQueue = value;
    }

    public void setAllowAcrossAnimBug(boolean allowAcrossAnimBug) {
        this.allowAcrossAnimBug = allowAcrossAnimBug;
    }

    public void setAcrossDValue(int acrossDValue) {
        this.acrossDValue = acrossDValue;
    }

    public void setHidenAnim(int hidenAnim) {
        this.hidenAnim = hidenAnim;
    }

    public void setShowDuration(long showDuration) {
        this.showDuration = showDuration;
    }

    public void setKeyGenerationRuleHolder(KeyGenerationRuleHolder keyRule) {
        this.keyRule = keyRule;
    }

    public void showGift(Context context, UserInfoProvider userInfo, GiftInfo gift) {
        if (adapter == null || gift == null || userInfo == null) {
            return;
        }
        // Without a keyRule, the key joins the user id and gift id, so user 42 sending gift 7
        // gives "42&7".
        String key = keyRule != null ? keyRule.getKey(gift, userInfo) : userInfo.getUserId() + "&" + gift.getId();
        View row = shown.get(key);
        if (row != null) {
            GiftInfo current = (GiftInfo) row.getTag();
            // The tag holds the GiftInfo that opened the row, and its count is raised in place. A
            // count of 0 or less adds 1; for example, a row at 3 plus a gift of count 2 shows 5.
            current.setCount(current.getCount() + Math.max(1, gift.getCount()));
            adapter.onUpdateCount(row, current.getCount());
            scheduleHide(key, row);
            return;
        }
        if (shown.size() >= maxShowCount) {
            if (thanMaxShowClearZero) {
                // Insertion order makes this the oldest row, which is removed at once without
                // animation.
                String first = shown.keySet().iterator().next();
                removeRow(first, shown.get(first), false);
            } else {
                if (thanQueueClearFirstAndNotAddQueue) {
                    // In this mode the oldest queued entry is dropped and the new gift is not
                    // queued either.
                    queue.poll();
                } else {
                    queue.add(new Object[]{context, userInfo, gift});
                }
                return;
            }
        }
        row = adapter.onCreateView(this);
        // The GiftInfo is stored in the tag before binding so later merges can read and raise its
        // count.
        row.setTag(gift);
        adapter.onBindView(row, userInfo, gift);
        shown.put(key, row);
        addView(row);
        scheduleHide(key, row);
    }

    public void scheduleHide(final String key, final View row) {
        // The pending hide is replaced, so a row stays showDuration ms after its latest gift.
        Runnable old = hideTasks.get(row);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        Runnable hide = () -> removeRow(key, row, mustAnimHide);
        hideTasks.put(row, hide);
        handler.postDelayed(hide, showDuration);
    }

    public void removeRow(final String key, final View row, boolean animate) {
        // Nothing happens if the key is gone or now maps to another row, so a row is removed only
        // once.
        if (shown.get(key) != row) {
            return;
        }
        shown.remove(key);
        handler.removeCallbacks(hideTasks.remove(row));
        // The row animates only when asked to and when hidenAnim is set; otherwise it leaves at
        // once.
        if (animate && hidenAnim != 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), hidenAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    // The removal is posted so that the child list does not change inside the draw
                    // pass that reports the animation's end.
                    post(() -> {
                        removeView(row);
                        showNext();
                    });
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            row.startAnimation(animation);
        } else {
            removeView(row);
            showNext();
        }
    }

    public void showNext() {
        // Queued gifts that merge into shown rows take no slot, so the loop keeps polling until
        // the slots are full or the queue is empty.
        while (shown.size() < maxShowCount) {
            Object[] next = queue.poll();
            if (next == null) {
                break;
            }
            showGift((Context) next[0], (UserInfoProvider) next[1], (GiftInfo) next[2]);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending hides are cancelled on detach; shown rows and queued gifts remain.
        handler.removeCallbacksAndMessages(null);
    }
}
