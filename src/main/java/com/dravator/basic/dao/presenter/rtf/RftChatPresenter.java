/*
 * Backs a chat or comment list. Fetching history, fetching newer messages and adding a comment
 * each go through the inherited request with one logic class and return via handleSuccessReply.
 * Deleting a comment instead calls RftApi directly through RxJava and reports back through its own
 * observer. History and new messages both arrive as MessageListResult and are told apart only by
 * their tag.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.rtf.AddRTFCommentLogic;
import com.dravator.basic.dao.logic.rtf.RequestNewMessageListLogic;
import com.dravator.basic.dao.logic.rtf.RequestProgramHistoryLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;

import app.api.RftApi;
import io.reactivex.disposables.Disposable;
import app.channel.LifecycleBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import app.util.ToastUtils2;

import java.util.HashMap;

public class RftChatPresenter extends BasePresenter<RftChatListWrapper.View> implements
        RftChatListWrapper.Presenter {


    public RftChatPresenter(Context context, RftChatListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestMessageList(MessageListParams messageListParams) {
        request(messageListParams, RequestProgramHistoryLogic.class);
    }

    @Override
    public void requestNewMessageList(NewMessageListParams lastNewMessageListParams) {
        request(lastNewMessageListParams,RequestNewMessageListLogic.class);
    }

    @Override
    public void handleError(boolean isNetWorkError, String tag, int errorCode, String message) {
        mView.handleError(isNetWorkError,tag,errorCode,message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, final T response,
                                                                                  P request) {
        // Newer messages and history share one result type, so the tag is the only thing that
        // routes them to handleNewMessageList or handleMessageList; swapping the two logic classes
        // would swap the lists.
        if(RequestNewMessageListLogic.class.getName().equals(tag)){
            MessageListResult messageListResult = (MessageListResult) response;
            mView.handleNewMessageList(messageListResult);
        }
        else if(RequestProgramHistoryLogic.class.getName().equals(tag)){
            MessageListResult messageListResult = (MessageListResult) response;
            mView.handleMessageList(messageListResult);
        }
        else if(AddRTFCommentLogic.class.getName().equals(tag)){
            CommonResponse commonResponse = (CommonResponse) response;
            mView.handleAddRTFComment(commonResponse);
        }
    }


    @Override
    public void addRTFComment(AddRTFCommandParams addRTFCommandParams) {
        request(addRTFCommandParams, AddRTFCommentLogic.class);
    }

    @Override
    public void delRFTComment(String commentId, int position) {
        // The comment id is the only key this method puts into the BaseParam map that is sent as
        // the delete request's parameters.
        BaseParam params = new BaseParam();
        HashMap<String, String> map = params.getMap();
        map.put("id", commentId);
        // The call is subscribed on the RxJava IO scheduler and observed on the Android main
        // thread, so the view callback and the toast run on the UI thread.
        RetrofitManager.getInstance().createService(RftApi.class)
                .deleteProgramComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response does nothing. A successful one tells the view to remove
                        // the row at position, which is passed back unchanged and never checked
                        // here, and shows a fixed confirmation toast. Otherwise the server's msg
                        // is shown as the toast.
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                mView.handleDelRTFComment(position);
                                ToastUtils2.show("删除成功！");
                            } else {
                                ToastUtils2.show(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure is only printed; the view gets no callback
                        // and no toast appears.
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
}
