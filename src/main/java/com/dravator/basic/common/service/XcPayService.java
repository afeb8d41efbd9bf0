/*
 * ARouter provider that starts payment of an order by WeChat, Alipay, UnionPay or balance, and
 * queries the result for an order and pay style.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface XcPayService extends IProvider {

    void payByWechat(Context context, String orderId);

    void payByAlipay(Context context, String orderId);

    void payByUnionPay(Context context, String orderId);

    void payByBalance(Context context, String orderId);

    void queryPayResult(Context context, String orderId, String payStyle);
}
