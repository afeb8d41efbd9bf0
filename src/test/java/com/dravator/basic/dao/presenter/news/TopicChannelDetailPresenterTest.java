/*
 * Loads topic tp1 in two ways and checks each through its first view call.
 * TopicChannelDetailPresenter returns the topic's groups with their first contents.
 * TopicDetailPresenter returns the topic detail, whose id must be tp1.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper;
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A topic page lists the topic's groups, each with its first contents (contentapi/api/topic/getTopicChannels). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicChannelDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void topicPageShowsEachGroupWithItsFirstContents() throws InterruptedException {
        TopicChannelArticleParams params = new TopicChannelArticleParams();
        params.setTopicId("tp1");
        // The count of 2 matches the two titles expected in each group below.
        params.setCount(2);
        List<Object[]> calls = LogicServiceRun.viewCalls(TopicChannelDetailWrapper.View.class,
                TopicChannelDetailPresenter::new, presenter -> presenter.requestTopicChannel(params));

        assertEquals("handleTopicChannel", calls.get(0)[0]);
        List<String> groups = new ArrayList<>();
        for (TopicChannelBean group : ((TopicChannelArticleListResponse) calls.get(0)[1]).getChannelList()) {
            List<String> titles = new ArrayList<>();
            for (NewsItemBean item : group.getContentList()) {
                titles.add(item.getTitle());
            }
            // Each group becomes its name followed by List.toString of its titles, e.g. 交通[a, b],
            // so one string pins the name, the titles and their order.
            groups.add(group.getName() + titles);
        }
        // Equality on the whole list also fixes the group order and that there are exactly two
        // groups.
        assertEquals(List.of("交通[示例市新建三座城市公园本月开放, 地铁二号线南延段完成全线试运行]",
                "民生[老城区十二条背街小巷完成改造, 社区食堂开到家门口 老人吃饭有了好去处]"), groups);
    }

    @Test
    public void topicDetailIsFoundByTheTopicsId() throws InterruptedException {
        TopicArticleParams params = new TopicArticleParams();
        params.setTopicId("tp1");
        List<Object[]> calls = LogicServiceRun.viewCalls(TopicDetailWrapper.View.class, TopicDetailPresenter::new,
                presenter -> presenter.requestTopicDetail(params));

        assertEquals("handleTopicDetail", calls.get(0)[0]);
        // The topic detail's id must be tp1, the same id the request was made with.
        assertEquals("tp1", ((NewsDetailResult) calls.get(0)[1]).getTopicDetailResult().getId());
    }
}
