/*
 * Lazily builds one DefaultRequestExecutor per instance, with a class-wide lock around creation;
 * only the first call's Context is used, and later calls return the stored executor.
 */
package app.json;

import android.content.Context;

import app.http.DefaultRequestExecutor;
import app.http2.RequestExecutor;

public class CacheProvider {
    public RequestExecutor cache;

    public RequestExecutor getCache(Context context) {
        if (cache == null) {
            synchronized (CacheProvider.class) {
                if (cache == null) {
                    cache = new DefaultRequestExecutor(context);
                }
            }
        }

        return cache;
    }

}
