package com.dravator.basic.dao.presenter.community;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** Job 58: the community page opens on the street nearest the reader, with that street's neighbourhood plate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommunityPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void nearestStreetIsChosen() throws InterruptedException {
        RequestSpecifyStreetParams here = new RequestSpecifyStreetParams();
        here.setLatitude("30.5701");
        here.setLongitude("104.0650");
        List<Object[]> calls = LogicServiceRun.viewCalls(CommunityWrapper.View.class, CommunityPresenter::new,
                p -> p.requestStreets(here));
        assertEquals("handleOptimalStreet", calls.get(0)[0]);
        StreetBean street = (StreetBean) calls.get(0)[1];
        assertEquals("滨河街道", street.getName());
        assertEquals("pl3", street.getPlateId());
    }
}
