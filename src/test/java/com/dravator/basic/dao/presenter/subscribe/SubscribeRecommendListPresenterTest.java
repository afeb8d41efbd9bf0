/*
 * Checks two presenters against the stub server. The first asks for a group tab's account list by
 * group code, page 1 of 20. The second runs a keyword search within a code. Each test drives a
 * presenter through LogicServiceRun.viewCalls with its wrapper's View interface. It then reads the
 * first recorded call, whose first element is the view method's name and whose second is the
 * result object.
 */
package com.dravator.basic.dao.presenter.subscribe;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A media-group tab of the media accounts page lists that group's accounts (MP/media/getGroupMediaListByCode);
 * its search finds them by name (MP/media/getMediaListByKeyword). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SubscribeRecommendListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once per class, before any presenter is built, so every request in both tests goes
        // to the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void groupTabListsItsAccounts() throws InterruptedException {
        MediaItemListParams params = new MediaItemListParams();
        params.setPageNum(1);
        params.setPageSize(20);
        params.setCode("zhengwu");
        // The constructor reference builds the presenter, and the lambda issues the request on it;
        // the returned list holds the view's callbacks, first call first.
        List<Object[]> calls = LogicServiceRun.viewCalls(SubscribeRecommendListWrapper.View.class,
                SubscribeRecommendListPresenter::new, p -> p.requestGroupMediaList(params));

        assertEquals("handleGroupMediaListByCode", calls.get(0)[0]);
        List<String> names = new ArrayList<>();
        // Only names are collected, so the assertion ignores every other field the stub fills in.
        for (SubscribeBean media : ((SubscribeRecommendListResult) calls.get(0)[1]).getList()) {
            names.add(media.getName());
        }
        // An exact list rather than a contains check means the group must hold this one account
        // and no other.
        assertEquals(List.of("示例发布"), names);
    }

    @Test
    public void searchFindsAccountsByName() throws InterruptedException {
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword("城市");
        params.setPageNum(1);
        params.setPageSize(20);
        params.setCode("shenghuo");
        // The search reports through a different wrapper's View but, as the cast below shows, with
        // the same result type as the group list.
        List<Object[]> calls = LogicServiceRun.viewCalls(SubscribeSearchKeywordWrapper.View.class,
                SubscribeSearchKeywordPresenter::new, p -> p.requestMediaList(params));

        assertEquals("handleMediaList", calls.get(0)[0]);
        // Only the first hit is checked, so further matches for the keyword may follow it.
        assertEquals("城市交通", ((SubscribeRecommendListResult) calls.get(0)[1]).getList().get(0).getName());
    }
}
