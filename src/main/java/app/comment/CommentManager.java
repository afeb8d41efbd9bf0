/*
 * Bridges comment screens and CommentPresenter for two comment families, the normal family and the
 * M family. The public methods ending in 2 pass each request straight to the presenter, and the
 * presenter reports back through the CommentWrapper.View methods implemented here. List results,
 * add-comment results and M praise results go to whichever listener or callback is registered in
 * the five single-slot fields. Normal praise results and both kinds of delete result are instead
 * posted on the default EventBus. Only the Activity constructor creates and starts the presenter,
 * so request methods need it and fail once release has nulled the presenter.
 */
package app.comment;

import android.app.Activity;
import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.logic.news.AddCommentLogic;
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic;
import com.dravator.basic.dao.logic.news.NormalCommentChildLogic;
import com.dravator.basic.dao.logic.news.NormalCommentDelPraiseLogic;
import com.dravator.basic.dao.logic.news.NormalCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MAddCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MDelCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryChildCommentsLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.presenter.news.CommentPresenter;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;

import org.greenrobot.eventbus.EventBus;
import app.analytics.EventTracker;
import event.DelCommentEvent;
import live.gift.DelNormalCommentEvent;
import live.gift.NormalPraiseEvent;

public class CommentManager implements CommentWrapper.View {

    /**
     * Created and started by the Activity constructor; it is null after the no-arg constructor or
     * after release.
     */
    public CommentPresenter presenter;
    /**
     * Used to load the success and wait-check strings, so add-comment results with a registered
     * callback need the Activity constructor.
     */
    public Activity activity;

    /**
     * Each of these fields holds at most one listener. A later setter call replaces it, and null
     * stops delivery because every handler checks for null first.
     */
    public NormalCommentCallback normalCommentCallbackRef;
    public PraiseCallback praiseCallbackRef;
    public NormalListListener normalListListenerRef;
    public MCommentCallback mCommentCallbackRef;
    public MListListener mListListenerRef;

    /**
     * Leaves presenter and activity null, so an instance built this way cannot send requests.
     */
    public CommentManager() {
    }

    /**
     * Passes this manager as the presenter's view and starts the presenter before any request
     * method can be called.
     */
    public CommentManager(Activity activity) {
        this.activity = activity;
        presenter = new CommentPresenter(activity, this);
        presenter.start();
    }

    /**
     * Left empty because the presenter is bound in the constructor instead.
     */
    @Override
    public void setPresenter(CommentWrapper.Presenter presenter) {
    }

    @Override
    public void handleNormalComments(CommentListResult response) {
        if (null != normalListListenerRef) {
            normalListListenerRef.handleNormalComments(response);
        }
    }

    @Override
    public void handleNormalChildComments(CommentListResult response) {
        if (null != normalListListenerRef) {
            normalListListenerRef.handleNormalChildComments(response);
        }
    }

    /**
     * Compares the class's fully qualified name with the name reported for a failed request;
     * TextUtils.equals returns false when only one side is null. Example:
     * MQueryCommentsLogic.class gives com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic.
     */
    public final boolean matchesRequest(Class<?> clz, String requestClassName) {
        return TextUtils.equals(clz.getName(), requestClassName);
    }

    @Override
    public void handleNormalAddComment(CommentBean response, AddCommentParams params) {
        // Posted before the callback check, so the event fires for every add result, whatever its
        // state and whether or not a callback is set.
        EventBus.getDefault().post( new AddIntegralEvent( params.getContentId(),0, AddIntegralEvent.OPT_COMMENT) );
        if (null != normalCommentCallbackRef) {
            // State 1 sends the success string together with the new comment and the reply id; any
            // other state sends only the wait-check string.
            if (1 == response.getState()) {
                normalCommentCallbackRef.addCommentSuccess(activity.getResources().getString(R.string.string_comment_success), response, params.getReplyId());
            } else {
                normalCommentCallbackRef.addCommentSuccess(activity.getResources().getString(R.string.string_comment_wait_check));
            }
        }
    }

    @Override
    public void handleAddMComment(MNewsCommentResponse response, MAddFirstCommentParams pamar) {
        EventBus.getDefault().post( new AddIntegralEvent( pamar.getContentId(),0, AddIntegralEvent.OPT_COMMENT) );
        if (null != mCommentCallbackRef) {
            if (1 == response.getState()) {
                mCommentCallbackRef.addMCommentSuccess(activity.getResources().getString(R.string.string_comment_success), response);
            } else {
                mCommentCallbackRef.addMCommentSuccess(activity.getResources().getString(R.string.string_comment_wait_check));
            }
        }
    }

