/*
 * Contract for saving, reading and clearing playback progress per video URL.
 */
package app.cache;

public interface ProgressCache {
    long getProgress(String videoUrl);

    void putProgress(String videoUrl, long progress);

    void clear();

    void clear(String videoUrl);
}
