/*
 * Checks the label page and the shield dialog against the contents the server stores. The label
 * test opens LabelNewsActivity with a label extra, takes its first fragment as the list, and waits
 * for the adapter to fill. The shield test shows ShieldFragment on a bare FragmentActivity and
 * reads its label list page by page. labels waits on the fragment's pageNumber rather than on the
 * list itself, so each batch is read only after the fragment has moved past the previous request.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.LabelNewsFragment;
import com.dravator.basic.news.fragment.ShieldFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The label page (opened with KEY_NEWS_LABEL, as the web page's label links do) lists the contents the server holds under that label. */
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
        // The list fragment is taken as the first fragment the page has added, right after setup.
        LabelNewsFragment list = (LabelNewsFragment) page.getSupportFragmentManager().getFragments().get(0);

        List<String> titles = LogicServiceRun.waitFor(() -> {
            List<String> out = new ArrayList<>();
            for (Object item : list.adapter.getData()) out.add(((NewsItemBean) item).getTitle());
            // An empty adapter means the server has not answered yet, so returning null keeps the
            // wait going.
            return out.isEmpty() ? null : out;
        });
        assertEquals(List.of("组图：湖畔荷花盛开", "组图：夜市烟火气"), titles);
    }

    /** The shield dialog offers the stored contents' labels four at a time; 换一换 shows the next four. */
    @Test
    public void shieldDialogOffersLabelsFourAtATime() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShieldFragment shield = new ShieldFragment();
        shield.show(host.getSupportFragmentManager(), "shield");
        assertEquals(List.of("公园", "城市", "地铁", "交通"), labels(shield, 2));
        // The refresh view is looked up on the dialog, since the fragment's content lives in its
        // dialog window.
        shield.getDialog().findViewById(R.id.tv_refresh).performClick();
        assertEquals(List.of("用电", "夏季", "教育", "暑假"), labels(shield, 3));
    }

    /**
     * Returns the shield's current labels once its pageNumber has reached page, and null until
     * then. For example, after the first batch the fragment reports 2, so labels(shield, 2)
     * returns the first four; after the refresh click it must reach 3 before the next four are
     * read.
     */
    private static List<String> labels(ShieldFragment shield, int page) throws InterruptedException {
        return LogicServiceRun.waitFor(() -> {
            List<String> out = new ArrayList<>();
            for (LabelBean label : shield.labelList) out.add(label.getLabel());
            return shield.pageNumber < page ? null : out;
        });
    }
}