    @Override
    public void handleAddMChildComment(MNewsCommentResponse response, MAddChildCommentParams pamar) {
        EventBus.getDefault().post( new AddIntegralEvent( pamar.getContentId(),0, AddIntegralEvent.OPT_COMMENT) );
        if (null != mCommentCallbackRef) {
            if (1 == response.getState()) {
                mCommentCallbackRef.addMChildCommentSuccess(activity.getResources().getString(R.string.string_comment_success), pamar.getFirstCommentId(), response);
            } else {
                // A non-1 state on a child comment uses the same one-argument addMCommentSuccess
                // as a first-level comment, so the callback cannot tell the two apart in that
                // case.
                mCommentCallbackRef.addMCommentSuccess(activity.getResources().getString(R.string.string_comment_wait_check));
            }
        }
    }

    @Override
    public void handleNormalPraise(CommentPraiseBean response, String commentId) {
        // Normal praise results bypass praiseCallbackRef and go to EventBus instead, carrying the
        // count from the response. The flag is true here and false for a removal.
        EventBus.getDefault().post( new NormalPraiseEvent(commentId, response.getPraiseNum(), true));
    }

    @Override
    public void handleNormalDelPraise(CommentPraiseBean response, String commentId) {
        EventBus.getDefault().post( new NormalPraiseEvent(commentId, response.getPraiseNum(), false));
    }

    @Override
    public void handleAddMCommentPraise(CommentPraiseBean response, int position, String momentId) {
        // The list position from the request is passed through unchanged, so the receiver can
        // update that row with the new count.
        if (null != praiseCallbackRef) {
            praiseCallbackRef.praiseSuccess(response.getPraiseNum(), position, momentId);
        }
    }

    @Override
    public void handleDelMCommentPraise(CommentPraiseBean response, int position, String momentId) {
        if (null != praiseCallbackRef) {
            praiseCallbackRef.delPraiseSuccess(response.getPraiseNum(), position, momentId);
        }
    }

    @Override
    public void handleMComments(MNewsCommentListResponse response) {
        if (null != mListListenerRef) {
            mListListenerRef.handleMComments(response);
        }
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String firstCommentId) {
        if (null != mListListenerRef) {
            mListListenerRef.handleMChildComments(response, firstCommentId);
        }
    }

    @Override
    public void handleDelNormalComment(String id, boolean hasChild) {
        // Delete results are only broadcast. A failed delete matches no branch in handleError and
        // reaches no listener.
        EventBus.getDefault().post( new DelNormalCommentEvent(id, hasChild));
    }

    @Override
    public void handleDelMediaComment(String id, int pos) {
        EventBus.getDefault().post( new DelCommentEvent(id, pos));
    }

    @Override
    public void handleError(boolean fromRefresh, String requestClassName, int errorCode, String errorMsg) {
        // Praise failures of both families go to praiseCallbackRef, even though normal praise
        // successes go to EventBus. A class name that matches none of the branches below is
        // dropped.
        if (matchesRequest(MAddCommentPraiseLogic.class, requestClassName) || matchesRequest(MDelCommentPraiseLogic.class, requestClassName)
                || matchesRequest(NormalCommentPraiseLogic.class, requestClassName) || matchesRequest(NormalCommentDelPraiseLogic.class, requestClassName)) {
            if (null != praiseCallbackRef) {
                praiseCallbackRef.handleErrorMsg(errorCode, errorMsg);
            }
        } else if (matchesRequest(AddCommentLogic.class, requestClassName)) {
            if (null != normalCommentCallbackRef) {
                normalCommentCallbackRef.addCommentFailure(errorCode, errorMsg);
            }
        } else if (matchesRequest(MQueryCommentsLogic.class, requestClassName) || matchesRequest(MQueryChildCommentsLogic.class, requestClassName)) {
            if (null != mListListenerRef) {
                mListListenerRef.handleRequestError(errorMsg, errorCode);
            }
        } else if (matchesRequest(NormalCommentChildLogic.class, requestClassName) || matchesRequest(GetFirstCommentListLogic.class, requestClassName)) {
            if (null != normalListListenerRef) {
                normalListListenerRef.handleRequestError(errorMsg, errorCode);
            }
        } else if (matchesRequest(MAddChildCommentLogic.class, requestClassName) || matchesRequest(MAddFirstCommentLogic.class, requestClassName)) {
            if (null != mCommentCallbackRef) {
                mCommentCallbackRef.addMCommentFailure(errorCode, errorMsg);
            }
        }
    }

    /**
     * Each method ending in 2 passes its argument to the presenter unchanged and throws
     * NullPointerException when presenter is null.
     */
    public void addNormalComment2(AddCommentParams pamar) {
        presenter.addNormalComment(pamar);
    }

