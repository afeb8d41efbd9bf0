package image.cache;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Abstract implementation of {@link image.cache.ImageCache}. Stores cached bitmaps with help of {@link java.lang.ref.Reference}.
 */
public abstract class ReferenceImageCache implements ImageCache {

	/**
	 * Values are references, so a bitmap can be reclaimed while its key stays; get and remove then
	 * return null for that key. Each single map call is synchronized.
	 */
	public final Map<String, Reference<Bitmap>> cache = Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());

	/** {@inheritDoc} */
	@Override
	public boolean put(String key, Bitmap value) {
		cache.put(key, createReference(value));
		return true;
	}

	/**
	 * Creates an internal reference for incoming bitmap
	 *
	 * @param value the bitmap to be wrapped
	 * @return wrapped bitmap
	 */
	public abstract Reference<Bitmap> createReference(Bitmap value);

	/** {@inheritDoc} */
	@Override
	public void clear() {
		cache.clear();
	}

	/** {@inheritDoc} */
	@Override
	public Bitmap get(String key) {
		Reference<Bitmap> reference = cache.get(key);
		// A key whose bitmap has been cleared returns null, just like an unknown key.
		return reference != null ? reference.get() : null;
	}

	/** {@inheritDoc} */
	@Override
	public Collection<String> keys() {
		// Iterating a synchronizedMap view needs the map's lock; the copy is a snapshot callers
		// can iterate without it.
		synchronized (cache) {
			return new HashSet<String>(cache.keySet());
		}
	}

	/** {@inheritDoc} */
	@Override
	public Bitmap remove(String key) {
		Reference<Bitmap> bmpRef = cache.remove(key);
		return bmpRef == null ? null : bmpRef.get();
	}
}
