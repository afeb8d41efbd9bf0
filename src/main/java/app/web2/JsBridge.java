/*
 * Object handed to page JavaScript whose @JavascriptInterface methods receive plain text or JSON
 * strings from the page and turn them into native actions. A score message is shown as a toast, a
 * video JSON opens the single-video route, and an image-list JSON opens the picture viewer route
 * through RouterManager. WebFragment registers an instance under the name "callbacker", built with
 * only a context. Of the fields, only context is read by the shown methods; activity and name are
 * only stored.
 */
package app.web2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.model.response.work.ImageModel;
import com.dravator.rmcb.dao.model.work.NewsPhotoDetailBean;
import com.dravator.rmcb.dao.model.work.WebVideoDetailBean;

import app.util.StringUtils2;
import app.util.ToastUtils2;

import router.RouterManager;

import app.json.JsonUtils;

import java.util.ArrayList;

public class JsBridge {
    public Context context;
    public Activity activity;
    public String name;
    public static final String TAG = "d";

    public JsBridge(Context context) {
        this.context = context;
    }

    public JsBridge(Context context,Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public JsBridge(Context context,String name) {
        this.name=name;
        this.context = context;
    }

    public void setName(String name){
        this.name=name;
    }

    @JavascriptInterface
    public void nativeAddScorePrompt(String msg) {
        // Only an Activity context can post to the UI thread here, so a null or non-Activity
        // context, such as the application context, shows no toast.
        if (context == null)
            return;
        // Bridge methods are called from a WebView background thread, so the toast is posted to
        // the UI thread.
        if (context instanceof Activity)
            ((Activity) context).runOnUiThread(() -> showToast(msg));
    }

   public static void showToast(String s) {
        ToastUtils2.show(s);
    }

    @JavascriptInterface
    public void nativePlayVideo(String jsonStr) {
        WebVideoDetailBean detailBean = JsonUtils.fromJson(jsonStr, WebVideoDetailBean.class);
        // A JSON string that parses to null, or a video without a URL, gives an error toast
        // instead of navigation.
        if (detailBean == null || StringUtils2.isEmpty(detailBean.getUrl()))
            ToastUtils2.show(R.string.rmcb_error_data_format);
        else {
            // Passes the video URL and poster image as string extras to the single-video route.
            RouterManager.getInstance().build("/work/videoSingleDetail")
                    .withString("videoUrl",detailBean.getUrl())
                    .withString("videoImg",detailBean.getPoster())
                    .navigation();
        }
     }

     @JavascriptInterface
    public void nativePreviewImage(String jsonStr){
         Gson gson = new Gson();
        NewsPhotoDetailBean  foreachImageEntity = gson.fromJson(jsonStr,NewsPhotoDetailBean.class);
        ArrayList<ImageModel> imageModels = new ArrayList<>();
        // Each image entry becomes an ImageModel built from its URL, keeping the page's order so
        // the index still points at the same image.
        for (NewsPhotoDetailBean.ImgListBean item : foreachImageEntity.getImgList()) {
            ImageModel imageModel1 = new ImageModel(item.getUrl());
            imageModels.add(imageModel1);
        }

        // An empty image list opens nothing.
        if (imageModels.size() > 0) {
            Bundle bundle = new Bundle();
            // The list, the start index from the page and a TYPE of 2 are packed into one bundle,
            // which is itself passed under the key "item_data".
            bundle.putParcelableArrayList("item_data",imageModels);
            bundle.putInt("INDEX",foreachImageEntity.getIndex());
            bundle.putInt("TYPE", 2);

            RouterManager.getInstance().build("/work/PicturesDetailsActivity")
                    .withBundle("item_data", bundle)
                    .navigation();
        }
     }
}
