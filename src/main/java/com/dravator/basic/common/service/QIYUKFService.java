/*
 * Declares an ARouter provider for starting a customer-service chat, with or without a Context.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface QIYUKFService extends IProvider {
    void startChat(Context context);

    void openCustomerService();
}
