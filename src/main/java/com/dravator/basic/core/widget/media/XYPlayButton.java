/*
 * Two-state play/pause view that shows one of two drawable backgrounds. The constructor reads the
 * start icon, the stop icon and the initial status from the PlayButton attributes, then
 * refreshState applies the matching background. toggleState and the setState methods always change
 * the status and the background together.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.DrawableRes;

import com.dravator.basic.core.R;

/**
 * description 播放/暂停按钮,需要两个状态的图片,在xml里面注意设置自己的宽高
 * <p>
 * 属性 ：
 * start: 开始时的图标
 * stop： 停止时候的图标
 * </p>
 */

public final class XYPlayButton extends View {
    public static final int STATUS_STOP = 0;
    public static final int STATUS_START = 1;
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    @DrawableRes
    public int startIconRes;
    @DrawableRes
    public int stopIconRes;
    public int status;

    public XYPlayButton(Context context) {
        this(context, null);
    }

    public XYPlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XYPlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If an icon attribute is missing its resource id falls back to 0, and a missing status
        // falls back to STATUS_STOP.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlayButton, defStyleAttr, 0);
        startIconRes = typedArray.getResourceId(R.styleable.PlayButton_start, 0);
        stopIconRes = typedArray.getResourceId(R.styleable.PlayButton_stop, 0);
        status = typedArray.getInt(R.styleable.PlayButton_status, STATUS_STOP);
        typedArray.recycle();
        refreshState();
    }

    /**
     * Applies the background for the current status. Any value other than the two constants leaves
     * the background unchanged.
     */
    public final void refreshState() {
        switch (status) {
            case STATUS_STOP:
                setStateStop();
                break;
            case STATUS_START:
                setStateStart();
                break;
            default:
                break;
        }
    }

    public final int getStatus() {
        return status;
    }

    public final void setStateStart() {
        this.status = STATUS_START;
        setBackgroundResource(startIconRes);
    }

    public final void setStateStop() {
        this.status = STATUS_STOP;
        setBackgroundResource(stopIconRes);
    }

    /**
     * A status that is neither constant is left as it is.
     */
    public final void toggleState() {
        switch (status) {
            case STATUS_STOP:
                setStateStart();
                break;
            case STATUS_START:
                setStateStop();
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the value; call refreshState afterwards to update the icon.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public void onClick(View v) {
        toggleState();
    }
}
