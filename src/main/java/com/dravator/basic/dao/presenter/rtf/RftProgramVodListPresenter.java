/*
 * Serves a VOD program list screen in two ways. The program list and the snippet list go through
 * the inherited request with one logic class each and come back via handleSuccessReply. Adding a
 * comment, loading VOD detail, loading comments and deleting a comment call RftApi directly, each
 * subscribing on the IO scheduler and observing on the Android main thread. Those direct calls
 * answer the view only through their own observers, and they handle failure differently: the
 * detail load reports null, while the others only print the error.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;

import app.api.RftApi;
import io.reactivex.disposables.Disposable;
import app.channel.LifecycleBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import app.util.ToastUtils2;

import java.util.HashMap;

public class RftProgramVodListPresenter extends BasePresenter<RftProgramVodListWrapper.View> implements RftProgramVodListWrapper.Presenter{
    public RftProgramVodListPresenter(Context context, RftProgramVodListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestVodProgramList(VodProgramListParams vodProgramListParams) {
        request(vodProgramListParams, RequestVodProgramListLogic.class);
    }

    @Override
    public void requestVodProgramSnippetList(VodSnippetListParams vodSnippetListParams) {
        request(vodSnippetListParams, RequestVodProgramSnippetListLogic.class);
    }

    @Override
    public void requestAddProgramComment(RftProgramAddCommentParams rftProgramAddCommentParams) {
        // The params' map is sent as is. The response goes to the view whenever it is non-null,
        // whether or not it reports success, so checking success is left to
        // handleAddProgramComment.
        RetrofitManager.getInstance().createService(RftApi.class)
                .addVodComment(rftProgramAddCommentParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            mView.handleAddProgramComment(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing reaches the view, so the add request gets no answer
                        // there.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void requestVodAndSnippetDetail(VodIdParams vodIdParams) {

        RetrofitManager.getInstance().createService(RftApi.class)
                .getVodInfo(vodIdParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<VodProgramBean>() {
                    @Override
                    public void onNext(VodProgramBean vodProgramBean) {
                        // Detail and snippet data come from one getVodInfo call and land in one
                        // callback.
                        mView.handleVodSnippetData(vodProgramBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported as a null VodProgramBean through the same callback
                        // used for success, so handleVodSnippetData has to accept null.
                        mView.handleVodSnippetData(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void requestVodProgramCommentList(BaseListParam baseListParam) {
        // Of the direct calls here, only this one builds its parameters with getMapNotNull rather
        // than getMap.
        RetrofitManager.getInstance().createService(RftApi.class)
                .getVodComments(baseListParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<RftProgramCommentResult>() {
                    @Override
                    public void onNext(RftProgramCommentResult rftProgramCommentResult) {
                            // The result is forwarded without a null check, unlike the add and
                            // delete observers.
                            mView.handleVodProgramCommentList(rftProgramCommentResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only printed; the view is not told, and its comment
                        // list stays as it was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void deleteVodProgramComment(String commentId, int position) {
        // The comment id is the only key this method puts into the BaseParam map sent to
        // deleteVodComment.
        BaseParam params = new BaseParam();
        HashMap<String, String> map = params.getMap();
        map.put("id", commentId);
        RetrofitManager.getInstance().createService(RftApi.class)
                .deleteVodComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response is ignored. On success the view removes the item at
                        // position, which is returned untouched and unchecked, and a fixed
                        // confirmation toast is shown; on failure the server's msg becomes the
                        // toast.
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                mView.handleDelVodProgramComment(position);
                                ToastUtils2.show("删除成功！");
                            } else {
                                ToastUtils2.show(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete is only printed, and the view is left as it was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void handleError(boolean isNetWorkError, String tag, int errorCode, String message) {
        // The direct RftApi calls above do not call this method; their failures stay inside their
        // own observers.
        mView.handleError(isNetWorkError,tag,errorCode,message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response,
                                                                                  P request) {
        // Both lists arrive as VodProgramListResult, so only the tag separates a full program list
        // (handleVodProgramList) from a snippet list (handleVodProgramSnippetList).
        if (RequestVodProgramListLogic.class.getName().equals(tag)) {
            VodProgramListResult vodProgramListResult = (VodProgramListResult) response;
            mView.handleVodProgramList(vodProgramListResult);
        }
        else if(RequestVodProgramSnippetListLogic.class.getName().equals(tag)){
            VodProgramListResult vodProgramListResult = (VodProgramListResult) response;
            mView.handleVodProgramSnippetList(vodProgramListResult);
        }
    }
}
