/*
 * Holds one static hook for comment list results that ignores both the view and the response.
 */
package app.login;

import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;

/**
 * No-op view callback for comment list results.
 */
public final class CommentListCallbacks {
    /**
     * The body is empty, so calling it at any point has no effect.
     */
    public static void onCommentListLoaded(CommentListWrapper.View view,
                                            CommentListResponse bean) {

    }
}
