package com.dravator.client.auto;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Sign-in links of partner client pages.
 */
public final class AutoLogin {

    /**
     * The target page with the sign-in parameters (user, nickname, phone, signature, nonce,
     * timestamp) added to its query.
     */
    public static String loginZG(JsonObject params, String targetUrl) {
        Uri.Builder builder = Uri.parse(targetUrl).buildUpon();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            JsonElement value = entry.getValue();
            builder.appendQueryParameter(entry.getKey(), value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        return builder.build().toString();
    }

    private AutoLogin() {
    }
}
