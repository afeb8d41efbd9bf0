/*
 * Hosts a web-based manuscript editor in a WebView and feeds it media that the user picks and
 * uploads. The page's "upload" bridge opens a gallery picker for request code 188, and
 * onActivityResult collects the chosen path into filePaths and sets mediaType. uploadSelectedFiles
 * then sends filePaths to the presenter through one of two upload calls, chosen by bizType. The
 * presenter's callbacks insert the returned URL into the page as an image or video node and
 * dismiss the loading dialog. initBundle must run before initData, because the upload branch
 * depends on bizType and contentId.
 */
package com.dravator.rmcb.work.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.BizType;
import com.dravator.rmcb.dao.model.params.FastUploadParams;
import com.dravator.rmcb.dao.model.params.UploadFileNewParams;
import com.dravator.rmcb.dao.model.response.work.FastUploadResult;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;
import com.dravator.rmcb.dao.presenter.work.UploadFilesNewPresenter;
import com.dravator.rmcb.dao.wrapper.work.UploadFilesNewWrapper;
import com.dravator.rmcb.work.activity.CreateManuscriptActivity;

import org.json.JSONObject;

import app.util.AppLogger;
import app.util.ToastUtils2;

import widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import app.web2.JsBridge;

public class CreateManusFragment extends BaseWebViewFragment implements UploadFilesNewWrapper.View {

    public static final int TYPE_IMAGE = 1;

    public static final int TYPE_AUDIO = 2;

    public static final int TYPE_VIDEO = 3;

    public static final int TYPE_FILE = 4;

    /**
     * Set by onActivityResult from the picked item's MIME type, and read both when building upload
     * params and when choosing which editor node to insert.
     */
    public int mediaType = TYPE_IMAGE;

    /**
     * Assigned only through setPresenter; both upload methods and their callbacks rely on it being
     * set.
     */
    public UploadFilesNewWrapper.Presenter uploadPresenter;

    /**
     * Compared against BizType values in uploadSelectedFiles; it comes from the "bizType"
     * argument.
     */
    public int bizType = 0;

    /**
     * Reused for every pick: it is cleared and refilled in onActivityResult before each upload.
     */
    public final List<String> filePaths = new ArrayList<>();

    /**
     * Holds server ids from handleUploadFiles and is exposed by getFileArrList; the shown code
     * only ever appends to it.
     */
    public final List<String> uploadedIds = new ArrayList<>();

    public LoadingDialog loadingDialog;

    public String contentId = "";

    @Override
    public int getContentView() {
        return R.layout.fragment_base_webview;
    }

    public List<String> getFileArrList() {
        return uploadedIds;
    }

    private void loadEditorPage() {
        webView.loadUrl("file:///android_asset/www/html/editor.html");
    }

