package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;

import functions.Action;

/**
 * 一键登录JG服务接口
 */
public interface OneLoginJgService extends IProvider {
    /**
     * 预登录
     */
    void preLogin(Context context, Action<Unit> onSuccess);

    /**
     * 一键登录
     */
    void oneKeyLogin(Context context, Action<Unit> onSuccess,
                     Action<Unit> onFail, Action<Unit> onCancel);
}
