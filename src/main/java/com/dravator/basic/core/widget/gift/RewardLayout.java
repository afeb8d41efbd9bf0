/*
 * addGift first looks for a shown row whose tagged model isSameGift and that has no animation set;
 * failing that, it adds a row or queues the gift. Each row keeps its model under tag R.id.rl_bg
 * and its pending removal Runnable under tag R.id.tv_gift_amount, so every update restarts that
 * row's SHOW_TIME countdown. removeRow plays the exit animation, then removes the row, reports it,
 * and lets showNext pull gifts from waiting. The adapter must be set first, because addGift
 * ignores gifts until it is.
 */
package com.dravator.basic.core.widget.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.dravator.basic.core.R;

import java.util.LinkedList;

/**
 * Shows sent gifts as rows, at most MAX_ROWS at once. A gift that isSameGift as a shown one updates
 * that row; the others wait in turn. A row leaves with the exit animation SHOW_TIME ms after its
 * last update.
 */
public class RewardLayout extends LinearLayout {
    public static final int MAX_ROWS = 3;
    public static final long SHOW_TIME = 3000;

    public GiftAdapter adapter;
    /**
     * Waiting gifts are kept as passed in; copyGift runs only when one is shown.
     */
    public final LinkedList<Object> waiting = new LinkedList<>();
    /**
     * The handler is bound to the main looper, so removal timers run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface GiftAdapter<T> {
        View bindGiftView(View container, T model);

        View updateGiftView(View container, T oldItem, T newItem);

        void animateItem(View convertView);

        AnimationSet getExitAnimation();

        boolean isSameGift(T oldItem, T newItem);

        T copyGift(T model);

        /** A new row for the gift was added. */
        void onItemShown(T model);

        /** The gift's row left the layout. */
        void onItemRemoved(T model);
    }

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void addGift(Object gift) {
        if (adapter == null || gift == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            Object shown = row.getTag(R.id.rl_bg);
            // A row that still has an animation attached, as a leaving row does, is passed over,
            // so the gift is not merged into a row that is about to go.
            if (shown != null && row.getAnimation() == null && adapter.isSameGift(shown, gift)) {
                adapter.updateGiftView(row, shown, gift);
                scheduleRemoval(row);
                return;
            }
        }
        if (getChildCount() >= MAX_ROWS) {
            waiting.add(gift);
            return;
        }
        Object model = adapter.copyGift(gift);
        View row = LayoutInflater.from(getContext()).inflate(R.layout.gift_animation_item, this, false);
        // If copyGift returns null, the gift itself is bound and stored.
        adapter.bindGiftView(row, model != null ? model : gift);
        row.setTag(R.id.rl_bg, model != null ? model : gift);
        addView(row);
        // The object passed here is the one kept in the tag, so onItemRemoved later receives the
        // same object.
        adapter.onItemShown(row.getTag(R.id.rl_bg));
        adapter.animateItem(row);
        scheduleRemoval(row);
    }

    public void scheduleRemoval(final View row) {
        // The earlier timer is cancelled, so updates postpone removal. For example, a row shown at
        // 0 ms and updated at 2000 ms leaves at 5000 ms.
        Runnable old = (Runnable) row.getTag(R.id.tv_gift_amount);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        Runnable remove = () -> removeRow(row);
        row.setTag(R.id.tv_gift_amount, remove);
        handler.postDelayed(remove, SHOW_TIME);
    }

    public void removeRow(final View row) {
        AnimationSet exit = adapter.getExitAnimation();
        // With no exit animation, the row is removed at once.
        if (exit == null) {
            removeView(row);
            adapter.onItemRemoved(row.getTag(R.id.rl_bg));
            showNext();
            return;
        }
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The removal is posted so that the child list does not change while the parent is
                // still dispatching the draw in which the animation's end is reported.
                post(() -> {
                    removeView(row);
                    adapter.onItemRemoved(row.getTag(R.id.rl_bg));
                    showNext();
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        row.startAnimation(exit);
    }

    public void showNext() {
        while (!waiting.isEmpty() && getChildCount() < MAX_ROWS) {
            // A waiting gift may merge into a shown row instead of taking the free slot, so one
            // pass can use up several waiting entries.
            addGift(waiting.poll());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending removals are dropped on detach; rows already shown stay, and waiting gifts stay
        // queued.
        handler.removeCallbacksAndMessages(null);
    }
}
