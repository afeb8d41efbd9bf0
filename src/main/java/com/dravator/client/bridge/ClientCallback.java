package com.dravator.client.bridge;

import android.graphics.Bitmap;

import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OAsyncUIDCallback;
import com.dravator.client.callback.O2OPostImageCallback;

/**
 * What a client page asks of the app through its JS bridge; the page that hosts it answers.
 */
public interface ClientCallback {

    void doLogin(AutoLoginParams params);

    void share(ShareData shareData, O2OPostImageCallback postImageCallback);

    void sharePostImage(Bitmap bmap);

    void scanQRCode();

    void skipDuiBa(String url);

    void skipFinishTask(String params);

    void skipSignInTask(String params);

    void openNewPage(String openUrl);

    void getUserId(O2OAsyncUIDCallback userIDCallback);

    String getThemeColor();

    void jsCallNative(String methodName, String args);
}
