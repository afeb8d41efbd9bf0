/*
 * Runs NewsRepository against the stub server. The class setup points the app at the server once,
 * and logOut after each test ends the session so it cannot reach the next test. The posted comment
 * and the one searched for share the same text and content id, so finding it in the listing shows
 * the post landed.
 */
package app.repository;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServerSetup;

/** A logged-in reader posts a comment on an article and finds it in the article's comment list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsRepositoryTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void postedCommentIsListedUnderItsArticle() {
        Application app = RuntimeEnvironment.getApplication();
        // The repository is fetched first, then the login opens the stub session before addComment
        // is called.
        NewsRepository repo = NewsRepository.getInstance(app);
        StubServerSetup.logIn("13800000002", "stub654321");

        AddCommentParams comment = new AddCommentParams();
        comment.setContentId("1002");
        comment.setTxt("试运行很顺利");
        assertTrue(repo.addComment(comment).isSuccess());

        CommentListParams list = new CommentListParams();
        list.setContentId("1002");
        list.setPageNum(1);
        list.setPageSize(20);
        // Only the first page, of up to 20 comments, is searched. If the new comment falls beyond
        // it, the test fails.
        boolean found = false;
        for (CommentBean c : repo.getComments(list).getList()) {
            // A row counts if the text matches either getContent or getTxt, since the bean has
            // both getters. The |= keeps found true once any row has matched.
            found |= "试运行很顺利".equals(c.getContent()) || "试运行很顺利".equals(c.getTxt());
        }
        assertTrue(found);
    }
}
