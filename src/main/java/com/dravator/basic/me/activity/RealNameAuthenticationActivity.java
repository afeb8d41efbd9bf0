/*
 * Collects a name and an ID number, checks that neither is empty, and sends both to the remote
 * real-name authentication endpoint. When the server reports success with a non-empty auth URL,
 * that URL opens through AppNavigator. Any other outcome, including an error, leaves the screen
 * unchanged. The request is tied to this activity through LifecycleBinder.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationBean;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityRealNameAuthenticationBinding;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import io.reactivex.Observer;

import app.api.RemoteApi;

import app.channel.LifecycleBinder;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/me/RealNameAuthenticationActivity")
public class RealNameAuthenticationActivity extends BaseTitleActivity<ActivityRealNameAuthenticationBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("实名认证");
        titleBar.setLeftBtn("", R.drawable.ic_left_back_black, this::onBackClick);
        // The identify button is the only path to the request, and it validates the fields first.
        binding.tvToIdentify.setOnClickListener(this::onIdentifyClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onIdentifyClick(View view) {
        String name = binding.etName.getText().toString();
        String identify = binding.etIdentify.getText().toString();
        // The name is checked first, so when both fields are empty only the name prompt appears.
        // TextUtils.isEmpty lets a value made only of spaces through.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(identify)) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        requestRealNameAuth(name, identify);
    }

    public final void requestRealNameAuth(String name, String identify) {
        BaseParam param = new BaseParam();
        // The two inputs go into the map that BaseParam supplies, under the keys "name" and
        // "idNo".
        HashMap<String, String> map = param.getMap();
        map.put("name", name);
        map.put("idNo", identify);
        // The network call runs on the IO scheduler and its result is observed on the main thread,
        // so openUrl runs on the UI thread.
        RetrofitManager.getInstance().createService(RemoteApi.class).getRealNameAuthentication(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(activity))
                .subscribe(new Observer<RealNameAuthenticationResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RealNameAuthenticationResponse realNameAuthenticationResponse) {
                        // All four checks must pass before anything happens: a response is
                        // present, its success flag is set, its payload is present and the URL is
                        // non-empty.
                        if (realNameAuthenticationResponse != null && realNameAuthenticationResponse.isSuccess()) {
                            RealNameAuthenticationBean obj = realNameAuthenticationResponse.getObj();
                            if (obj != null && !TextUtils.isEmpty(obj.getAuthUrl())) {
                                AppNavigator.openUrl(context, obj.getAuthUrl());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
