/*
 * Provides the state shared by the carousel views: the loop flag, autoplay timing on a main-looper
 * Handler, and indicator settings passed on to an IndicatorAdapter. Autoplay runs as a message
 * that schedules itself: while playing is true, each MSG_AUTO_PLAY calls scrollToNext and posts
 * the next message playDuration later. Attaching to a window restarts that chain if playing is set
 * and nothing is queued. Detaching drops queued messages but keeps playing, so playback resumes on
 * reattach. Subclasses supply the pager, indicatorView and the abstract scroll, margin and
 * start/stop behaviour.
 */
package com.dravator.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the carousels: autoplay timing, looping flag, the indicator dots and the attribute
 * readers. Subclasses own the pager and how it scrolls.
 */
public abstract class BaseCarouselView<E> extends FrameLayout {

    /**
     * This is the only message code the handler acts on.
     */
    public static final int MSG_AUTO_PLAY = 1;

    public final Context context;
    /**
     * Starts true. Changing it through setInfinite makes the subclass rebuild its adapter.
     */
    public boolean infiniteLoop = true;
    /**
     * Stays -1 until setPlayDuration is called. Handler treats a negative delay as zero, so with
     * this value each step is posted without waiting.
     */
    public long playDuration = -1;
    public boolean autoPlay;
    /**
     * Of these flags, only playing is read in this class, where it gates the handler loop.
     */
    public boolean playing;
    public boolean autoPlayActive;

    /**
     * Created by subclasses. The visibility, gravity and margin setters use it without a null
     * check, so they need it to exist first.
     */
    public RecyclerView indicatorView;
    public DividerItemDecoration indicatorDecoration;
    public GradientDrawable indicatorDrawable;
    public int unselectedResId;
    public int selectedResId;
    public int unselectedColor;
    public int selectedColor;

    /**
     * Bound to the main looper, so scrollToNext always runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Checking playing lets playback stop just by clearing the flag, even when a message
            // is already queued.
            if (msg.what == MSG_AUTO_PLAY && playing) {
                scrollToNext();
                // The handler reposts itself after each step, which keeps the chain going for as
                // long as playing stays true.
                sendEmptyMessageDelayed(MSG_AUTO_PLAY, playDuration);
            }
        }
    };

    public BaseCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check prevents a second chain from starting, which would make the
        // carousel advance twice per period.
        if (playing && !handler.hasMessages(MSG_AUTO_PLAY)) {
            handler.sendEmptyMessageDelayed(MSG_AUTO_PLAY, playDuration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending steps are removed so nothing scrolls a detached view. playing is left set so
        // onAttachedToWindow can resume.
        handler.removeMessages(MSG_AUTO_PLAY);
        super.onDetachedFromWindow();
    }

    public abstract int getContentLayoutId();

    public abstract void onScrollProgressLeft(float progress);

    public abstract void onScrollProgressRight(float progress);

    public abstract void setCarouselTopMargin(int topMarginDp);

    public abstract void setCarouselBottomMargin(int bottomMarginDp);

    public abstract void setCarouselLeftMargin(int leftMarginDp);

    public abstract void setCarouselRightMargin(int rightMarginDp);

    public abstract void setItemInterval(float interval);

    public abstract void refreshAdapter();

    public abstract void setRecyclerOverScrollMode(int overScrollMode);

    public abstract void setUserInputEnable(boolean enabled);

    public abstract void scrollToNext();

    public abstract void startAutoPlay();

    public abstract void stopAutoPlay();

    /**
     * These are no-op hooks for subclasses to override as needed.
     */
    public void setOrientation(int orientation) {
    }

    public void onScrollStateChanged(int state) {
    }

    public void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * position is the data index; the indicator follows it.
     */
    public void dispatchPageSelected(int position) {
        // The instanceof test also skips a null adapter, so a call made before the indicator
        // exists does nothing.
        if (indicatorView != null && indicatorView.getAdapter() instanceof IndicatorAdapter) {
            ((IndicatorAdapter) indicatorView.getAdapter()).setSelectedPosition(position);
        }
    }

    public void setInfinite(boolean infinite) {
        infiniteLoop = infinite;
        // The adapter is rebuilt right away so the new loop setting takes effect.
        refreshAdapter();
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public void setIndicatorDrawables(int unselectedId, int selectedId) {
        // The values are kept in fields even when no IndicatorAdapter is attached yet, in which
        // case nothing is passed on.
        unselectedResId = unselectedId;
        selectedResId = selectedId;
        if (indicatorView != null && indicatorView.getAdapter() instanceof IndicatorAdapter) {
            ((IndicatorAdapter) indicatorView.getAdapter()).setIndicatorIcons(unselectedId, selectedId);
        }
    }

    public void setIndicatorColors(int unselectedColor, int selectedColor) {
        // The colours are kept even when no IndicatorAdapter is attached, in which case nothing is
        // passed on.
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
        if (indicatorView != null && indicatorView.getAdapter() instanceof IndicatorAdapter) {
            ((IndicatorAdapter) indicatorView.getAdapter()).setIndicatorColors(unselectedColor, selectedColor);
        }
    }

    public void setIndicatorsVisibility(int visibility) {
        indicatorView.setVisibility(visibility);
    }

    public void setIndicatorsGravity(int gravity) {
        // The cast to FrameLayout params requires indicatorView to be laid out as a child of a
        // FrameLayout.
        LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
        params.gravity = gravity;
        indicatorView.setLayoutParams(params);
    }

    public void setIndicatorsBottomMargin(int bottomMarginDp) {
        LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
        // Pixels are truncated, so 3 dp at density 2.75 gives 8.25 px and becomes 8.
        params.bottomMargin = (int) dpToPx(bottomMarginDp);
        indicatorView.setLayoutParams(params);
    }

    public void setIndicatorsRightMargin(int rightMarginDp) {
        LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
        params.rightMargin = (int) dpToPx(rightMarginDp);
        indicatorView.setLayoutParams(params);
    }

    public float dpToPx(float dp) {
        // Converts using the density of the current display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public int getAttrInt(TypedArray ta, int index, int defValue) {
        // Every attribute reader returns the default for a null TypedArray, so code that received
        // no attributes can call them unchanged.
        return ta == null ? defValue : ta.getInt(index, defValue);
    }

    public float getAttrFloat(TypedArray ta, int index, float defValue) {
        return ta == null ? defValue : ta.getFloat(index, defValue);
    }

    public float getAttrDimension(TypedArray ta, int index, float defValue) {
        return ta == null ? defValue : ta.getDimension(index, defValue);
    }

    public int getAttrDimensionPixelSize(TypedArray ta, int index, int defValue) {
        return ta == null ? defValue : ta.getDimensionPixelSize(index, defValue);
    }

    public boolean getAttrBoolean(TypedArray ta, int index, boolean defValue) {
        return ta == null ? defValue : ta.getBoolean(index, defValue);
    }

    public int getAttrResourceId(TypedArray ta, int index, int defValue) {
        return ta == null ? defValue : ta.getResourceId(index, defValue);
    }

    public int getAttrColor(TypedArray ta, int index, int defValue) {
        return ta == null ? defValue : ta.getColor(index, defValue);
    }
}
