/*
 * Calls the live API's fetchPlaybackComments with PlayBackCommentParams inside a ConcurrentTask
 * typed for CommentListResponse, a type from the txlive response package, then hands it to
 * fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the comments of a live's playback.
 */
public class PlayBackCommentLogic extends RequestLogic {

    /**
     * Cast from getCommonParams right after the superclass constructor; a null result is sent to
     * fetchPlaybackComments as null.
     */
    private PlayBackCommentParams params = (PlayBackCommentParams) getCommonParams();

    public PlayBackCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PlayBackCommentLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The comment list comes back unchanged.
                return NewsRepository.getInstance(context).getLiveApi().fetchPlaybackComments(params);
            }
        });
    }
}
