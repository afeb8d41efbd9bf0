/*
 * Connects OkHttp's cookie callbacks to a PersistentCookieStore: responses push cookies into it
 * one by one, and requests get back whatever it holds for the URL's host.
 */
package app.net.cookie;

import android.content.Context;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    public PersistentCookieStore cookieStore;

    public PersistentCookieJar(Context context) {

        cookieStore = new PersistentCookieStore(context);
    }


    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookies(url);

    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A null or empty list leaves the store untouched.
        if (cookies != null && cookies.size() > 0) {
            for (Cookie item : cookies) {
                cookieStore.saveCookie(url, item);
            }
        }
    }

}
