/*
 * Hosts a news article inside the shared web-view fragment and passes page, share and title-bar
 * events on to NewsDetailActivity when that activity is the host. The article arrives as a
 * parcelable argument. initWidget injects the router fields, sets activity and calls initArticle.
 * initArticle fills the float button and the JS interface's news item, then loadContent loads the
 * URL and applies flags read from its query string. pageFinished stays false until the first
 * onWebViewPageFinished and drives shouldParseUrlInternally, while getScrollProp reports how far
 * the reader has scrolled as a fraction of the page.
 */
package com.dravator.basic.news.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.utils.ViewTouchHelper;
import com.dravator.basic.core.widget.web.LocalHtmlManager;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.basic.news.detail.NewsDetailActivity;

import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.util.ToastUtils2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

import router.RouterManager;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

@Route(path = "/news/NewsDetailFragment")
public class NewsDetailFragment extends BaseWebViewFragment {


    /**
     * Builds the fragment through the router so that the article is stored under
     * "article_detail_result", the key initArticle reads back during initWidget.
     */
    public static NewsDetailFragment newInstance(ArticleDetailResult articleDetailResult) {
        return (NewsDetailFragment) RouterManager.getInstance()
                .build("/news/NewsDetailFragment")
                .withParcelable("article_detail_result", articleDetailResult)
                .navigation();

    }

    /**
     * Set from the arguments in initArticle; loadContent and openRecommendList read it without a
     * null check, and initArticle only reaches loadContent after its own null check.
     */
    public ArticleDetailResult articleDetailResult;
    /**
     * Becomes true on the first finished page load and is never reset, so shouldParseUrlInternally
     * returns false throughout the initial load.
     */
    public boolean pageFinished;

    @BindView(R2.id.btn_float)
    public ImageView mFloatView;

    /**
     * Opens the recommendation list for this article, passing its id and the whole result;
     * initArticle wires it to the draggable float button.
     */
    private void openRecommendList(View floatBtn) {
        RouterManager.getInstance().build("/subscribe/webDetailRecommendList")
                .withString("contentId", articleDetailResult.getId())
                .withParcelable("result", articleDetailResult)
                .navigation();
    }

    @BindView(R2.id.base_layout)
    public RelativeLayout pageContainer;

    @Override
    public boolean shouldSkipResize() {
        // Only a NewsDetailActivity host can ask to skip the resize, and its isNrrNews answer
        // decides; any other host gets false.
        if (activity instanceof NewsDetailActivity) {
            return ((NewsDetailActivity) activity).isNrrNews();
        }
        return false;
    }

    @Override
    public void onProgressChanged(int newProgress) {
    }

    @Override
    public void onWebViewError() {
        super.onWebViewError();
        ((NewsDetailActivity) activity).onWebViewPageError();

    }

    @Override
    public boolean shouldParseUrlInternally() {
        return pageFinished;
    }

