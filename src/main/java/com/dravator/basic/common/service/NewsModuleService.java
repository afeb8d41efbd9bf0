package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 新闻模块服务接口
 */
public interface NewsModuleService extends IProvider {
    
    /**
     * 打开新闻首页
     * @param context 上下文
     */
    void openNewsHome(Context context);
    
    /**
     * 打开新闻详情页
     * @param context 上下文
     * @param newsId 新闻ID
     * @param title 新闻标题
     * @param from 来源页面
     */
    void openNewsDetail(Context context, String newsId, String title, String from);
}
