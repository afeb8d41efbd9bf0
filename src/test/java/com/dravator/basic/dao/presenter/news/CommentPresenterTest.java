/*
 * Runs three checks on media-account comments. One adds a comment through CommentPresenter and
 * finds it by its content in the article's first page of comments. One binds the same comment row
 * twice in NewsCommentAdapter and counts the view-all rows in its nested reply list. One adds a
 * comment, opens MCommentsDetailActivity on it, confirms deletion through the page's presenter and
 * reads the result intent. The two server-backed tests log in first, the @After logout resets the
 * session, and content id 1004 ties the add, query and delete steps to one article.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;
import com.dravator.basic.subscribe.activity.MCommentsDetailActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.adapter.NewsCommentAdapter;
import stubserver.StubServerSetup;

/** A reader comments on a media account's article (MP/comment/addFirstComment) and finds it in its comment list. */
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
        // Only the name of the first view call, handleAddMComment, is checked, not its payload.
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
        // found is ORed over every row, so the match may sit at any position, but it must be
        // within the first 20 rows that pageSize allows.
        boolean found = false;
        for (MNewsCommentResponse c : ((MNewsCommentListResponse) listed.get(0)[1]).getList()) {
            found |= "暑假安排很清楚".equals(c.getContent());
        }
        assertTrue(found);
    }

    /** A comment row bound again still shows one "view all replies" row under its replies. */
    @Test
    public void reboundCommentShowsOneViewAllRepliesRow() {
        Application app = RuntimeEnvironment.getApplication();
        CommentBean reply = new CommentBean();
        reply.setId("2");
        CommentBean comment = new CommentBean();
        // The comment claims five replies but carries only one, and the assertion below expects
        // exactly one view-all row in the nested list.
        comment.setChildNum(5);
        // The reply list is copied into an ArrayList so it is mutable; Collections.singletonList
        // on its own is fixed-size.
        comment.setList(new ArrayList<>(Collections.singletonList(reply)));
        NewsCommentAdapter<CommentBean> adapter = new NewsCommentAdapter<>(app);
        adapter.setType(NewsCommentAdapter.TYPE_COMMENT);
        adapter.refresh(true, Collections.singletonList(comment));
        XYBaseViewHolder row = adapter.createViewHolder(new FrameLayout(app), NewsCommentAdapter.TYPE_COMMENT);
        // Binding twice on the same holder is the case under test: the second bind must not leave
        // a second view-all row among the replies.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 0);
        LRecyclerView replies = (LRecyclerView) row.getView(R.id.rlv_child_comment);
        int viewAll = 0;
        // The nested LRecyclerView's adapter is an LRecyclerViewAdapter wrapping a
        // NewsCommentAdapter, and that inner adapter's items are counted by isViewAllReplies.
        for (Object c : ((NewsCommentAdapter<?>) ((LRecyclerViewAdapter) replies.getAdapter()).getInnerAdapter()).getItems()) {
            viewAll += ((CommentBean) c).isViewAllReplies() ? 1 : 0;
        }
        assertEquals(1, viewAll);
    }

    /** A reader deletes their own comment, which has no replies, from its detail page: the page closes and hands back one comment fewer. */
    @Test
    public void deletingTheShownCommentWithoutRepliesClosesItsPage() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        MAddFirstCommentParams comment = new MAddFirstCommentParams();
        comment.setContentId("1004");
        comment.setContent("报名截止是哪天");
        // The view calls from the add are ignored here; the comment is located by its content in
        // the list that follows.
        LogicServiceRun.viewCalls(CommentWrapper.View.class, CommentPresenter::new, p -> p.addMComment(comment));
        MQueryCommentsParams query = new MQueryCommentsParams();
        query.setId("1004");
        query.setPageNum(1);
        query.setPageSize(20);
        MNewsCommentListResponse listed = (MNewsCommentListResponse) LogicServiceRun.viewCalls(CommentWrapper.View.class,
                CommentPresenter::new, p -> p.requestMComments(query)).get(0)[1];
        MNewsCommentResponse mine = null;
        for (MNewsCommentResponse c : listed.getList()) {
            // mine keeps the last row whose content matches, or stays null; a null would make the
            // delete call below throw.
            mine = "报名截止是哪天".equals(c.getContent()) ? c : mine;
        }
        CommentActionBean shown = new CommentActionBean();
        // The page receives the list total, so the result intent can be checked against that total
        // minus one.
        shown.setCommentTotal(listed.getTotal());
        shown.setMNewsCommentResponse(mine);
        ActivityController<MCommentsDetailActivity> opened = Robolectric.buildActivity(MCommentsDetailActivity.class,
                new Intent().putExtra("comment_article", shown)).setup();
        MCommentsDetailActivity page = opened.get();
        // The lambda yields null while the empty layout is still loading and the page once it is
        // not, so the delete is issued only after the page's own load.
        LogicServiceRun.waitFor(() -> page.mEmptyLayout.isLoading() ? null : page);

        // presenter24 is the page's own presenter, so the reply goes through the page's handlers
        // with the comment's id and level.
        page.presenter24.delMediaComment2(mine.getId(), mine.getLevel()); // the delete dialog's confirm
        // The page finishing is the observable result of deleting a shown comment that has no
        // replies.
        LogicServiceRun.waitFor(() -> page.isFinishing() ? page : null);
        // shadowOf exposes the intent given to setResult, and the same comment_article key carries
        // the updated CommentActionBean back.
        CommentActionBean back = shadowOf(page).getResultIntent().getParcelableExtra("comment_article");
        assertEquals(listed.getTotal() - 1, back.getCommentTotal());
        // destroy ends the activity's lifecycle so it does not outlive the test.
        opened.destroy();
    }
}
