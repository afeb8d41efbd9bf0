package com.dravator.basic.common.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 趣生活服务接口
 */
public interface FunnyLifeService extends IProvider {
    
    /**
     * 初始化
     * @param application 应用
     * @param appId 应用ID
     * @param appKey 应用Key
     */
    void initialize(Application application, String appId, String appKey);
    
    /**
     * 打开页面
     * @param url 地址
     * @param title 标题
     */
    void openPage(String url, String title);

    void openFunnyLifeUrl(String phone, String userId);
}
