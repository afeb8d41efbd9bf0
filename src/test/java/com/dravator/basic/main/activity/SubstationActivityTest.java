/*
 * Drives SubstationActivity under Robolectric against the stub server. One test opens a known
 * channel code and checks the district tabs and the dongcheng tab's sub-sites. Another opens an
 * unknown code and checks the error state and its retry. A third opens LocalSearchActivity
 * directly and filters its sites by a word. The first two read the SubstationFragment that the
 * activity places first and wait on its adapters, because the answers arrive after setup.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.fragment.SubstationChannelFragment;
import com.dravator.basic.main.fragment.SubstationFragment;
import com.dravator.rmcb.common.widget.EmptyLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A substation opened by its channel code gets one tab per district the server lists under it; a district's tab lists its sub-sites. */
@RunWith(RobolectricTestRunner.class)
public class SubstationActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void substationShowsATabPerDistrictListingItsSubSites() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        // The channel code arrives as the "channelCode" extra. The stub server answers
        // quanmeifenzhan with two districts.
        SubstationActivity station = Robolectric.buildActivity(SubstationActivity.class, new Intent().putExtra("channelCode", "quanmeifenzhan")).setup().get();
        SubstationFragment tabs = (SubstationFragment) station.getSupportFragmentManager().getFragments().get(0);

        // The pager adapter starts empty. The lambda yields null until a tab exists, and the
        // titles are then read in page order.
        LogicServiceRun.waitFor(() -> tabs.pagerAdapter.getCount() == 0 ? null : tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.pagerAdapter.getCount(); i++) titles.add(tabs.pagerAdapter.getPageTitle(i).toString());
        assertEquals(List.of("东城区", "西城区"), titles);

        // The district pages are child fragments of the tab fragment, and every child is cast to
        // SubstationChannelFragment. The wait ends only when the dongcheng page has an adapter
        // holding at least one item.
        SubstationChannelFragment district = LogicServiceRun.waitFor(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                SubstationChannelFragment d = (SubstationChannelFragment) f;
                if (d.channelCode.equals("dongcheng") && d.recyclerAdapter != null && d.recyclerAdapter.getItemCount() > 0) return d;
            }
            return null;
        });
        List<String> subSites = new ArrayList<>();
        for (Object site : district.recyclerAdapter.getData()) subSites.add(((ChannelBean) site).getName());
        assertEquals(List.of("东城融媒", "东城政务"), subSites);
    }

    /** A substation whose channel list the server does not have shows the request error, whose tap loads it again. */
    @Test
    public void failedChannelListShowsTheRequestError() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        SubstationActivity station = Robolectric.buildActivity(SubstationActivity.class, new Intent().putExtra("channelCode", "nosuchstation")).setup().get();
        SubstationFragment tabs = (SubstationFragment) station.getSupportFragmentManager().getFragments().get(0);
        EmptyLayout error = tabs.viewBinding.emptyLayout;

        // The error appears only after the failed request returns, so its state is awaited instead
        // of read at once.
        LogicServiceRun.waitFor(() -> error.getErrorState() == EmptyLayout.STATE_REQUEST_ERROR ? error : null);
        assertEquals(0, tabs.pagerAdapter.getCount());
        error.performClick();
        // The tap hides the error while the channel list is requested again. settle() then lets
        // that request finish inside this test.
        assertEquals(EmptyLayout.STATE_HIDDEN, error.getErrorState()); // asked again
        StubServerSetup.settle();
    }

    /** The sub-sites search, opened with the substation's sub-sites as SubstationFragment opens it, finds one by a typed word and a tap on 搜索. */
    @Test
    public void subSiteSearchFindsASubSiteByItsName() {
        ArrayList<ChannelBean> sites = new ArrayList<>();
        for (String name : List.of("东城融媒", "东城政务")) {
            ChannelBean site = new ChannelBean();
            site.setName(name);
            sites.add(site);
        }
        // No wait is needed here: the adapter is read right after the tap. Of the two names only
        // 东城政务 contains 政务, so one result remains.
        LocalSearchActivity search = Robolectric.buildActivity(LocalSearchActivity.class, new Intent().putParcelableArrayListExtra("KEY_DATA", sites)).setup().get();
        ((android.widget.EditText) search.findViewById(com.dravator.basic.core.R.id.etSearch)).setText("政务");
        search.findViewById(com.dravator.basic.core.R.id.tv_search).performClick();
        assertEquals(1, search.adapter.getData().size());
    }
}
