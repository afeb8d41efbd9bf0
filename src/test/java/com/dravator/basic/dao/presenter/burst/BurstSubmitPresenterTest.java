/*
 * Logs in on the stub server and submits a tip-off with no files through BurstSubmitPresenter. It
 * then asks BurstListPresenter for page 1 of the user's tip-offs and checks that the first title
 * is the one just sent. Each presenter runs through LogicServiceRun.viewCalls, which waits for
 * exactly one view call, and the test logs out afterwards so other tests start logged out.
 */
package com.dravator.basic.dao.presenter.burst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;
import com.dravator.basic.dao.wrapper.burst.BurstSubmitWrapper;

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

/** A logged-in reader sends a tip-off and finds it in "my tip-offs". */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BurstSubmitPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before the test so both requests go to the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        // Runs after each test, even a failed one.
        StubServerSetup.logOut();
    }

    @Test
    public void submittedTipOffIsListedAsTheUsersOwn() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSetup.logIn("13800000002", "stub654321");

        UploadBurstInfoParams burst = new UploadBurstInfoParams();
        burst.setTitle("桥下井盖缺失");
        burst.setContent("滨河路桥下人行道井盖缺失，夜间很危险。");
        burst.setPhone("13800000002");
        burst.setArea("示例市滨河路");
        // An empty file list sends the tip-off as text only.
        burst.setFiles(new ArrayList<>());
        List<Object[]> submitted = LogicServiceRun.viewCalls(BurstSubmitWrapper.View.class, BurstSubmitPresenter::new,
                presenter -> presenter.submitBurst(burst));
        assertEquals("handleSubmitBurstResult", submitted.get(0)[0]);
        // The submit result is a CommonResponse, and its success flag must be set.
        assertTrue(((CommonResponse) submitted.get(0)[1]).isSuccess());

        MyBurstParams page = new MyBurstParams();
        page.setPageNum(1);
        page.setPageSize(20);
        List<Object[]> listed = LogicServiceRun.viewCalls(BurstListWrapper.View.class, BurstListPresenter::new,
                presenter -> presenter.requestBurstList(page));
        assertEquals("handleBurstListResult", listed.get(0)[0]);
        List<String> titles = new ArrayList<>();
        for (BurstBean b : ((MyBurstResult) listed.get(0)[1]).getList()) {
            titles.add(b.getTitle());
        }
        // Only the first title is checked, so the list must put the new tip-off first, and any
        // older tip-offs in the stub data may follow it.
        assertEquals("桥下井盖缺失", titles.get(0));
    }
}
