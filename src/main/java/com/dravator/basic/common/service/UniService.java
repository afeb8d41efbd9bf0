/*
 * ARouter provider bridging to a UniApp runtime: initialisation, opening apps or web views, JSON
 * parsing, typed requests and cache clearing.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;

/**
 * UniApp服务接口
 */
public interface UniService extends IProvider {
    JSONObject parseJsonObject(@NonNull String text);
    void initialize();
    void openApp(Context context, String url);
    void openWebView(Context context, String url, String title);
    /**
     * Results are reported through onStatusChanged as an Integer status and an Object payload
     * rather than a return value; isSupported lets a caller check a callType.
     */
    void requestData(@NonNull String callType, @NonNull String text,
                     @NonNull Function2<? super Integer, Object, Unit> onStatusChanged);
    boolean isSupported(@NonNull String callType);

    void clearUniCache();
}
