/*
 * Memory image cache that keeps a running byte total of its bitmaps against a fixed capacity and
 * evicts through the subclass's removeOldest until a new bitmap fits. The parent's reference map
 * holds the key lookups. items and currentSize record what was accepted, and clear and remove keep
 * them in step with the map.
 */
package image.cache;

import android.graphics.Bitmap;

import imageutil.LogUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class LimitedImageCache extends ReferenceImageCache {

	public static final int MAX_SIZE_MB = 16;
	/**
	 * 16 * 1024 * 1024 bytes, which is MAX_SIZE_MB in bytes; going over it only logs a warning.
	 */
	public static final int MAX_SIZE = 16777216;

	public final List<Bitmap> items = Collections
			.synchronizedList(new LinkedList<Bitmap>());
	public final int capacity;
	public final AtomicInteger currentSize;

	public LimitedImageCache(int maxSize) {
		this.capacity = maxSize;
		this.currentSize = new AtomicInteger();
		if (maxSize > MAX_SIZE) {
			LogUtils.warn(
					"You set too large memory cache size (more than %1$d Mb)",
					MAX_SIZE_MB);
		}
	}

	@Override
	public boolean put(String key, Bitmap value) {
		int itemSize = sizeOf(value);
		int maxSize = getCapacity();
		int sizeLimit = currentSize.get();
		boolean stored = false;

		// A bitmap as large as the capacity or larger skips the byte tracking and returns false,
		// yet it still goes into the reference map below.
		if (itemSize < maxSize) {
			// Evict the oldest bitmaps until the new one fits
			while (sizeLimit + itemSize > maxSize) {
				Bitmap removed = removeOldest();
				if (items.remove(removed)) {
					int removedSize = sizeOf(removed);
					sizeLimit = currentSize.addAndGet(-removedSize);

				}
			}
			items.add(value);
			currentSize.addAndGet(itemSize);

			stored = true;
		}
		super.put(key, value);
		return stored;
	}

	public abstract Bitmap removeOldest();

	@Override
	public void clear() {
		items.clear();
		currentSize.set(0);
		super.clear();
	}

	public int getCapacity() {
		return capacity;
	}

	@Override
	public Bitmap remove(String key) {
		// The bitmap is read before the key is removed so its size can be subtracted; a cleared
		// reference gives null and the total is left unchanged.
		Bitmap value = super.get(key);
		if (value != null) {
			if (items.remove(value)) {
				currentSize.addAndGet(-sizeOf(value));
			}
		}
		return super.remove(key);
	}

	public abstract int sizeOf(Bitmap bitmap);

}
