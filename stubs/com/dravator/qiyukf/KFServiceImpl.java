// Stand-in for the customer-service chat module (route /qiyukf/KFService), whose vendor chat SDK is not served
// here: no chat opens; asking for one shows a notice.
package com.dravator.qiyukf;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.QIYUKFService;

import app.util.ToastUtils2;

@Route(path = "/qiyukf/KFService")
public class KFServiceImpl implements QIYUKFService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startChat(Context context) {
        ToastUtils2.show("在线客服暂不可用");
    }

    @Override
    public void openCustomerService() {
        ToastUtils2.show("在线客服暂不可用");
    }
}
