/*
 * Checks the statistics module against the stub server. After init, StatConfig must hold the ids
 * and the report address the service answered. Service taps made while logged out must each lead
 * to one save call. The first test clears initSucceeded before init, so a value left over from an
 * earlier run cannot satisfy the wait. The second test swaps System.out for a buffer and counts
 * the save lines written there.
 */
package app.statistic;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import stubserver.StubServerSetup;

/** Starting the statistics module registers the app with the statistics service and keeps the ids and report address it answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StatisticsFacadeTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void startKeepsTheIdsTheStatisticsServiceGives() throws InterruptedException {
        // The base address read from RetrofitManager's property is passed to init. It is also used
        // below to build the expected behaviorHost.
        String service = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        StatConfig.initSucceeded = false;
        StatisticsFacade.init(RuntimeEnvironment.getApplication(), "1.0", service);

        // The supplier answers null until initSucceeded turns true.
        LogicServiceRun.waitFor(() -> StatConfig.initSucceeded ? Boolean.TRUE : null);
        assertEquals("stat-app-1", StatConfig.appId);
        assertEquals("stat-platform-1", StatConfig.platformId);
        // behaviorHost must be the same base address with statistic/_base/ appended.
        assertEquals(service + "statistic/_base/", StatConfig.behaviorHost);
    }

    /** Service taps made logged out are recorded too: the server gets one statistics save for each. */
    @Test
    public void serviceTapsLoggedOutAreRecorded() throws Exception {
        // Logs out first, because the taps under test are the ones made without a session.
        StubServerSetup.logOut();
        LogicServiceRun.hostRouter();
        ServiceNoChildParams group = new ServiceNoChildParams();
        group.setGroupId("sg1");
        // Element [1] of the first call recorded by viewCalls is cast to ServiceNoChildResult for
        // group sg1. Its list supplies the services tapped below.
        List<ServiceBean> services = ((ServiceNoChildResult) LogicServiceRun.viewCalls(ServiceListWrapper.View.class, ServiceListPresenter::new,
                p -> p.requestServiceNoChildResult(group)).get(0)[1]).getList();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // settle runs before System.out is swapped, so anything printed while the screen starts
        // goes to the real console and is not counted.
        StubServerSetup.settle();
        PrintStream console = System.out;
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        // The PrintStream flushes automatically, so each line reaches serverLog while the wait is
        // polling.
        System.setOut(new PrintStream(serverLog, true));
        try {
            for (ServiceBean s : services) AppNavigator.handleService(screen, s);
            // With limit -1, split keeps trailing empty pieces, so n occurrences give n+1 pieces.
            // For example, "A statistics/save -> 200 B statistics/save -> 200" splits into "A ", "
            // B " and "". Length 3 therefore means exactly two saves answered 200.
            LogicServiceRun.waitFor(() -> serverLog.toString().split("statistics/save -> 200", -1).length == 3 ? true : null);
        } finally {
            // Restored in finally, so a failure or timeout does not leave later tests writing into
            // the buffer.
            System.setOut(console);
        }
    }
}
