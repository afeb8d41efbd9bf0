/*
 * Static hand-off for a switching video player. saveSwitch stores the player's saved state, and
 * stores the player itself as the media listener. restoreSwitchState copies that state into
 * another player. clearSwitch sends auto-completion to the stored listener before dropping both
 * references.
 */
package app.media;

import com.dravator.basic.core.widget.media.SwitchVideo;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class SwitchVideoHolder {
    public static SwitchVideo switchVideo;
    public static GSYMediaPlayerListener listener;

    public static void restoreSwitchState(SwitchVideo switchVideo1) {
        switchVideo1.cloneState(switchVideo);
    }

    public static void applySwitchSource(SwitchVideo switchVideo1, String newUrl, boolean cache, String newName) {
        switchVideo1.setSwitchUrl(newUrl);
        switchVideo1.setSwitchCache(cache);
        switchVideo1.setSwitchTitle(newName);
    }

    public static void clearSwitch() {
        if (listener != null)
            listener.onAutoCompletion();
        switchVideo = null;
        listener = null;
    }

    public static void saveSwitch(SwitchVideo switchVideo1) {
        switchVideo = switchVideo1.saveState();
        listener = switchVideo1;
    }

}
