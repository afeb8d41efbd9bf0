package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** Job 46: a reader comments on a media account's article (MP/comment/addFirstComment) and finds it in its comment list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommentPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void mediaCommentIsListedUnderItsArticle() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSetup.logIn("13800000001", "stub123456");

        MAddFirstCommentParams comment = new MAddFirstCommentParams();
        comment.setContentId("1004");
        comment.setContent("暑假安排很清楚");
        List<Object[]> added = LogicServiceRun.viewCalls(CommentWrapper.View.class, CommentPresenter::new,
                p -> p.addMComment(comment));
        assertEquals("handleAddMComment", added.get(0)[0]);

        MQueryCommentsParams query = new MQueryCommentsParams();
        query.setId("1004");
        query.setPageNum(1);
        query.setPageSize(20);
        List<Object[]> listed = LogicServiceRun.viewCalls(CommentWrapper.View.class, CommentPresenter::new,
                p -> p.requestMComments(query));
        assertEquals("handleMComments", listed.get(0)[0]);
        boolean found = false;
        for (MNewsCommentResponse c : ((MNewsCommentListResponse) listed.get(0)[1]).getList()) {
            found |= "暑假安排很清楚".equals(c.getContent());
        }
        assertTrue(found);
    }
}
