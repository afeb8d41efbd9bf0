package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** Job 72: a logged-in reader's points history reaches the points page's view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class IntegralDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void pointsHistoryOfTheLoggedInReaderReachesTheView() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSetup.logIn("13800000002", "stub654321");

        IntegralDetailParams params = new IntegralDetailParams();
        params.setPageNum(1);
        params.setPageSize(20);
        List<Object[]> calls = LogicServiceRun.viewCalls(IntegralDetailWrapper.View.class, IntegralDetailPresenter::new,
                p -> p.requestIntegral(params));

        assertEquals("handleIntegral", calls.get(0)[0]);
        IntegralDetailBaseResponse points = (IntegralDetailBaseResponse) calls.get(0)[1];
        assertTrue(points.isSuccess());
        boolean registerReward = false;
        for (IntegralDetailResponse item : points.getList()) {
            registerReward |= "注册奖励".equals(item.getRuleName()) && "+40".equals(item.getIntegral());
        }
        assertTrue(registerReward);
    }
}
