/*
 * Pages one fragment per topic channel. For each position it copies the channel's name, id, group
 * JSON URL, group type and version into a new NewsTopicBean. It then builds the fragment through a
 * router path, passing that bean plus the shared channel id and name; page titles are the channel
 * names.
 */
package app.label;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import router.RouterManager;

import java.util.List;

public class TopicChannelPagerAdapter2 extends FragmentPagerAdapter {

    public List<TopicChannelBean> topicChannels;
    public String channelId;
    public String channelName;

    public TopicChannelPagerAdapter2(@NonNull FragmentManager fm, List<TopicChannelBean> topicChannels, String channelId, String channelName) {
        // With this behavior only the visible page's fragment is resumed; the others go no further
        // than started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.topicChannels = topicChannels;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager asks for no page at all.
        return topicChannels == null ? 0 : topicChannels.size();
    }

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
     * later changes to the public fields do not reach pages already created.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        TopicChannelBean topicChannelBean = topicChannels.get(position);
        NewsTopicBean newsTopicBean = new NewsTopicBean();
        newsTopicBean.setTitle(topicChannelBean.getName());
        newsTopicBean.setId(topicChannelBean.getId());
        newsTopicBean.setGroupJsonUrl(topicChannelBean.getGroupJsonUrl());
        newsTopicBean.setTopicGroupType(topicChannelBean.getTopicGroupType());
        newsTopicBean.setVersion(topicChannelBean.getVersion());
        // A version of 0 is replaced by the current time in milliseconds, so such a bean gets a
        // different value on each call.
        if (newsTopicBean.getVersion() == 0) {
            newsTopicBean.setVersion(System.currentTimeMillis());
        }

        // The router result is cast to Fragment, so the path has to resolve to a fragment class.
        return (Fragment) RouterManager.getInstance()
                .build("/news/TopicTimeChannelListFragment")
                .withParcelable("topicBean", newsTopicBean)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .navigation();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return topicChannels.get(position).getName();
    }
}
