/*
 * Posts a form to the points service with the user, budget, night flag and, when set, the task id
 * from the shared static activityId, sending token as a header. The call is fire and forget: the
 * answer is closed unread and failures are dropped.
 */
package com.dravator.client.auto;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Credits points for a finished task of a client page: activityId is the task the page last
 * named (cleared when the page comes back); the request goes to the points service at apiBaseUrl.
 */
public final class SignInAddIntegral {

    /**
     * Shared by every caller; its value at the moment of the call decides whether activityId is
     * sent.
     */
    public static String activityId;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void addIntegralCloud(String userId, String budgetId, String budgetValue, String userType,
                                        String token, String apiBaseUrl, boolean isNight) {
        if (TextUtils.isEmpty(apiBaseUrl)) {
            return;
        }
        // Null fields are sent as empty strings, and isNight as "true" or "false".
        FormBody.Builder form = new FormBody.Builder()
                .add("userId", userId == null ? "" : userId)
                .add("budgetId", budgetId == null ? "" : budgetId)
                .add("budgetValue", budgetValue == null ? "" : budgetValue)
                .add("userType", userType == null ? "" : userType)
                .add("isNight", String.valueOf(isNight));
        if (activityId != null) {
            form.add("activityId", activityId);
        }
        Request request = new Request.Builder().url(apiBaseUrl)
                .header("token", token == null ? "" : token)
                .post(form.build())
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection back to the shared client.
                response.close();
            }
        });
    }

    private SignInAddIntegral() {
    }
}
