package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * 一键登录服务接口
 */
public interface OneLoginService extends IProvider {
    /**
     * 预登录
     */
    void preLogin(Context context, Function0<Unit> onSuccess);

    /**
     * 一键登录
     */
    void oneKeyLogin(Context context, Function0<Unit> onSuccess,
                     Function0<Unit> onFail, Function0<Unit> onCancel);
}
