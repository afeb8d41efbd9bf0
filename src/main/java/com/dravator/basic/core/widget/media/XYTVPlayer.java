/*
 * TV-layout variant of XYVideoPlayer with a voice button that toggles the mute flag held by the
 * XYVideoManager singleton. It also takes the fullscreen button out of the layout entirely and
 * reports mOriginUrl as its play URL.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.basic.core.R;

import app.media.XYVideoManager;

public class XYTVPlayer extends XYVideoPlayer {


    public XYTVPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYTVPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYTVPlayer(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // The voice icon comes from the superclass views, so the listener is attached only after
        // super.init has bound them.
        getVoiceIcon().setOnClickListener(this::onVoiceClick);
    }
    private void onVoiceClick(View v) {
        toggleVoice(getVoiceIcon());
    }
    /**
     * Flips the shared mute flag and shows the icon for the new state: muting shows the mute
     * image, unmuting shows the voice image. The flag lives on the singleton, not on this view.
     */
    public void toggleVoice(ImageView icon) {
        if (XYVideoManager.getInstance().isNeedMute()) {
            icon.setImageResource(R.mipmap.ic_voice_white);
            XYVideoManager.getInstance().setNeedMute(false);
        } else {
            icon.setImageResource(R.mipmap.ic_mute_white);
            XYVideoManager.getInstance().setNeedMute(true);
        }
    }

    @Override
    public void hideFullscreenButton() {
        // GONE rather than INVISIBLE, so the button's space is released as well.
        fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tv_player;
    }

    @Override
    public String getPlayUrl() {
        return mOriginUrl;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return super.startWindowFullscreen(context, actionBar, statusBar);
    }
}
