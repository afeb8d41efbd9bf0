/*
 * Shows one translator message picked by the "id" intent extra. handleIntentExtras stores the id,
 * and initData then calls loadDetail. loadDetail requests the detail on an IO thread and fills the
 * content, time and title views on the main thread. The title comes from the numeric source type
 * through sourceTypeToText. A check link appears only when the message has a URL, and tapping it
 * opens that URL. msgId and translatorMsgDetail are the state these steps share.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailBean;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyCkxxMsgDetailBinding;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observer;

import app.api.RemoteApi;

import app.channel.LifecycleBinder;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/me/MyCKXXMsgDetailActivity")
public class MyCKXXMsgDetailActivity extends BaseTitleActivity<ActivityMyCkxxMsgDetailBinding> {

    /**
     * Set from the "id" extra. If the extras are null or lack the key it stays null, and that null
     * is still put into the request map.
     */
    public String msgId;

    /**
     * Holds the body of the last successful response. The check-link click handler reads its URL
     * later, so it is assigned before that listener is set.
     */
    public TranslatorMsgDetailBean translatorMsgDetail;

    /**
     * Reads the id before the base class handles the bundle. A null bundle leaves msgId as it was.
     */
    @Override
    public boolean handleIntentExtras(Bundle extras) {
        if (extras != null) {
            msgId = extras.getString("id");
        }
        return super.handleIntentExtras(extras);
    }

    /**
     * The request goes out once data initialization runs. It sends whatever msgId holds at that
     * moment.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadDetail();
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The back button does nothing but finish this activity.
        titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(R.string.me_my_msg);
        divider.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Builds the request map from BaseParam's common entries plus "id". The call is subscribed on
     * the IO scheduler and observed on the main thread, because onNext writes to views.
     */
    public final void loadDetail() {
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("id", msgId);
        RetrofitManager.getInstance().createService(RemoteApi.class).getTranslatorMessageDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(this))
                .subscribe(new Observer<TranslatorMsgDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TranslatorMsgDetailResponse response) {
                        // Views change only when the response reports success and carries a body.
                        // Any other response leaves them as the layout defined them.
                        if (response.isSuccess() && response.getObj() != null) {
                            translatorMsgDetail = response.getObj();
                            binding.tvContent.setText(translatorMsgDetail.getContent());
                            binding.tvTime.setText(translatorMsgDetail.getCreateTime());
                            binding.tvTitle.setText(sourceTypeToText(translatorMsgDetail.getSourceType()));
                            // The check view is only ever made visible here, never hidden. With an
                            // empty or null URL it keeps its layout visibility.
                            if (!StringUtils.isEmpty(translatorMsgDetail.getUrl())) {
                                binding.tvCheck.setVisibility(View.VISIBLE);
                                binding.tvCheck.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
                                binding.tvCheck.setOnClickListener(this::onCheckClick);
                            }
                        }
                    }

                    // Can only run after onNext has assigned translatorMsgDetail, since the
                    // listener is attached inside that branch.
                    private void onCheckClick(View view) {
                        AppNavigator.openUrl(context, translatorMsgDetail.getUrl());
                    }

                    // A failed request leaves every view untouched.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Maps a message source type to its display title
    public final String sourceTypeToText(int sourceType) {
        // Codes 11, 12 and 21 through 25 each map to a fixed title. Any other value, such as 0 or
        // 13, matches no case and returns this empty default, which leaves the title view blank.
        String text = "";
        switch (sourceType) {
            case 11:
                text = "注册译员成功";
                break;
            case 12:
                text = "注册译员失败";
                break;
            case 21:
                text = "任务分发";
                break;
            case 22:
                text = "任务未通过";
                break;
            case 23:
                text = "任务已通过";
                break;
            case 24:
                text = "任务即将到期提醒";
                break;
            case 25:
                text = "任务回收";
                break;
        }
        return text;
    }
}
