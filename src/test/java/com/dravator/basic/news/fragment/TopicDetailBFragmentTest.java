/*
 * Builds the collapsing-header topic fragment through the router, giving it only a
 * TopicDetailResult with a title set. It attaches the fragment to a bare FragmentActivity and
 * checks that the header shows that title.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.RouterManager;
import stubserver.StubServerSetup;

/** The topic page with a collapsing header, opened through its route with the topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailBFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void headerShowsTheTopicsTitleWhenNoLongTitleIsRouted() throws Exception {
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        TopicDetailResult topic = new TopicDetailResult();
        topic.setTitle("城市公园改造进行时");
        // What the route's navigation returns is cast to the fragment. The fragment is not
        // attached yet, so its views do not exist until the transaction below.
        TopicDetailBFragment page = (TopicDetailBFragment) RouterManager.getInstance().build("/news/TopicDetailBFragment")
                .withParcelable("topicDetail", topic).navigation(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the fragment through view creation synchronously, so tvTitle is bound by
        // the next line without idling the looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("城市公园改造进行时", page.tvTitle.getText().toString());
    }
}
