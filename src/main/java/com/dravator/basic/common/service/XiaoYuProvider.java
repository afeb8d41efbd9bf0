/*
 * ARouter provider that supplies a token string to callers.
 */
package com.dravator.basic.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface XiaoYuProvider extends IProvider {
    String getToken();
}
