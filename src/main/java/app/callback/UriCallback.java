/*
 * Callbacks that report a Uri when it is picked, when it is saved, or when it fails.
 */
package app.callback;

import android.net.Uri;

public interface UriCallback {
    /**
     * Uri 被选中了
     */
    void onUriPicked(Uri uri);

    void onUriSaved(Uri uri);

    void onUriFailed(Uri uri);
}
