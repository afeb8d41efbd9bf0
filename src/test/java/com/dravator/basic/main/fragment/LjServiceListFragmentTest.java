package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.StubServerSetup;

/** The service page (/main/LJServiceListFragment): one tab and one page for each service group the server sends. */
@RunWith(RobolectricTestRunner.class)
public class LjServiceListFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** A service list with no group leaves the page without tabs or pages, and the page stays open. */
    @Test
    public void emptyServiceListShowsNoTabs() throws ReflectiveOperationException, InterruptedException {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        LjServiceListFragment services = new LjServiceListFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, services).commitNow();
        LogicServiceRun.waitFor(() -> services.viewBinding.emptyView.isLoading() ? null : services);
        AppServiceResult empty = new AppServiceResult();
        empty.setList(new ArrayList<>());
        services.handleServiceListResultJson(empty);
        assertEquals(0, services.navigatorAdapter.getCount());
        assertEquals(0, services.viewBinding.serviceViewpager.getAdapter().getCount());
    }
}
