package app.statistic;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServerSetup;

/** Job 12: starting the statistics module registers the app with the statistics service and keeps the ids and report address it answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StatisticsFacadeTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void startKeepsTheIdsTheStatisticsServiceGives() throws InterruptedException {
        String service = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        StatConfig.initSucceeded = false;
        StatisticsFacade.init(RuntimeEnvironment.getApplication(), "1.0", service);

        LogicServiceRun.waitFor(() -> StatConfig.initSucceeded ? Boolean.TRUE : null);
        assertEquals("stat-app-1", StatConfig.appId);
        assertEquals("stat-platform-1", StatConfig.platformId);
        assertEquals(service + "statistic/_base/", StatConfig.behaviorHost);
    }
}
