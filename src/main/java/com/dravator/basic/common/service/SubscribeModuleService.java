/*
 * ARouter provider that opens a subscription screen for a channel, identified by id, name and
 * navigation classification.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SubscribeModuleService extends IProvider {
    void openSubscribe(Context context,String channelId,String channelName,String navClassify);
}
