/*
 * Runs two checks against the stub server. In the first, CommunityPresenter is given a position,
 * picks one street and hands it to the view through handleOptimalStreet. In the second, the
 * community repository's plate list returns post b1 with its picture path. The second test calls
 * the repository directly on the test thread, so it needs no logic service and no waiting.
 */
package com.dravator.basic.dao.presenter.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.repository.NewsRepository;
import stubserver.StubServerSetup;

/** The community page opens on the street nearest the reader, with that street's neighbourhood plate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommunityPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before both tests so their requests reach the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void nearestStreetIsChosen() throws InterruptedException {
        RequestSpecifyStreetParams here = new RequestSpecifyStreetParams();
        here.setLatitude("30.5701");
        here.setLongitude("104.0650");
        List<Object[]> calls = LogicServiceRun.viewCalls(CommunityWrapper.View.class, CommunityPresenter::new,
                p -> p.requestStreets(here));
        // requestStreets answers through handleOptimalStreet with the single chosen street, not
        // with a list.
        assertEquals("handleOptimalStreet", calls.get(0)[0]);
        StreetBean street = (StreetBean) calls.get(0)[1];
        assertEquals("滨河街道", street.getName());
        // The chosen street carries the id of its plate, here pl3.
        assertEquals("pl3", street.getPlateId());
    }

    /** The 大家说 list and the post's page read a post's pictures through getImgList. */
    @Test
    public void neighbourPostCarriesItsPicture() {
        CommunityListParams plate = new CommunityListParams();
        plate.setChildPlateId("life");
        plate.setPageNum("1");
        plate.setPageSize("20");
        // getCommunityList returns the page directly, so no presenter or view is involved.
        CommunityListBean page = NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getCommunityRepo().getCommunityList(plate);
        // findFirst().get() throws if b1 is missing from the first 20 posts, which fails the test.
        CommunityListBean post = page.getList().stream().filter(p -> "b1".equals(p.getId())).findFirst().get();
        assertTrue(post.getImgList().get(0).getPath().endsWith("/img/park.png"));
    }
}
