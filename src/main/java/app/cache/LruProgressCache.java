/*
 * Keeps a bounded in-memory map from video URLs to saved playback positions, reached through one
 * lazily created shared instance. Every read, write and removal first turns the URL into a key
 * with the key generator, and an empty URL is rejected at that step.
 */
package app.cache;

import android.text.TextUtils;
import android.util.LruCache;

import app.state.LongValueHolder;
import util.UrlKeyGenerator;

public class LruProgressCache implements ProgressCache {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile LruProgressCache instance;

    /**
     * Checks once without the lock, then again under the class lock, so racing threads create only
     * one instance.
     */
    public static LruProgressCache getInstance() {
        if (instance == null) {
            synchronized (LruProgressCache.class) {
                if (instance == null) {
                    instance = new LruProgressCache();
                }
            }
        }
        return instance;
    }

    public int maxSize = 200;
    public float ratio = .9f;
    public LruCache<String, LongValueHolder> cache;
    public UrlKeyGenerator keyGenerator;

    public LruProgressCache() {
        // LruCache counts each entry as one by default, so at most 200 URLs are kept before the
        // least recently used is dropped.
        cache = new LruCache<>(maxSize);
        keyGenerator = new UrlKeyGenerator();
    }

    @Override
    public long getProgress(String videoUrl) {
        // A URL never stored, or already evicted, reads as position 0.
        LongValueHolder holder = cache.get(toKey(videoUrl));
        if (holder == null) {
            return 0;
        }
        return holder.getValue();
    }

    @Override
    public void putProgress(String videoUrl, long progress) {
        if (TextUtils.isEmpty(videoUrl) || progress < 0) {
            throw new IllegalArgumentException("videoUrl maybe null or progress < 0");
        }
        // A fresh holder replaces any earlier entry under the same key.
        LongValueHolder holder = new LongValueHolder();
        holder.setValue(progress);
        cache.put(toKey(videoUrl), holder);
    }

    public int getMaxSize() {
        return maxSize;
    }

    @Override
    public void clear(String videoUrl) {

        cache.remove(toKey(videoUrl));
    }

    public float getRatio() {
        return ratio;
    }

    public final String toKey(String videoUrl) {

        if (TextUtils.isEmpty(videoUrl)) {
            throw new IllegalArgumentException("videoUrl mast not be null");
        }
        return keyGenerator.generate(videoUrl);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public void clear() {
        cache.evictAll();
    }
}
