package filters;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Base of the image loader's bitmap filters: the cache key is the class name plus the filter's
 * parameters, so two filters with the same parameters share cached results.
 */
public abstract class BaseFilter extends BitmapTransformation {

    public final String key;

    public BaseFilter(String params) {
        this.key = getClass().getName() + "(" + params + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaseFilter && key.equals(((BaseFilter) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
