/*
 * Runs a service-list request through requestWithoutIPC, using a Bundle shaped like those the
 * logic service takes. It checks that the view gets one handleServiceListResult carrying a level-2
 * result, the same level ServiceListPresenterTest expects from the normal path.
 */
package com.dravator.basic.dao.presenter;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.logic.user.RequestAppServiceLogic;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A request run in the presenter's own process reaches the view as one sent through the logic service does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BasePresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before the test so the request reaches the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void requestWithoutIpcReachesTheView() throws InterruptedException {
        // The bundle holds the parameters under logic_param_key and the name of the logic class to
        // run under request_logic.
        List<Object[]> calls = LogicServiceRun.viewCalls(ServiceListWrapper.View.class, ServiceListPresenter::new, p -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("logic_param_key", new ServiceParams());
            bundle.putString("request_logic", RequestAppServiceLogic.class.getName());
            // pending, as requestData keeps it
            p.requestingList = new ArrayList<>(List.of(bundle));
            // viewCalls afterwards asserts that requestingList is empty, so answering the request
            // must remove this bundle from the pending list.
            p.requestWithoutIPC(bundle);
        });
        assertEquals("handleServiceListResult", calls.get(0)[0]);
        assertEquals(2, ((AppServiceResult) calls.get(0)[1]).getLevel());
    }
}
