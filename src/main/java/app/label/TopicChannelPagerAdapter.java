/*
 * Pages topic channels as fragments. For each position, the channel's fields are copied into a
 * NewsTopicBean, which is passed along with the owning channel id and name to a fragment built
 * from ARouter's topic channel list route. The page title is the channel name.
 */
package app.label;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;

import java.util.List;

public class TopicChannelPagerAdapter extends FragmentPagerAdapter {

    public List<TopicChannelBean> topicChannels;
    public String channelId, channelName;

    public TopicChannelPagerAdapter(@NonNull FragmentManager fm, List<TopicChannelBean> topicChannels, String channelId, String channelName) {
        // Only the current page is resumed, and the other pages are held at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.topicChannels = topicChannels;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages. getItem and getPageTitle have no checks of their own, so
        // they rely on a non-null list and a position within range.
        return topicChannels == null ? 0 : topicChannels.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TopicChannelBean topicChannelBean = topicChannels.get(position);
        NewsTopicBean topicBean = new NewsTopicBean();
        topicBean.setTitle(topicChannelBean.getName());
        topicBean.setId(topicChannelBean.getId());
        topicBean.setGroupJsonUrl(topicChannelBean.getGroupJsonUrl());
        topicBean.setTopicGroupType(topicChannelBean.getTopicGroupType());
        topicBean.setVersion(topicChannelBean.getVersion());
        // A version of 0 is replaced with the current time in milliseconds, so the fragment never
        // receives 0.
        if (topicBean.getVersion() == 0) {
            topicBean.setVersion(System.currentTimeMillis());
        }
        // The result of navigation() is cast directly, so the route must resolve to a Fragment.
        return (Fragment) ARouter.getInstance().build("/news/topicChannelListFragment")
                .withParcelable("topicBean", topicBean)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .navigation();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title uses the same name that getItem copies into the topic bean's title.
        return topicChannels.get(position).getName();
    }
}
