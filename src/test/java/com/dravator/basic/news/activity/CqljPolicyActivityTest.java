package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.news.fragment.CqljPolicyFragment;
import com.dravator.basic.news.fragment.CqljPolicyListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** Job 78: the policy screen shows the policy labels as tabs and, on the first tab, that label's policies newest first. */
@RunWith(RobolectricTestRunner.class)
public class CqljPolicyActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void firstLabelShowsItsPolicies() throws InterruptedException {
        CqljPolicyActivity screen = Robolectric.buildActivity(CqljPolicyActivity.class).setup().get();
        CqljPolicyFragment labels = LogicServiceRun.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CqljPolicyFragment && !((CqljPolicyFragment) f).institutions.isEmpty()) return (CqljPolicyFragment) f;
            }
            return null;
        });
        List<String> tabs = new ArrayList<>();
        for (InstitutionBean label : labels.institutions) {
            tabs.add(label.getName());
        }
        assertEquals(List.of("住房保障", "就业创业"), tabs);

        CqljPolicyListFragment first = LogicServiceRun.waitFor(() -> {
            for (Fragment f : labels.getChildFragmentManager().getFragments()) {
                if (f instanceof CqljPolicyListFragment && "lb1".equals(((CqljPolicyListFragment) f).label)
                        && ((CqljPolicyListFragment) f).adapter != null && !((CqljPolicyListFragment) f).adapter.getData().isEmpty()) return (CqljPolicyListFragment) f;
            }
            return null;
        });
        List<String> policies = new ArrayList<>();
        for (Object p : first.adapter.getData()) {
            policies.add(((CqljPolicyBean) p).getName());
        }
        assertEquals(List.of("住房公积金提取新规", "公共租赁住房申请办法"), policies);
    }
}
