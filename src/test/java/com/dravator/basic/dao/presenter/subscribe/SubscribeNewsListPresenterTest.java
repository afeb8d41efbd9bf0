/*
 * Checks that following a media account through
 * SubscribeRecommendListPresenter.requestAddSubscribe makes that account's contents appear in
 * SubscribeNewsListPresenter.requestFollowList. Both calls run through LogicServiceRun.viewCalls
 * against the server StubServerSetup configures. The follow must come first, because the feed is
 * read right after it. The test logs in first, and logOut clears the login afterwards.
 */
package com.dravator.basic.dao.presenter.subscribe;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeNewsListWrapper;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** After following a media account, the followed-media feed lists that account's contents (MP/content/getUserAttentionContentList). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SubscribeNewsListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before the test.
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Clears the login so the follow does not carry over to another test's session.
        StubServerSetup.logOut();
    }

    @Test
    public void feedListsTheFollowedAccountsContents() throws InterruptedException {
        // Following and the feed both act for this logged-in user.
        StubServerSetup.logIn("13800000001", "stub123456");
        FollowMediaParams follow = new FollowMediaParams();
        follow.setMediaId("m2");
        // 1 is sent as the follow value; the feed check below only holds if the server took it as
        // a follow.
        follow.setIsSubscribe(1);
        LogicServiceRun.viewCalls(SubscribeRecommendListWrapper.View.class, SubscribeRecommendListPresenter::new,
                p -> p.requestAddSubscribe(follow));

        FollowListParams feed = new FollowListParams();
        feed.setPageNum(1);
        feed.setPageSize(20);
        List<Object[]> calls = LogicServiceRun.viewCalls(SubscribeNewsListWrapper.View.class, SubscribeNewsListPresenter::new,
                p -> p.requestFollowList(feed));

        // The first callback must be the feed handler.
        assertEquals("handleFollowListResult", calls.get(0)[0]);
        List<String> ids = new ArrayList<>();
        for (NewsItemBean news : ((NewsContentResult) calls.get(0)[1]).getList()) {
            ids.add(news.getId());
        }
        // Exactly one item is expected, so contents from accounts this user does not follow would
        // fail the check.
        assertEquals(List.of("1002"), ids);
    }
}
