package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 问政服务接口
 */
public interface PoliticsService extends IProvider {

    /**
     * Handles a push message meant for the politics module.
     */
    void handlePush(Context context, String data);

    /**
     * Handles a push message that starts a real-time call.
     */
    void handleRtcPush(Context context, String msg);
}
