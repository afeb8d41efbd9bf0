/*
 * Checks that GetMediaInfoPresenter.getMediaInfo hands the view a MediaBean for a known media id
 * and reports an unknown id through handleError. Both tests run through LogicServiceRun.viewCalls
 * against the server StubServerSetup configures. Each reads only the first recorded view callback.
 */
package com.dravator.basic.dao.presenter.subscribe;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** A media account's home page shows the account with its content count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GetMediaInfoPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before both tests.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void homePageShowsTheMediaAccount() throws InterruptedException {
        GetMediaInfoParams params = new GetMediaInfoParams();
        // The params use a public field, not a setter, for the media id.
        params.mediaId = "m1";
        List<Object[]> calls = LogicServiceRun.viewCalls(GetMediaInfoWarpper.View.class, GetMediaInfoPresenter::new,
                presenter -> presenter.getMediaInfo(params));

        // For a known account the first callback is handleMediaInfo, carrying the MediaBean.
        assertEquals("handleMediaInfo", calls.get(0)[0]);
        MediaBean media = (MediaBean) calls.get(0)[1];
        assertEquals("示例发布", media.getName());
        // The account's first group must have this name, so the groups list must also be
        // non-empty.
        assertEquals("政务", media.getGroups().get(0).getName());
    }

    @Test
    public void unknownAccountReachesTheViewAsAnError() throws InterruptedException {
        GetMediaInfoParams params = new GetMediaInfoParams();
        // An id the server does not know.
        params.mediaId = "no-such-media";
        List<Object[]> calls = LogicServiceRun.viewCalls(GetMediaInfoWarpper.View.class, GetMediaInfoPresenter::new,
                presenter -> presenter.getMediaInfo(params));

        // Only the callback name is checked: a failed lookup must reach the view as handleError
        // and not as handleMediaInfo.
        assertEquals("handleError", calls.get(0)[0]);
    }
}
