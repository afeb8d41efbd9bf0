package progress;

import java.util.HashMap;
import java.util.Map;

/**
 * Playback positions kept in memory per video URL while the app runs, so a player can resume where
 * it stopped. A position at or past finishRatio of the duration counts as watched to the end.
 */
public class PlayProgressCache {

    private static final PlayProgressCache INSTANCE = new PlayProgressCache();

    private final Map<String, Long> positions = new HashMap<>();

    private static final float FINISH_RATIO = 0.95f;

    public static PlayProgressCache getInstance() {
        return INSTANCE;
    }

    public synchronized void saveProgress(String url, long position) {
        positions.put(url, position);
    }

    public synchronized long getProgress(String url) {
        Long position = positions.get(url);
        return position == null ? 0 : position;
    }

    public synchronized void clear(String url) {
        positions.remove(url);
    }

    public float getFinishRatio() {
        return FINISH_RATIO;
    }
}
