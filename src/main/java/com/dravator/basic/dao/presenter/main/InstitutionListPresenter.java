/*
 * Presenter that fetches paged lists of institutions and of organs from MainApi and passes each
 * list to its own view callback. Both requests convert the caller's params with getMapNotNull.
 * They run on the IO scheduler and call back on the Android main thread. The two differ in how a
 * response without a usable list is handled.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.InstitutionListWrapper;

import app.api.MainApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class InstitutionListPresenter extends BasePresenter<InstitutionListWrapper.View>
        implements InstitutionListWrapper.Presenter {
    public InstitutionListPresenter(Context context, InstitutionListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestInstitutionListResult(InstitutionParams params) {
        // Uses the same getLabelPage endpoint that CqljPolicyPresenter calls for labels, but with
        // type and paging taken from the caller's params instead of fixed values.
        RetrofitManager.getInstance()
                .createService(MainApi.class)
                .getLabelPage(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBaseListResponse<InstitutionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchBaseListResponse<InstitutionBean> publicInfoBeanBaseListResponse) {
                        // A null, unsuccessful or data-less response makes no view call, so
                        // handleInstitutionListResult only receives the list of a successful reply
                        // that carries data.
                        if (publicInfoBeanBaseListResponse != null && publicInfoBeanBaseListResponse.isSuccess()
                                && publicInfoBeanBaseListResponse.getData() != null) {
                            mView.handleInstitutionListResult(publicInfoBeanBaseListResponse.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors go to the view with code 500, an empty message and the
                        // exception text as the fail message.
                        mView.handleError(false, "", 500, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void requestOrganListResult(OrganParams params) {
        RetrofitManager.getInstance()
                .createService(MainApi.class)
                .searchDeptByLabel(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBaseListResponse<OrganBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchBaseListResponse<OrganBean> listResponse) {
                        // Unlike the institution request, an unusable response still calls
                        // handleOrganListResult, passing null, so the view gets a result call for
                        // every response.
                        if (listResponse != null && listResponse.isSuccess() && listResponse.getData() != null) {
                            mView.handleOrganListResult(listResponse.getData().getList());
                        } else {
                            mView.handleOrganListResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, "", 500, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void handleError(boolean showTopTip, String errorMessage, int errorCode, String failMessage) {
        mView.handleError(showTopTip, errorMessage, errorCode, failMessage);
    }
}
