/*
 * A text view that counts down to an end time and reports each step and the finish to a listener,
 * which is left to update the shown text. setCountdown turns the end time into a remaining count
 * through DateUtil.secondsUntil, and startCountdown then posts a tick on the main thread every
 * INTERVAL_MS, each tick subtracting one. The end time is kept, so attaching to a window again
 * recomputes the remaining count and resumes, while detaching cancels pending ticks.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.channel.DateUtil;

public class CountdownTextView extends AppCompatTextView {

    public static final int INTERVAL_MS = 1000;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Listener listener;
    /**
     * 总的倒计时时间
     */
    public long totalMillis;
    /**
     * 剩余的倒计时时间
     */
    public long remainingMillis;
    /**
     * The end time last passed to setCountdown; onAttachedToWindow uses it to rebuild the
     * countdown.
     */
    public long initialValue;

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: with 3 left, ticks give 2, 1, 0, and the tick that reaches 0 stops ticking
            // and calls onFinish.
            remainingMillis -= 1;
            onTick();
        }
    };


    public CountdownTextView(Context context) {
        this(context, null);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void stopTicking() {
        handler.removeCallbacks(tickRunnable);
    }

    public CountdownTextView setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置倒计时截止时间
     */
    public CountdownTextView setCountdown(long endTime) {
        long remaining = DateUtil.secondsUntil(endTime);
        this.initialValue = endTime;
        remainingMillis = remaining;
        totalMillis = remaining;
        return this;
    }

    public void startCountdown() {
        // Removing any pending tick first keeps a repeated call from running two chains of ticks
        // at once.
        stopTicking();
        // A zero count posts nothing and sends no callback, so starting a countdown that has
        // already run out is silent.
        if (remainingMillis != 0) {
            if (listener != null) {
                listener.onTick(remainingMillis, totalMillis);
            }
            handler.postDelayed(tickRunnable, INTERVAL_MS);
        }
    }

    public final void onTick() {
        if (remainingMillis <= 0) {
            stopTicking();
            if (listener != null) {
                listener.onFinish();
            }
        } else {
            // Posts the next tick through startCountdown while time is left.
            startCountdown();
            if (listener != null) {
                listener.onTick(remainingMillis, totalMillis);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        long remaining = DateUtil.secondsUntil(initialValue);
        // Zero or less left means the end time has passed, so nothing restarts.
        if (remaining > 0) {
            setCountdown(initialValue).startCountdown();
        }
    }

    @Override public void onDetachedFromWindow() {
        stopTicking();
        super.onDetachedFromWindow();
    }

    public interface Listener {

        /**
         * 当发生tick变化时，会在该回调中返回
         *
         * @param remaining 剩余的倒计时时间
         * @param total     总的倒计时时间
         */
        void onTick(long remaining, long total);

        /**
         * 当倒计时结束，会在该回调中返回
         */
        void onFinish();
    }
}
