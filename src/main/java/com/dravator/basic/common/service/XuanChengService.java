/*
 * ARouter provider for the XuanCheng features: opening its home, login, detail and mine screens,
 * sharing a channel, and initialising its SDK in normal and sensitive variants.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface XuanChengService extends IProvider {

    void openXuanChengHome(Context mContext);

    void openXuanChengLogin(Context mContext);

    void openXuanChengDetail(Context mContext,Object obj);

    void shareXuanCheng(Context mContext, String channelId, String title, String desc);

    void openXuanChengMine(Context mContext);

    void initSdk(Context context);

    void initSensitiveSdk(Context context);
}
