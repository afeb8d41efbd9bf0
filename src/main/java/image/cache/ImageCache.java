package image.cache;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Cache for saving {@link Bitmap bitmaps} into memory for further reuse.
 *
 * @see LimitedImageCache
 * @see ReferenceImageCache
 */
public interface ImageCache {
    /**
     * Puts cached image into a cache.
     *
     * @param key the key of cached image.
     * @param bitmap the cached image bitmap.
     * @return {@code true} if the image was successfully cached and {@code false} otherwise
     */
    boolean put(String key, Bitmap bitmap);

    /**
     * Removes cached image from the cache.
     *
     * @param key the key of cached image.
     * @return removed previously cached image bitmap or {@code null} if incoming key is unknown.
     */
    Bitmap remove(String key);

    /**
     * Retrieve known image from cache by its key or {@code null} if incoming key is unknown.
     *
     * @param key the key of image to be retrieved.
     * @return the known image bitmap by its key or {@code null} if retrieving was unsuccessful.
     */
    Bitmap get(String key);

    /**
     * Clear current cache of every stored image.
     */
    void clear();

    /**
     * Returns a collection of stored cache keys.
     */
    Collection<String> keys();
}