    public void addMCommentPraise2(MCommentPraiseParams pamar) {
        presenter.addMCommentPraise(pamar);
    }

    public void delMCommentPraise2(MCommentPraiseParams pamar) {
        presenter.delMCommentPraise(pamar);
    }

    public void delNormalComment2(String commentId, boolean hasChild) {
        presenter.delNormalComment(commentId, hasChild);
    }

    public void addMComment2(MAddFirstCommentParams pamar) {
        presenter.addMComment(pamar);
    }

    public void addMChildComment2(MAddChildCommentParams pamar) {
        presenter.addMChildComment(pamar);
    }

    public void delMediaComment2(String id, int pos) {
        presenter.delMediaComment(id, pos);
    }

    public void requestNormalComments2(GetFirstCommentListParams params) {
        presenter.requestNormalComments(params);
    }

    public void requestNormalChildComments2(GetChildCommentListParams params) {
        presenter.requestNormalChildComments(params);
    }

    public void requestMComments2(MQueryCommentsParams params) {
        presenter.requestMComments(params);
    }

    public void requestMChildComments2(MQueryChildCommentsParams params) {
        presenter.requestMChildComments(params);
    }

    public final void addNormalPraise2(NormalCommentPraiseParams params) {
        presenter.addNormalPraise(params);
    }

    public final void delNormalPraise2(NormalCommentPraiseParams params) {
        presenter.delNormalPraise(params);
    }

    /**
     * Receives M praise results with the new count and the row position, plus praise errors from
     * both families.
     */
    public interface PraiseCallback {

        void praiseSuccess(int praiseNum, int position, String commentId);

        void delPraiseSuccess(int praiseNum, int position, String commentId);

        void handleErrorMsg(int code, String errorMsg);
    }

    /**
     * Gets one of the two addCommentSuccess overloads, chosen by the response state.
     */
    public interface NormalCommentCallback {

        void addCommentSuccess(String message, CommentBean response, String replyId);

        void addCommentSuccess(String message);

        void addCommentFailure(int code, String message);
    }

    /**
     * The one-argument addMCommentSuccess serves the non-1 state for both first-level and child
     * comments.
     */
    public interface MCommentCallback {

        void addMCommentSuccess(String message, MNewsCommentResponse response);

        void addMChildCommentSuccess(String message, String firstCommentId, MNewsCommentResponse response);

        void addMCommentSuccess(String message);

        void addMCommentFailure(int code, String message);
    }

    public interface NormalListListener {

        void handleNormalComments(CommentListResult response);

        void handleNormalChildComments(CommentListResult response);

        void handleRequestError(String errorMsg, int errorCode);
    }

    public interface MListListener {

        void handleMComments(MNewsCommentListResponse response);

        void handleMChildComments(MNewsCommentListResponse response, String firstCommentId);

        void handleRequestError(String errorMsg, int errorCode);
    }

    /**
     * Replaces any earlier praise callback; passing null stops delivery.
     */
    public void setPraiseCallback(PraiseCallback callback) {
        this.praiseCallbackRef = callback;
    }

    public void setNormalListListener(NormalListListener listener) {
        this.normalListListenerRef = listener;
    }

    public void setMListListener(MListListener listener) {
        this.mListListenerRef = listener;
    }

    public void setMCommentCallback(MCommentCallback callback) {
        this.mCommentCallbackRef = callback;
    }

    public void setNormalCommentCallback(NormalCommentCallback callback) {
        this.normalCommentCallbackRef = callback;
    }

    /**
     * Destroys the presenter once, and a second call does nothing. Request methods called
     * afterwards fail because presenter stays null.
     */
    public void release() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Tracks only when adding a praise, after the request is sent; removals are not tracked. This
     * variant records trackCommentPraise, while the next two record trackNewsCommentPraise.
     */
    public void toggleNormalPraise(boolean praise, final NormalCommentPraiseParams pamar) {
        if (praise) {
            addNormalPraise2(pamar);
            EventTracker.getInstance().trackCommentPraise();
        } else {
            delNormalPraise2(pamar);
        }
    }

    public void toggleNormalPraiseAndTrack(boolean praise, final NormalCommentPraiseParams pamar) {
        if (praise) {
            addNormalPraise2(pamar);
            EventTracker.getInstance().trackNewsCommentPraise();
        } else {
            delNormalPraise2(pamar);
        }
    }

    /**
     * Same add-then-track pattern as the normal toggles, but for M comments.
     */
    public void toggleMPraise(boolean praise, final MCommentPraiseParams pamar) {
        if (praise) {
            addMCommentPraise2(pamar);
            EventTracker.getInstance().trackNewsCommentPraise();
        } else {
            delMCommentPraise2(pamar);
        }
    }
}
