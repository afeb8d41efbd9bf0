/*
 * Shows a media item's page in a web view hosted by MediaNewsDetailActivity and reports page load
 * results back to that activity. newInstance builds the fragment through the router with a content
 * id, a cId and a MediaBean. initWidget reads these, prepares related news and topics for a
 * draggable float button, passes the item to the JS interface when one exists, and loads the
 * bean's URL. Font size setup runs at most once, either before loading or on the first page
 * finish, depending on link type and the AppConfigHelper restriction. getScrollProp reports how
 * far the page has been read.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ViewTouchHelper;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;
import com.dravator.basic.subscribe.activity.MediaNewsDetailActivity;

import router.RouterManager;

import app.channel.AppConfigHelper;

import androidx.annotation.NonNull;

@Route(path = "/subscribe/fragment/MediaNewsDetailFragment")
public class MediaNewsDetailFragment extends BaseWebViewFragment {

    public String contentId;
    @BindView(R2.id.btn_float)
    public ImageView mFloatView;
    public ArticleDetailResult articleDetail;
    public MediaBean mediaBean;
    /**
     * Set on the first page finish and never reset; until then shouldParseUrlInternally returns
     * false.
     */
    public boolean pageLoaded2;
    /**
     * Keeps the font size from being applied twice across loadContent and the page-finish
     * callbacks.
     */
    public boolean fontSizeApplied;

    public static MediaNewsDetailFragment newInstance(String contentId, String cId, MediaBean mediaBean) {
        return (MediaNewsDetailFragment) RouterManager.getInstance().build("/subscribe/fragment/MediaNewsDetailFragment")
                .withString("contentId", contentId)
                .withString("cId", cId)
                .withParcelable("media_bean", mediaBean)
                .navigation();
    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // A page finish that arrives with no host activity is ignored.
        if (getActivity() == null) {
            return;
        }
        // For link type 0 without the restriction, the font size is applied at the first page
        // finish. With the restriction, loadContent has already applied it, so the two paths never
        // both run.
        if (null != mediaBean && mediaBean.getLinkType() == 0 && !AppConfigHelper.isHonorRestricted() && !fontSizeApplied) {
            fontSizeApplied = true;
            initFontSize();
        }
        ((MediaNewsDetailActivity) activity).onWebViewPageFinished();
        if (!pageLoaded2) {
            pageLoaded2 = true;
        }
    }

    @Override
    public void onWebViewError() {
        ((MediaNewsDetailActivity) activity).onWebViewPageError();
    }

    @Override
    public boolean shouldParseUrlInternally() {
        return pageLoaded2;
    }

    public final void loadContent() {
        // With the restriction, font size is applied before the URL loads rather than waiting for
        // the page to finish.
        if (mediaBean.getLinkType() == 0 && AppConfigHelper.isHonorRestricted()) {
            fontSizeApplied = true;
            initFontSize();
        }
        webView.loadUrl(mediaBean.getUrl());
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_media_news_detail;
    }

    public double getScrollProp() {
        if (webView != null) {
            // Example: offset 1500, view height 500 and range 4000 give 2000 / 4000 = 0.5. Once
            // offset plus height reaches the range it returns 1; with no web view it also returns
            // 1.
            long scrolledDistance = webView.computeVerticalScrollOffset() + getWebViewHeight();
            long totalHeight = webView.computeVerticalScrollRange();
            if ((totalHeight - scrolledDistance) <= 0) {
                return 1;
            } else {
                return (float) scrolledDistance / totalHeight;
            }
        }
        return 1;
    }

    public int getWebViewHeight() {
        // Measured height is 0 before layout, so it is clamped to at least 1.
        return Math.max(webView.getMeasuredHeight(), 1);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        webView = rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // Clearing the background alpha together with the transparent color lets the fragment's
        // own background show through.
        webView.getBackground().setAlpha(0);
        activity = getActivity();
        contentId = getArguments().getString("contentId");
        mediaBean = getArguments().getParcelable("media_bean");
        // Without a bean nothing further is set up and no URL is loaded.
        if (mediaBean == null) {
            return;
        }

        //For “相关阅览” 、“相关话题
        articleDetail = new ArticleDetailResult();
        articleDetail.setRelateTopic(mediaBean.getRelateTopic());
        articleDetail.setRelateNews(mediaBean.getRelateNews());
        setNewPaperReset(mediaBean.getLinkType() == 0);

        // With related data, the float button is hidden for link type 0 and shown otherwise; with
        // no related data its visibility is left as the layout sets it.
        if (articleDetail.getRelateNews().size() > 0 || articleDetail.getRelateTopic().size() > 0) {
            mFloatView.setVisibility(mediaBean.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        }
        // The drag-aware listener opens the recommend list with the content id and the related
        // data prepared above.
        ViewTouchHelper.setDraggableClickListener(mFloatView, v -> {
            RouterManager.getInstance()
                    .build("/subscribe/webDetailRecommendList")
                    .withString("contentId", contentId)
                    .withParcelable("result", articleDetail)
                    .navigation();
        });

        if (jsInterface != null) {
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(mediaBean.getContentType());
            newsItemBean.setId(mediaBean.getId());
            // For content type 11, the JS interface gets a reduced MediaBean copy carrying only
            // cover, id, type and title.
            if (newsItemBean.getContentType() == 11) {
                MediaBean temp = new MediaBean();
                temp.setCoverImg_s(mediaBean.getCoverImg_s());
                temp.setId(mediaBean.getId());
                temp.setContentType(mediaBean.getContentType());
                temp.setTitle(mediaBean.getTitle());
                newsItemBean.setMediaBean(temp);
            }
            jsInterface.setNewsItem(newsItemBean);
            jsInterface.setSiteId(mediaBean.getSiteId());
        }
        loadContent();
    }

    @Override
    public void jsBridgeUpdateVisitCount(@NonNull String id, int contentType) {
        super.jsBridgeUpdateVisitCount(id, contentType);
        // Forwards the visit count only when the host is that activity.
        if (activity instanceof MediaNewsDetailActivity) {
            ((MediaNewsDetailActivity) activity).jsBridgeUpdateVisitCount(id, contentType);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back steps through web history first and closes the activity only when there is none;
        // the press is always consumed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
        return true;
    }
}
