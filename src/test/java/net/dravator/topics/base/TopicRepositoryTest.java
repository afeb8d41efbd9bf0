/*
 * Walks one signed-in reader through the topic repository's suspend functions against the stub
 * server. The reader publishes a post, finds it in its plate, checks a picture post's type,
 * praises that post and sees the count rise, then finds the new post among the reader's own. Each
 * suspend call runs inside runBlocking, so the steps run one after another and each sees the
 * server state the one before left. Logging out after each test keeps the session from leaking
 * into later tests.
 */
package net.dravator.topics.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.strait.PostListResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServerSetup;

/** A signed-in reader publishes a post in a forum plate and finds it in that plate's list and in 我的发布. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicRepositoryTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void publishedPostIsListedInItsPlate() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSetup.logIn("13800000001", "stub123456");
        TopicRepository repo = new TopicRepository();

        // runBlocking supplies the continuation as the last argument of the suspend function, and
        // the lambda returns what the call returns, here the publish response.
        BaseResponse published = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repo.publishPost(null, "square", null, "周末骑行约伴", "周六早上八点江边集合。", null, "", cont));
        assertTrue(published.isSuccess());

        PostListResponse posts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repo.getCodePosts(1, "square", cont));
        // found is ORed over every post, so one title match anywhere in the page is enough.
        boolean found = false;
        for (PostData post : posts.getList()) {
            found |= "周末骑行约伴".equals(post.getTitle());
        }
        assertTrue(found);

        // b1, which carries one picture, comes back from its plate as a single picture, not a video
        PostListResponse life = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repo.getCodePosts(1, "life", cont));
        // Both values start at -1, so a missing post leaves the type at -1 and fails the assertion
        // that follows.
        int b1Type = -1, b1Praises = -1;
        for (PostData post : life.getList()) {
            if ("湖边观景台".equals(post.getTitle())) { b1Type = post.getItemType(); b1Praises = post.getPraiseCount(); }
        }
        assertEquals(1, b1Type);

        // praising b1 (addPraise, sent by unlikeContent) shows it praised, with one more praise, in its plate's list
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.unlikeContent("b1", cont));
        PostListResponse praised = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repo.getCodePosts(1, "life", cont));
        String b1Praise = "";
        for (PostData post : praised.getList()) {
            // String concatenation gives isPraise() then the count, so with 7 praises before, the
            // expected text is "1/8".
            if ("湖边观景台".equals(post.getTitle())) b1Praise = post.isPraise() + "/" + post.getPraiseCount();
        }
        // The count is compared with the one read before praising plus one, so the test does not
        // depend on the stub's starting count.
        assertEquals("1/" + (b1Praises + 1), b1Praise);

        // 我的发布 (MyReleaseActivity) lists the reader's own post
        PostListResponse mine = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repo.getFollowingPosts(1, cont));
        found = false;
        for (PostData post : mine.getList()) {
            found |= "周末骑行约伴".equals(post.getTitle());
        }
        assertTrue(found);
    }
}
