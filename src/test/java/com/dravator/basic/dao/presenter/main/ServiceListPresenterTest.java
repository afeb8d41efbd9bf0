/*
 * Reads the service hall from the stub server through ServiceListPresenter twice: once as the
 * whole hall of groups with nested services, and once as the services of group sg1 alone. Both
 * tests compare names as ordered lists, so the presenter must keep the server's order. The first
 * group's services in the first test equal the services listed for sg1 in the second.
 */
package com.dravator.basic.dao.presenter.main;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The service hall lists its groups in order, each with its services, as the service tab loads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ServiceListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before both tests so the requests reach the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void serviceGroupsArriveInOrderWithTheirServices() throws InterruptedException {
        List<Object[]> calls = LogicServiceRun.viewCalls(ServiceListWrapper.View.class, ServiceListPresenter::new,
                p -> p.requestServiceListResult(new ServiceParams()));
        assertEquals("handleServiceListResult", calls.get(0)[0]);
        AppServiceResult hall = (AppServiceResult) calls.get(0)[1];
        // The hall reports level 2, the same value BasePresenterTest expects on its path without
        // IPC.
        assertEquals(2, hall.getLevel());
        List<String> groups = new ArrayList<>();
        for (ServiceGroupBean g : hall.getList()) {
            groups.add(g.getGroupname());
        }
        assertEquals(List.of("生活缴费", "交通出行", "互动服务"), groups);
        List<String> services = new ArrayList<>();
        // Only the first group's services are checked.
        for (ServiceBean s : hall.getList().get(0).getServiceList()) {
            services.add(s.getServicename());
        }
        assertEquals(List.of("水费缴纳", "电费缴纳"), services);
    }

    @Test
    public void groupListsItsServicesInOrder() throws InterruptedException {
        ServiceNoChildParams params = new ServiceNoChildParams();
        // Asks for group sg1 only, and the result is a flat service list rather than groups.
        params.setGroupId("sg1");
        List<Object[]> calls = LogicServiceRun.viewCalls(ServiceListWrapper.View.class, ServiceListPresenter::new,
                p -> p.requestServiceNoChildResult(params));
        // This request answers through handleServiceNoChildResult, not handleServiceListResult.
        assertEquals("handleServiceNoChildResult", calls.get(0)[0]);
        List<String> services = new ArrayList<>();
        for (ServiceBean s : ((ServiceNoChildResult) calls.get(0)[1]).getList()) {
            services.add(s.getServicename());
        }
        assertEquals(List.of("水费缴纳", "电费缴纳"), services);
    }
}
