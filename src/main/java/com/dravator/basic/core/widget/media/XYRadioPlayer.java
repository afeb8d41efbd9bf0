/*
 * Radio-style variant of XYTVPlayer for audio items. When the item is audio with a non-empty
 * origin URL, loadCover shows a translucent layer and a rotating round thumbnail with its cover,
 * and blurs the main cover image. setStateAndUi then drives the rotation from the player state,
 * and release stops it. init binds the extra views after the parent's init, so loadCover must be
 * called after init.
 */
package com.dravator.basic.core.widget.media;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * description 电台播放器
 */

public class XYRadioPlayer extends XYTVPlayer {

    public ObjectAnimator rotateAnimator;
    public View translucentView;
    public ImageView thumbRotateView;
    public ImageView thumbCoverView;

    public XYRadioPlayer(Context context) {
        super(context);
    }

    public XYRadioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYRadioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isNotify() {
        return true;
    }

    @Override
    public void loadCover(String coverUrl, int placeholderRes) {
        super.loadCover(coverUrl, placeholderRes);
        if (hasPlayableUrl()) {
            translucentView.setVisibility(VISIBLE);
            thumbRotateView.setVisibility(VISIBLE);
            thumbCoverView.setVisibility(VISIBLE);
            if (rotateAnimator == null) {
                // Makes one full turn every 15000 ms at constant speed and repeats indefinitely.
                // It is created once and reused, and each later cover load cancels it first.
                rotateAnimator = ObjectAnimator.ofFloat(thumbRotateView, "rotation", 0f, 360.0f);
                rotateAnimator.setDuration(15000);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(-1);
                rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            } else {
                rotateAnimator.cancel();
            }
            // The main cover gets a blurred copy of the image. The thumbnail loads the same image
            // unblurred and falls back to placeholderRes on error.
            Glide.with(mContext).load(coverUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 50)))
                    .into(getmCoverImage());
            Glide.with(mContext).load(coverUrl).placeholder(placeholderRes).frame(0).error(placeholderRes).into(thumbRotateView);
        } else {
            // Non-audio items, or items without a URL, hide the rotating views and stop the
            // animation.
            translucentView.setVisibility(GONE);
            thumbRotateView.setVisibility(GONE);
            thumbCoverView.setVisibility(GONE);
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.dravator.basic.core.R.layout.layout_radio_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        translucentView = findViewById(com.dravator.basic.core.R.id.v_translucent);
        thumbRotateView = findViewById(com.dravator.basic.core.R.id.iv_thumb_rotate);
        thumbCoverView = findViewById(com.dravator.basic.core.R.id.iv_thumb_rotate_cover);
    }

    @Override
    public void release() {
        super.release();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // The animator exists only after loadCover has run for a playable item, so rotation
        // follows the player state only from then on. Pausing keeps the current angle so that a
        // later resume continues from it, whereas cancel stops the spin.
        if (hasPlayableUrl() && rotateAnimator != null) {
            if (state == CURRENT_STATE_PLAYING) {
                if (!rotateAnimator.isRunning()) {
                    rotateAnimator.start();
                } else {
                    rotateAnimator.resume();
                }
            } else if (state == CURRENT_STATE_PAUSE) {
                if (rotateAnimator.isStarted() && rotateAnimator.isRunning()) {
                    rotateAnimator.pause();
                } else {
                    rotateAnimator.cancel();
                }
            } else {
                rotateAnimator.cancel();
            }
        }
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        // Replaces the play tag that the parent set on the manager with a fixed tag for this
        // player.
        getGSYVideoManager().setPlayTag("XYRadioPlayer");
    }

    public final boolean hasPlayableUrl() {
        return isAudio() && !TextUtils.isEmpty(mOriginUrl);
    }
}
