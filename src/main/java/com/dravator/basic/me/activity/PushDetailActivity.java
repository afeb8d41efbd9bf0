/*
 * Shows a single push message with its title, time and body. The message arrives in the intent
 * under "PUSH_DETAIL". When it already carries a body, the page fills from it directly; otherwise
 * the page shows the title it has and fetches the full message by id. In both paths the time shown
 * is the scheduled time when isTiming is 1, and the creation time otherwise.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.PushMessageDetail;
import com.dravator.basic.dao.model.response.user.PushMessageDetailResponse;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.me.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import app.api.RemoteApi;
import app.channel.LifecycleBinder;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/me/PushDetailActivity")
public class PushDetailActivity extends BaseActivity {

    @BindView(R.id.tv_detail)
    public TextView tv_detail;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_time)
    public TextView tv_time;


    @Override
    public int getContentView() {
        return R.layout.activity_push_detail;
    }


    @Override
    public void initViews() {
        // With no extra, the page stays empty and nothing is requested.
        PushMsgChildEntity pushDetail = getIntent().getParcelableExtra("PUSH_DETAIL");

        if (pushDetail != null) {
            if (pushDetail.getTitle() != null) {
                tv_title.setText(pushDetail.getTitle());
            }

            // A null body triggers the fetch, and the time is then left for the response to fill.
            if (pushDetail.getContent() == null) {
                requestDetail(pushDetail.getId());
            } else {
                // Only the value 1 selects the timing field; any other value, 0 included, uses the
                // creation time. If the chosen field is null, the time view is left untouched.
                if (pushDetail.getIsTiming() == 1) {
                    if (pushDetail.getTiming() != null) {
                        tv_time.setText(pushDetail.getTiming());
                    }
                } else {
                    if (pushDetail.getCreatetime() != null) {
                        tv_time.setText(pushDetail.getCreatetime());
                    }
                }
                tv_detail.setText(pushDetail.getContent());
            }
        }
    }


    /**
     * Sends the id under the key "id". The request runs on the io scheduler, is tied to this
     * activity through LifecycleBinder, and delivers its result on the main thread, where onNext
     * updates the views.
     */
    public void requestDetail(String id) {
        BaseParam params = new BaseParam();
        HashMap<String, String> map = params.getMap();
        map.put("id", id);
        RetrofitManager.getInstance()
                .createService(RemoteApi.class)
                .getPushDetail(map)
                .subscribeOn(Schedulers.io())
                .compose(LifecycleBinder.bindContext(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushMessageDetailResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(PushMessageDetailResponse response) {
                        // An unsuccessful response or missing data changes nothing. Each view is
                        // null-checked, and each field is written only when it is non-null, so a
                        // partial response leaves the earlier text in place.
                        if (response.isSuccess()) {
                            PushMessageDetail messageDetail = response.getData();
                            if (messageDetail != null) {
                                if (tv_detail != null && messageDetail.getContent() != null) {
                                    tv_detail.setText(messageDetail.getContent());
                                }

                                // A server title replaces the title taken from the intent.
                                if (tv_title != null && messageDetail.getTitle() != null) {
                                    tv_title.setText(messageDetail.getTitle());
                                }

                                if (tv_time != null) {

                                    if (messageDetail.getIsTiming() == 1) {
                                        if (messageDetail.getTiming() != null) {
                                            tv_time.setText(messageDetail.getTiming());
                                        }
                                    } else {
                                        if (messageDetail.getCreatetime() != null) {
                                            tv_time.setText(messageDetail.getCreatetime());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    @OnClick({R.id.ib_back})
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            finish();
        }
    }
}
