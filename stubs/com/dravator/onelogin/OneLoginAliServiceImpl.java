// Stand-in for the Aliyun one-click login module (route /onelogin_ali/OneLoginAliServiceImpl), whose vendor
// number-authentication SDK is not served here: no number can be had; asking to sign in shows a notice and fails.
package com.dravator.onelogin;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.OneLoginAliService;

import app.util.ToastUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Route(path = "/onelogin_ali/OneLoginAliServiceImpl")
public class OneLoginAliServiceImpl implements OneLoginAliService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void preloadLogin(Context context) {
    }

    @Override
    public void oneKeyLogin(Context context, Function0<Unit> onSuccess, Function0<Unit> onFail, Function0<Unit> onCancel) {
        ToastUtils2.show("一键登录暂不可用");
        onFail.invoke();
    }

    @Override
    public void preLogin(Context context, Function0<Unit> onSuccess) {
    }

    @Override
    public void oneKeyLoginWithFallback(Context context, Function0<Unit> onSuccess, Function0<Unit> onFail, Function0<Unit> onCancel) {
        oneKeyLogin(context, onSuccess, onFail, onCancel);
    }
}
