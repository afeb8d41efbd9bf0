/*
 * Exercises a reader's personal lists on the stub server: collections, comments on media contents,
 * the reader's own comments and comments received. Each test logs in as one of two seed users,
 * drives a presenter through LogicServiceRun.viewCalls and checks the first view call's name and
 * payload. The collection test must run its steps in order: collect article 1003 through the
 * detail presenter, list, delete, then list again. Logging out after each test keeps one test's
 * user from carrying into the next.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.dao.wrapper.user.ReceivedCommentWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.user2.UserManager;
import stubserver.StubServerSetup;

/** An article the reader collected heads "my collections", and removing it there takes it off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@SuppressWarnings("unchecked")
public class CollectionPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Without this the next test would start with the previous test's login still in place.
        StubServerSetup.logOut();
    }

    @Test
    public void collectedArticleIsListedAndRemoved() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        // the collections screen asks for the list of the user UserManager holds (loaded once; statics outlive a test)
        AddCollectParams collect = new AddCollectParams();
        collect.setContentId("1003");
        collect.setContentType(1);
        // The view calls of addCollect are not checked; the refresh that follows is what shows the
        // collection landed.
        LogicServiceRun.viewCalls(DetailWrapper.View.class, NewsDetailPresenter::new, p -> p.addCollect(collect));

        // refresh takes no arguments, so a method reference serves as the action.
        List<Object[]> listed = LogicServiceRun.viewCalls(CollectionWrapper.View.class, CollectionPresenter::new, CollectionPresenter::refresh);
        assertEquals("handleRefreshList", listed.get(0)[0]);
        // This relies on the article just collected heading the list; an empty list makes get(0)
        // throw instead of failing an assertion.
        CollectionBean first = ((List<CollectionBean>) listed.get(0)[1]).get(0);
        assertEquals("1003", first.getId());
        assertEquals("夏季用电高峰将至 供电部门发布节电提示", first.getTitle());

        List<Object[]> removed = LogicServiceRun.viewCalls(CollectionWrapper.View.class, CollectionPresenter::new,
                p -> p.deleteCollection("1003", 1));
        assertEquals("handleDeleteSuccess", removed.get(0)[0]);
        List<Object[]> after = LogicServiceRun.viewCalls(CollectionWrapper.View.class, CollectionPresenter::new, CollectionPresenter::refresh);
        // noneMatch also passes on an empty list, so this holds whether or not other collections
        // remain.
        assertTrue(((List<CollectionBean>) after.get(0)[1]).stream().noneMatch(c -> "1003".equals(c.getId())));
    }

    /** My comments on media accounts' contents, with the content each is on. */
    @Test
    public void myMediaCommentsNameTheirContents() throws InterruptedException {
        // Logs in as the other seed user, the one whose comments the expected entry belongs to.
        StubServerSetup.logIn("13800000001", "stub123456");
        CommentListParams params = new CommentListParams();
        params.setPageNum(1);
        params.setPageSize(20);
        List<Object[]> calls = LogicServiceRun.viewCalls(CommentListWrapper.View.class, CommentListPresenter::new,
                p -> p.requestMediaCommentList(params));
        assertEquals("handleMediaCommentListResult", calls.get(0)[0]);
        List<String> comments = new ArrayList<>();
        // The same MyMediaComment type is cast for the payload and used for each element of its
        // list.
        for (MyMediaComment c : ((MyMediaComment) calls.get(0)[1]).getList()) {
            // Joining text and title with @ checks two fields of one row at once: the expected
            // entry pairs the comment 公园附近有公交站。 with the content titled 示例市新建三座城市公园本月开放.
            comments.add(c.getContent() + "@" + c.getContentTitle());
        }
        assertTrue(comments.contains("公园附近有公交站。@示例市新建三座城市公园本月开放"));
    }

    /** My comments carry their text where the row (CommentHolder) reads it. */
    @Test
    public void myCommentsCarryTheirText() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(1);
        params.setPageSize(20);
        List<Object[]> calls = LogicServiceRun.viewCalls(CommentListWrapper.View.class, CommentListPresenter::new, p -> p.requestCommentList(params));
        assertEquals("handleCommentListResult", calls.get(0)[0]);
        List<String> texts = new ArrayList<>();
        // getTxt is the field read for a comment's text, so the expected sentence must arrive
        // there.
        for (CommentBean c : ((CommentListResult) calls.get(0)[1]).getList()) texts.add(c.getTxt());
        assertTrue(texts.contains("希望停车位能多一些。"));
    }

    /** The comments I received are others' comments on my media account's contents and replies to mine. */
    @Test
    public void receivedCommentsAreOthers() throws InterruptedException {
        StubServerSetup.logIn("13800000002", "stub654321");
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(1);
        params.setPageSize(20);
        // The presenter class name is spelled as the production class declares it.
        List<Object[]> calls = LogicServiceRun.viewCalls(ReceivedCommentWrapper.View.class, ReceivedCommentPersenter::new, p -> p.requestReceivedCommentList(params));
        assertEquals("handleReceivedCommentList", calls.get(0)[0]);
        List<String> texts = new ArrayList<>();
        // Prefixing the author id lets one list check both who wrote each comment and what it
        // says.
        for (CommentBean c : ((CommentListResult) calls.get(0)[1]).getList()) texts.add(c.getUserId() + ":" + c.getTxt());
        // The list's text is the failure message, so a miss shows every received comment.
        assertTrue(texts.toString(), texts.containsAll(List.of("u10000001:公园附近有公交站。", "u10000001:家门口多了公园，周末带孩子去看看。")));
        // u10000002 is the id the 13800000002 login yields in the other tests here, so none of the
        // reader's own comments may appear.
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.startsWith("u10000002:")));
    }
}