    public static CreateManusFragment newInstance(String contentId, int position) {
        CreateManusFragment fragment = new CreateManusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("contentId", contentId);
        // The position argument is stored under the "bizType" key, which initBundle reads back
        // into bizType.
        bundle.putInt("bizType", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    public final void configureWebView() {
        webView.requestFocusFromTouch(); //支持获取手势焦点，输入用户名、密码或其他
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //允许加载javascript
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true); //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        settings.supportMultipleWindows(); //多窗口
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // The " dravator" suffix is appended to the existing agent string rather than replacing
        // it, so the original agent text is kept.
        settings.setUserAgentString(settings.getUserAgentString() + " dravator");

        // The bridge is registered under the name "callbacker", so scripts in the editor page
        // reach it as window.callbacker.
        webView.addJavascriptInterface(new JsBridge(getContext()), "callbacker");
    }

    public void initJsBridge() {
        Runnable runnable = this::loadEditorPage;
        // The editor page loads 500 ms after this call, on the thread that calls initJsBridge.
        new Handler().postDelayed(runnable, 500);
        new UploadFilesNewPresenter(requireContext(), this).start();
        // Exposes addImage, addVideo and setContent to the page as window.upload; the pickers it
        // opens return to onActivityResult.
        webView.addJavascriptInterface(new UploadJsBridge(this), "upload");
    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {

    }


    public final void uploadSelectedFiles() {
        // For RMCB, every path in filePaths goes to uploadFiles; the reply arrives in
        // handleUploadFiles.
        if (BizType.RMCB.getValue() == bizType) {
            UploadFileNewParams p = new UploadFileNewParams();
            p.setFilePaths(filePaths);
            p.setType(mediaType);
            p.setUpload(true);
            uploadPresenter.uploadFiles(p);
        } else if (BizType.NEW_MEDIA.getValue() == bizType) {
            // The fast upload sends only the first path, so filePaths must hold at least one
            // entry. Its type code is 4 when mediaType is TYPE_IMAGE (1) and 2 otherwise.
            FastUploadParams fastUploadParams = new FastUploadParams(contentId, filePaths.get(0), mediaType == 1 ? 4 : 2);
            uploadPresenter.fastUpload(fastUploadParams);
        }
        // The dialog is shown after the request is issued. Each result and error callback
        // dismisses it.
        loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.setMessage("上传中");
        loadingDialog.show();
    }

    @Override
    public void handleError(boolean isLoadMore, String url, int code, String message) {
        ToastUtils2.show("上传失败：" + message);
        AppLogger.error(message + code);
        loadingDialog.dismiss();
    }

    @Override
    public void handleFastUploadFiles(FastUploadResult result) {
        if (result != null && result.getObj() != null) {
            // values are quoted as JavaScript string literals before being passed to the editor
            if (mediaType == TYPE_IMAGE) {
                // JSONObject.quote turns the URL into a JavaScript string literal with its quotes
                // escaped, so a value such as a"b becomes "a\"b".
                webView.loadUrl("javascript:setImgNode(" + JSONObject.quote(result.getObj().getUrl()) + ")");
            } else {
                // The fast upload result carries no cover, so an empty string is passed as the
                // second argument.
                webView.loadUrl("javascript:setVideoNode(" + JSONObject.quote(result.getObj().getUrl()) + ",\"\")");
            }
        }
        loadingDialog.dismiss();
    }

    @Override
    public void handleUploadFiles(UploadNewsResult result) {
        // The id is recorded before the node is inserted, so getFileArrList reflects every
        // successful RMCB upload.
        uploadedIds.add(result.getId());
        if (mediaType == TYPE_IMAGE) {
            webView.loadUrl("javascript:setImgNode(" + JSONObject.quote(result.getPath()) + ")");
        } else {
            // Video nodes get both the file path and the cover image, each quoted separately.
            webView.loadUrl("javascript:setVideoNode(" + JSONObject.quote(result.getPath()) + "," + JSONObject.quote(result.getCover()) + ")");

        }
        loadingDialog.dismiss();
    }

    @Override
    public void initBundle(Bundle bundle) {
        if (bundle != null) {
            contentId = bundle.getString("contentId");
            bizType = bundle.getInt("bizType");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        configureWebView();
        initJsBridge();
    }

    @Override
    public void handleDeleteResult(BaseResponse baseResponse) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code that both pickers in UploadJsBridge pass to forResult.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!list.isEmpty()) {
                for (LocalMedia localMedia : list) {
                    // The list is cleared on each pass of the loop, so after the loop only the
                    // last item's path remains and mediaType matches that item.
                    filePaths.clear();
                    if (localMedia.getMimeType() == PictureMimeType.ofImage()) {
                        mediaType = TYPE_IMAGE;
                        // A compressed file is preferred when there is one; otherwise the original
                        // path is used.
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                            String path = localMedia.getPath();
                            if (PictureMimeType.isContent(path)) {
                                path = PictureFileUtils.getPath(requireContext(), Uri.parse(path));
                            }
                            filePaths.add(path);
                        } else {
                            filePaths.add(localMedia.getCompressPath());
                        }
                    } else if (localMedia.getMimeType() == PictureMimeType.ofVideo()) {
                        mediaType = TYPE_VIDEO;
                        String path = localMedia.getPath();
                        if (PictureMimeType.isContent(path)) {
                            path = PictureFileUtils.getPath(requireContext(), Uri.parse(path));
                        }
                        filePaths.add(path);
                    }
                }
                // The upload runs only for a non-empty result list.
                uploadSelectedFiles();
            }
        }
    }

    @Override
    public void showLoading(boolean isLoadMore) {
        super.showLoading(isLoadMore);
        // Besides the base behaviour, the loading state is forwarded to the host when it is a
        // CreateManuscriptActivity.
        if (requireActivity() instanceof CreateManuscriptActivity) {
            ((CreateManuscriptActivity) requireActivity()).showLoadingDialog(isLoadMore);
        }
    }

    @Override
    public void setPresenter(UploadFilesNewWrapper.Presenter presenter) {
        this.uploadPresenter = presenter;
    }
}
