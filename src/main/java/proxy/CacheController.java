/*
 * Contract for a media cache layer. It can preload a URL into a cache directory, hook caching into
 * an IMediaPlayer for a URL with request headers, report whether content is cached, clear one
 * URL's cache and release its proxy. Cache progress is reported per file and URL through
 * CacheAvailableListener.
 */
package proxy;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 缓存功能
 */

public interface CacheController {

    /**
     * 缓存预加载
     */
    boolean cachePreview(Context context, File cacheDir, String url);

    /**
     * 开启缓存的逻辑
     */
    void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url, Map<String, String> headers, File cacheDir);

    /**
     * 是否已经缓存
     */
    boolean hadCached();

    /**
     * 释放代理
     */
    void release();

    /**
     * 清理缓存
     */
    void clearCache(Context context, File cacheDir, String url);

    void setCacheAvailableListener(CacheAvailableListener cacheAvailableListener);

    interface CacheAvailableListener {
        void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
    }
}
