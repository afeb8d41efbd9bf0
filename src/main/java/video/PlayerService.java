package video;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * The playback engine registered with the player factory at start-up (the ExoPlayer engine),
 * with the most players the app lets exist at once.
 */
public class PlayerService extends Exo2PlayerManager {

    private static int maxCount;

    public static void setMaxCount(int count) {
        maxCount = count;
    }
}
