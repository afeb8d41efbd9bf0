/*
 * Makes an OkHttp Cookie Java-serializable by writing its fields by hand, because the wrapped
 * cookie is held in transient fields. writeObject stores nine values in a fixed order, and
 * readObject must read them back in that same order to rebuild a Cookie through Cookie.Builder.
 * After deserialization the final cookie field is null and getCookie returns the rebuilt
 * deserializedCookie instead.
 */
package com.dravator.basic.common.http.okhttp.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/* 持久Cookie序列化 */
public class SerializableOkHttpCookies implements Serializable {

    public transient final Cookie cookie;
    /**
     * Filled only by readObject; a freshly constructed wrapper leaves it null.
     */
    public transient Cookie deserializedCookie;

    public SerializableOkHttpCookies(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Prefers the deserialized cookie because, on a deserialized instance, the constructor never
     * ran and cookie is null.
     */
    public Cookie getCookie() {
        Cookie bestCookie = cookie;
        if (deserializedCookie != null) {
            bestCookie = deserializedCookie;
        }
        return bestCookie;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder();
        builder.name((String) in.readObject());
        builder.value((String) in.readObject());
        builder.expiresAt(in.readLong());
        // Domain is held until hostOnly is read, because that flag decides which builder method
        // gets it.
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        builder.path(path);
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();

        boolean hostOnly = in.readBoolean();
        // persistent flag is read but not restored
        in.readBoolean();
        // hostOnlyDomain limits the cookie to that exact host, while domain also matches its
        // subdomains.
        if (hostOnly) builder.hostOnlyDomain(domain);
        else builder.domain(domain);
        if (secure) builder.secure();
        if (httpOnly) builder.httpOnly();
        deserializedCookie = builder.build();
    }
}
