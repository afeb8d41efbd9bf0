// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// playback progress, reported while playing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