    /**
     * Reads display flags from the query of the article URL and ignores a null or empty URL. The
     * hideTopView key always hides the title bar, passing false when its value is "1" and true for
     * any other value. Only when that key is present is status-bar padding added to pageContainer:
     * for showStatusBar=1 anywhere in the URL, or for showstatusbar=1 when strict matching is off.
     * Example: "...?hideTopView=1&showStatusBar=1" hides the bar with false and pads the
     * container. The key hideProgressBar=1 hides the progress bar.
     */
    public void handleUrlFlags(String url) {
        if (TextUtils.isEmpty(url)) return;
        // Media-convergence URLs hide the progress bar whatever their query says.
        if (LocalHtmlManager.INSTANCE.isMediaConvergenceApp(url)) hideProgressBar();
        final HashMap<String, String> queryParams = parseUrlParams(url);
        final Set<String> keySet = queryParams.keySet();
        for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext(); ) {
            final String key = iterator.next();
            final String value = queryParams.get(key);
            if (TextUtils.equals(key, "hideTopView")) {
                if (TextUtils.equals("1", value)) {
                    hideTitleBar(false);
                } else {
                    hideTitleBar(true);
                }
                if (url.contains("showStatusBar=1") || (!AppConfig.isStrictParamMatch() && url.contains("showstatusbar=1"))) {
                    StatusBarUtils.addStatusBarPadding(context3, pageContainer);
                }
            } else if (TextUtils.equals(key, "hideProgressBar") && TextUtils.equals("1", value)) {
                hideProgressBar();
            }
        }
    }

    /**
     * Returns before loading anything when the argument is missing. Link type 0 turns on the reset
     * mode and hides the float button. Other link types show the button, but only when the article
     * has related news or topics; otherwise the button keeps the visibility set by the layout.
     */
    public void initArticle() {
        articleDetailResult = getArguments().getParcelable("article_detail_result");
        if (articleDetailResult == null) return;

        setNewPaperReset(articleDetailResult.getLinkType() == 0);

        if (articleDetailResult.getRelateNews().size() > 0 || articleDetailResult.getRelateTopic().size() > 0) {
            mFloatView.setVisibility(articleDetailResult.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        }
        // The listener is attached whatever the button's visibility is.
        ViewTouchHelper.setDraggableClickListener(mFloatView, v -> openRecommendList(v));

        // The JS bridge gets a news item carrying the id and content type. Type 1 adds an article
        // bean and type 11 adds a media bean, each with cover, title and the same id; any other
        // type sends only the id and type.
        if (jsInterface != null) {
            final NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(articleDetailResult.getContentType());
            newsItemBean.setId(articleDetailResult.getId());
            if (newsItemBean.getContentType() == 1) {
                final NewsArticleBean newsArticleBean = new NewsArticleBean();
                newsArticleBean.setCoverImg_s(articleDetailResult.getMCoverImg_s());
                newsArticleBean.setId(articleDetailResult.getId());
                newsArticleBean.setContentType(articleDetailResult.getContentType());
                newsArticleBean.setTitle(articleDetailResult.getTitle());
                newsItemBean.setArticleBean(newsArticleBean);
            } else if (newsItemBean.getContentType() == 11) {
                final MediaBean mediaBean = new MediaBean();
                mediaBean.setCoverImg_s(articleDetailResult.getMCoverImg_s());
                mediaBean.setId(articleDetailResult.getId());
                mediaBean.setContentType(articleDetailResult.getContentType());
                mediaBean.setTitle(articleDetailResult.getTitle());
                newsItemBean.setMediaBean(mediaBean);
            }
            jsInterface.setNewsItem(newsItemBean);
            jsInterface.setSiteId(articleDetailResult.getSiteId());
        }
        loadContent();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_news_detail;
    }

    /**
     * Returns (scroll offset + view height) / scroll range while content remains below the
     * viewport, and 1 otherwise or when webView is null. Example: offset 500, height 1000 and
     * range 3000 give 1500 / 3000 = 0.5. With offset 2000 the sum reaches 3000, the difference is
     * 0, and 1 is returned.
     */
    public double getScrollProp() {
        if (webView != null) {
            long current = webView.computeVerticalScrollOffset() + getWebViewHeight();
            if (((long) webView.computeVerticalScrollRange()) - current > 0) {
                return ((float) current) / webView.computeVerticalScrollRange();
            }
        }
        return 1;
    }

    public int getWebViewHeight() {
        // Clamped to at least 1, so an unmeasured view with height 0 counts as 1 pixel.
        return Math.max(webView.getMeasuredHeight(), 1);
    }

    @Override
    public void hideTitleBar(boolean animation) {
        // Hides the bar in the base fragment and repeats the call on a NewsDetailActivity host, so
        // both title bars change together.
        super.hideTitleBar(animation);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).hideTitleBar(animation);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        RouterManager.getInstance().inject(this);

        // The transparent background with alpha 0 lets the layout behind the web view show
        // through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        // activity must be assigned before initArticle, because handleUrlFlags may call
        // hideTitleBar, which checks activity to reach the host.
        activity = getActivity();
        initArticle();
    }


    /**
     * For link type 0 the font size is set before loading and again in onWebViewPageFinished. The
     * URL flags are applied right after loadUrl, from the same URL.
     */
    public final void loadContent() {
        if (articleDetailResult.getLinkType() == 0) {
            initFontSize();
        }
        webView.loadUrl(articleDetailResult.getUrl());
        handleUrlFlags(articleDetailResult.getUrl());
    }

    /**
     * Copies the host's share URL to the clipboard, shows the copied toast, records the share and
     * returns the URL. Returns null when the host is not NewsDetailActivity or has no share info.
     */
    @Override
    public String jsBridgeCopyShareUrl() {
        if (activity instanceof NewsDetailActivity) {
            ShareInfo shareInfo = ((NewsDetailActivity) activity).getNewsDetailShareInfo();
            if (shareInfo != null) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", shareInfo.getShareUrl()));
                ToastUtils2.show(activity.getString(com.dravator.basic.core.R.string.copied));
                ShareHelper.getInstance().recordShare(shareInfo);
                return shareInfo.getShareUrl();
            }
        }
        return null;
    }

    /**
     * This and the following bridge methods forward to a NewsDetailActivity host. The others first
     * run the base behaviour, while this one has no base call, so with any other host it does
     * nothing.
     */
    @Override
    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> listener) {
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeShareNeedPoster(listener);
        }
    }

    @Override
    public void jsBridgeSharePoster() {
        super.jsBridgeSharePoster();
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeSharePoster();
        }
    }

    @Override
    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
        super.jsBridgeSingleShare(shareInfo, shareMedia);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeSingleShare(shareInfo, shareMedia);
        }
    }

    @Override
    public void jsBridgeUpdateVisitCount(@NonNull String id, int visitCount) {
        super.jsBridgeUpdateVisitCount(id, visitCount);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeUpdateVisitCount(id, visitCount);
        }
    }

    /**
     * Steps back through the web history first and finishes the activity once there is none; the
     * press is always reported as handled.
     */
    @Override
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        // The font size is applied again for link type 0 unless isHonorRestricted is true. The
        // host is then told that the page finished, and pageFinished is latched to true.
        if (articleDetailResult != null && articleDetailResult.getLinkType() == 0 && !AppConfigHelper.isHonorRestricted()) {
            initFontSize();
        }
        ((NewsDetailActivity) activity).onWebViewPageFinished();
        if (!pageFinished) pageFinished = true;
    }

    /**
     * 设置滚动纵坐标
     */
    public void setScrollY(int yAxis) {
        // Passes yAxis to the page's giveScrollHeight function, and the returned value goes to
        // onScrollHeightResult, whose body is empty; nothing is sent when webView is null.
        if (webView != null) {
            webView.evaluateJavascript("javascript:giveScrollHeight(" + yAxis + ")",
                    value -> onScrollHeightResult(value));
        }
    }

    public static void onScrollHeightResult(String result) {
    }

}
