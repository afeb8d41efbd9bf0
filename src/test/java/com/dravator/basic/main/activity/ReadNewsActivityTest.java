package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.fragment.ReadNewsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerSetup;

/** Job 23: the e-paper screen opens the newest issue the server lists (ReadNewsPaperPresenter -> PaperRepository). */
@RunWith(RobolectricTestRunner.class)
public class ReadNewsActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void ePaperShowsTheNewestIssue() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        ReadNewsActivity epaper = Robolectric.buildActivity(ReadNewsActivity.class, new Intent().putExtra("openList", false)).setup().get();
        ReadNewsFragment paper = (ReadNewsFragment) epaper.getSupportFragmentManager().getFragments().get(0);

        String issue = LogicServiceRun.waitFor(() -> paper.tvName.getText().length() == 0 ? null : paper.tvName.getText().toString());
        assertEquals("示例日报 2024年06月03日", issue);
        assertEquals(2, paper.periodList.size());
    }
}
