/*
 * Registered with ARouter at /news/newsService, this class serves the news module by forwarding to
 * NewsDetailActivity. Both open calls act only when the context given is that activity; with any
 * other context or null they do nothing.
 */
package com.dravator.basic.news.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.NewsModuleService;
import com.dravator.basic.news.detail.NewsDetailActivity;

@Route(path = "/news/newsService")
public class NewsServiceImp implements NewsModuleService {

    @Override
    public void openNewsHome(Context context) {
        if (context != null) {
            if (context instanceof NewsDetailActivity) {
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) context;
                // Despite the name openNewsHome, this goes to the activity's comment detail.
                newsDetailActivity.gotoCommentDetail();
            }
        }
    }

    @Override
    public void openNewsDetail(Context context, String newsId, String newsTitle, String shareContent) {
        if (context != null) {
            if (context instanceof NewsDetailActivity) {
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) context;
                // shareContent goes first and newsTitle fills both the second and third positions.
                newsDetailActivity.showCommentView(shareContent,newsTitle,newsTitle,newsId);
            }
        }
    }

    @Override
    public void init(Context context) {

    }
}
