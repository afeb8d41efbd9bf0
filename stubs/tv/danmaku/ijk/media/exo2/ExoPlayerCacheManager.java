// Stand-in for GSYVideoPlayer's ExoPlayer cache (tv.danmaku.ijk.media.exo2), which no registry serves here:
// nothing is cached; the player reads the address directly.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

public class ExoPlayerCacheManager extends ProxyCacheManager {
}
