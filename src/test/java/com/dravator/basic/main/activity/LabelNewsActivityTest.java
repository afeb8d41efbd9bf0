package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.news.fragment.LabelNewsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** Job 26: the label page (opened with KEY_NEWS_LABEL, as the web page's label links do) lists the contents the server holds under that label. */
@RunWith(RobolectricTestRunner.class)
public class LabelNewsActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void labelPageListsTheContentsWithThatLabel() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        LabelNewsActivity page = Robolectric.buildActivity(LabelNewsActivity.class, new Intent().putExtra("KEY_NEWS_LABEL", "摄影")).setup().get();
        LabelNewsFragment list = (LabelNewsFragment) page.getSupportFragmentManager().getFragments().get(0);

        List<String> titles = LogicServiceRun.waitFor(() -> {
            List<String> out = new ArrayList<>();
            for (Object item : list.adapter.getData()) out.add(((NewsItemBean) item).getTitle());
            return out.isEmpty() ? null : out;
        });
        assertEquals(List.of("组图：湖畔荷花盛开", "组图：夜市烟火气"), titles);
    }
}
