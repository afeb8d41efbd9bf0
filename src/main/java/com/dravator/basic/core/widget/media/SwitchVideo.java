package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A list video that can move to a detail page and back while it plays: saveState keeps its source
 * and position in a copy, cloneState gives them to another player, and resumeAfterSwitch goes on
 * playing from there.
 */
public class SwitchVideo extends XYVideoPlayer {
    public String switchUrl;
    public boolean switchCache;
    public String switchTitle;
    public long switchPosition;

    public SwitchVideo(Context context) {
        super(context);
    }

    public SwitchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView getIvPlayThumb() {
        return playThumbView;
    }

    public void setSwitchUrl(String switchUrl) {
        this.switchUrl = switchUrl;
    }

    public void setSwitchCache(boolean switchCache) {
        this.switchCache = switchCache;
    }

    public void setSwitchTitle(String switchTitle) {
        this.switchTitle = switchTitle;
    }

    /**
     * A copy that holds this player's source and where it has got to.
     */
    public SwitchVideo saveState() {
        SwitchVideo copy = new SwitchVideo(getContext());
        copy.switchUrl = switchUrl;
        copy.switchCache = switchCache;
        copy.switchTitle = switchTitle;
        copy.switchPosition = getCurrentPositionWhenPlaying();
        return copy;
    }

    /**
     * Takes the source and position of a saved player.
     */
    public void cloneState(SwitchVideo saved) {
        if (saved == null) {
            return;
        }
        switchUrl = saved.switchUrl;
        switchCache = saved.switchCache;
        switchTitle = saved.switchTitle;
        switchPosition = saved.switchPosition;
        setUp(switchUrl, switchCache, switchTitle);
    }

    /**
     * Plays again from the position taken over in cloneState.
     */
    public void resumeAfterSwitch() {
        setSeekOnStart(switchPosition);
        startPlayLogic();
    }
}
