/*
 * Sends a GET to a scanned exchange link with the user's phone and, for goods and event entries,
 * one more id as query parameters, then shows a toast built from the answer. The three public
 * methods differ only in that extra parameter; all go through request, which enqueues the call on
 * one shared OkHttpClient and hops back to the activity's UI thread to show the result.
 */
package com.dravator.client.auto;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import app.util.ToastUtils2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Redeems a scanned exchange code (prize, points-mall goods, event entry): the code's verify link
 * is requested with the user's phone added, and the answer's message is shown.
 */
public final class ExchangeUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Sends only the phone.
     */
    public static void exchangeLottery(Activity activity, String url, String phone) {
        request(activity, url, phone, null, null);
    }

    public static void exchangeIntegralGoods(Activity activity, String url, String phone, String orderId, String gid) {
        request(activity, url, phone, "gid", gid);
    }

    public static void exchangeEntry(Activity activity, String url, String phone, String entryId, String actId) {
        request(activity, url, phone, "actId", actId);
    }

    private static void request(Activity activity, String url, String phone, String extraKey, String extraValue) {
        // An empty link sends nothing and shows nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("phone", phone == null ? "" : phone);
        // The extra parameter is added only when its value is non-empty, e.g. a null gid leaves
        // only phone in the query.
        if (!TextUtils.isEmpty(extraValue)) {
            builder.appendQueryParameter(extraKey, extraValue);
        }
        Request request = new Request.Builder().url(builder.build().toString()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own thread, so each toast is posted to the activity's
                // UI thread.
                activity.runOnUiThread(() -> ToastUtils2.show(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                String message = body;
                // The raw body is shown unless it parses as a JSON object with msg or, failing
                // that, message; any parse or type error keeps the raw body.
                try {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    if (json.has("msg")) {
                        message = json.get("msg").getAsString();
                    } else if (json.has("message")) {
                        message = json.get("message").getAsString();
                    }
                } catch (RuntimeException ignored) {
                }
                // A final copy is needed because the lambda cannot capture message, which is
                // reassigned.
                String shown = message;
                activity.runOnUiThread(() -> ToastUtils2.show(shown));
            }
        });
    }

    private ExchangeUtil() {
    }
}
