package com.dravator.basic.dao.presenter.shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;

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

/** Job 61: a logged-in reader sends a snapshot and finds it, pending, first in "my snapshots". */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UploadShotPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void sentSnapshotIsListedAsTheUsersOwn() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        ShotSubmitParams shot = new ShotSubmitParams();
        shot.setTitle("路口信号灯不亮");
        shot.setContent("解放路与中山路路口的信号灯从早上起一直不亮。");
        shot.setPhone("13800000001");
        shot.setAddress("解放路与中山路路口");
        shot.setFiles(new ArrayList<>());
        List<Object[]> sent = LogicServiceRun.viewCalls(UploadShotWrapper.View.class, UploadShotPresenter::new,
                p -> p.uploadShot(shot));
        assertEquals("handleSuccess", sent.get(0)[0]);
        assertTrue(((CommonResponse) sent.get(0)[1]).isSuccess());

        ListParams page = new ListParams();
        page.setPageNum(1);
        page.setPageSize(20);
        List<Object[]> listed = LogicServiceRun.viewCalls(ShotListWrapper.View.class, ShotListPresenter::new,
                p -> p.requestMyShotList(page));
        assertEquals("handleShotList", listed.get(0)[0]);
        ShotBean first = ((ShotListResoponse) listed.get(0)[1]).getList().get(0);
        assertEquals("路口信号灯不亮", first.getTitle());
        assertEquals(1, first.getState());
    }
}
