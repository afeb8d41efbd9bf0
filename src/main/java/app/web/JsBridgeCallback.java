/*
 * Contract that JsBridge uses to carry out requests from page JavaScript; JsBridge calls each
 * method on the UI thread. Requests that carry JSON arrive as decoded data objects, which are null
 * when the page passed no argument.
 */
package app.web;

import com.dravator.xinhuasdk.widget.webview.entity.JsonPicInfo;

import app.web.data.AppInfo;
import app.web.data.ConfirmData;
import app.web.data.ImageChooseData;
import app.web.data.ShareData2;
import app.web.data.ToastData;
import app.web.data.VideoData;

import java.util.List;

/**
 * Callback methods in case of web view callbacks from JavaScript
 */
public interface JsBridgeCallback {
    void onToast(ToastData data);
    void shareContent(ShareData2 data);
    void chooseImages(ImageChooseData data);
    void onPlayVideo(VideoData data);
    void previewImages(int index, List<JsonPicInfo> data);
    void onConfirm(ConfirmData data);
    void onReadNews(String params);
    /**
     * JsBridge serializes the returned object with Gson and passes it back to the page.
     */
    AppInfo provideAppInfo();
    void getData(String action);
    void exploreLink(String data);
    void startLogin();
    void hideAppbar();
    void reloadPage(String url);
    void stopReading();
    void pauseReading();
    void resumeReading();
    void refreshComment();
    void openNewsDetail(String id);
    void openComments(String newsId);
    void openInBrowser(String url);
    void openLink(String link);
    void playFullVideo(String newsId);
    void playVrVideo(String newsId);
}
