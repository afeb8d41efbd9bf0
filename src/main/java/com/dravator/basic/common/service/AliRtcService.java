package com.dravator.basic.common.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 阿里云RTC服务接口
 */
public interface AliRtcService extends IProvider {

    /**
     * 启动RTC
     * @param activity 当前页面
     * @param data 参数
     */
    void startRtc(Activity activity, String data);
}
