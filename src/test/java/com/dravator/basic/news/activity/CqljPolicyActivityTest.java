/*
 * Checks the policy screen and the policy search against the stub server. The first test waits for
 * a CqljPolicyFragment with labels and reads them as tabs. It then waits among that fragment's
 * children for the list of label lb1 to fill. The search tests open ClassifySearchActivity with
 * toolType lj_policy. One types a keyword, taps search and finds the SearchPolicyFragment nested
 * one level down. The other seeds stored history, opens with a keyword and checks the order of the
 * history.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;

import android.app.ActivityThread;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.basic.main.activity.ClassifySearchActivity;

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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.search.SearchPolicyFragment;
import app.util.PreferenceUtils;
import stubserver.StubServerSetup;

/** The policy screen shows the policy labels as tabs and, on the first tab, that label's policies newest first; its search finds policies by name. */
@RunWith(RobolectricTestRunner.class)
public class CqljPolicyActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void firstLabelShowsItsPolicies() throws InterruptedException {
        CqljPolicyActivity screen = Robolectric.buildActivity(CqljPolicyActivity.class).setup().get();
        // The labels come from the server, so the fragment is polled until its institutions list
        // has entries.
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

        // Each tab's list is a child fragment of the label fragment. The match needs label lb1 and
        // an adapter that is non-null and has data, so the test never reads a list that is still
        // empty.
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
        // The asserted order is the adapter's data order, which puts the newest policy first.
        assertEquals(List.of("住房公积金提取新规", "公共租赁住房申请办法"), policies);
    }

    @Test
    public void policySearchListsThePoliciesNamed() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true); // typed and tapped, as a user does
        // toolType lj_policy selects the policy search. The last test's history key ends with the
        // same value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifySearchActivity.class).putExtra("toolType", "lj_policy");
        ClassifySearchActivity search = Robolectric.buildActivity(ClassifySearchActivity.class, intent).setup().get();
        search.etSearchkey.setText("住房");
        search.tvSearch.performClick();
        // The results fragment sits inside one of the activity's fragments, so both levels are
        // searched until a SearchPolicyFragment with data turns up.
        SearchPolicyFragment results = LogicServiceRun.waitFor(() -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof SearchPolicyFragment && !((SearchPolicyFragment) page).adapter.getData().isEmpty()) return (SearchPolicyFragment) page;
                }
            }
            return null;
        });
        List<String> policies = new ArrayList<>();
        for (Object p : results.adapter.getData()) {
            policies.add(((CqljPolicyBean) p).getName());
        }
        // Both policies found contain 住房, the keyword typed.
        assertEquals(List.of("住房公积金提取新规", "公共租赁住房申请办法"), policies);
    }

    @Test
    public void searchOpenedWithAKeywordKeepsTheEarlierHistory() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        // The stored history starts with one earlier keyword, 公积金.
        PreferenceUtils.putList(RuntimeEnvironment.getApplication(), "HISTOTY_lj_policy", new ArrayList<>(List.of("公积金")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifySearchActivity.class)
                .putExtra("toolType", "lj_policy").putExtra("search_key", "住房");
        ClassifySearchActivity search = Robolectric.buildActivity(ClassifySearchActivity.class, intent).setup().get();
        // Focus in the box shows the history, to which the opening keyword 住房 has been added.
        search.etSearchkey.requestFocus(); // back in the box, the history shows
        // The keyword the screen opened with goes first, and the earlier one is kept after it
        // rather than replaced.
        assertEquals(List.of("住房", "公积金"), PreferenceUtils.getList(RuntimeEnvironment.getApplication(), "HISTOTY_lj_policy"));
        // The records list shows both entries, one row for each stored keyword.
        assertEquals(2, search.rvSearchRecords.getAdapter().getItemCount());
    }
}
