/*
 * Presenter for a policy screen that loads a page of labels and lists policies for a chosen label,
 * both via MainApi on RxJava chains composed with LifecycleBinder for the view. Each request
 * builds its own params and converts them with getMapNotNull. The work runs on the IO scheduler
 * and callbacks arrive on the Android main thread. Label results reach handleLabel and policy
 * pages reach handleList, with failures reported through the view's handleError.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.news.CqljPolicyParams;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;

import app.api.MainApi;

import app.channel.LifecycleBinder;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CqljPolicyPresenter extends BasePresenter<CqljPolicyWrapper.View> implements CqljPolicyWrapper.Presenter {

    public CqljPolicyPresenter(Context context, CqljPolicyWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showTopTip, String errorMessage, int errorCode, String failMessage) {
        mView.handleError(showTopTip, errorMessage, errorCode, failMessage);
    }

    @Override
    public void requestLabel() {
        // Fixed query: page 1 with 20 entries and type 4, so this method only ever requests the
        // first 20 labels.
        InstitutionParams institutionParams = new InstitutionParams();
        institutionParams.setPageNum(1);
        institutionParams.setPageSize(20);
        institutionParams.setType(4);
        RetrofitManager.getInstance().createService(MainApi.class).getLabelPage(institutionParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<SearchBaseListResponse<InstitutionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchBaseListResponse<InstitutionBean> publicInfoBeanBaseListResponse) {
                        // Only a non-null, successful response with data reaches handleLabel; any
                        // other response makes no view call at all.
                        if (publicInfoBeanBaseListResponse != null && publicInfoBeanBaseListResponse.isSuccess() && publicInfoBeanBaseListResponse.getData() != null) {
                            mView.handleLabel(publicInfoBeanBaseListResponse.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are reported with code 500, an empty error message and
                        // the exception message as the fail text.
                        mView.handleError(false, "", 500, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void requestList(final int pageNum, String labelId) {
        CqljPolicyParams params = new CqljPolicyParams();
        params.setLabelId(labelId);
        params.setPageNum(pageNum);
        // Page size is fixed at 20; the caller chooses only the page number and label.
        params.setPageSize(20);
        RetrofitManager.getInstance()
                .createService(MainApi.class)
                .listPolicyByLabel(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<SearchBaseListResponse<CqljPolicyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchBaseListResponse<CqljPolicyBean> response) {
                        // Four outcomes: a null response shows the network_request_error string, a
                        // failed response shows its own msg, a successful response without data
                        // gives handleList(null), and otherwise the data's list is passed on.
                        if (response == null) {
                            mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                        } else if (!response.isSuccess()) {
                            mView.handleError(false, null, 0, response.msg);
                        } else if (response.getData() == null) {
                            mView.handleList(null);
                        } else {
                            mView.handleList(response.getData().getList());
                        }
                    }

                    // A transport error is shown as the generic network error.
                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
