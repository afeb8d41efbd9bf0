/*
 * Supplies the pages of a channel detail pager. When AppConfig.isEpgOnly is true there is one
 * page, the program guide; otherwise there are three, in order: guide, on-demand list and chat.
 * setChannel must be called before pages are created. Item ids combine the page position with the
 * channel id's hash, so a new channel yields new ids.
 */
package app.rft.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;

import app.channel.AppConfig;

public class RtfPagerAdapter extends FragmentStateAdapter {

    public RTFLiveBean channel;

    public RtfPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // With no channel, every position gets a placeholder page with a fixed message.
        if (channel == null) return TestFragment.newInstance("暂无内容", null);

        if (AppConfig.isEpgOnly()) {
            return EPGFragment.newInstance(channel.isOpenRecord(), channel.getId(), channel.getIsBroadcastImg());
        } else {

            if (position == 0) {
                return EPGFragment.newInstance(channel.isOpenRecord(), channel.getId(), channel.getIsBroadcastImg());
            } else if (position == 1) {
                return RftVodListFragment.newInstance(channel.getId(), 2);
            } else {
                // The chat page is created by route name, and its bundle carries the channel id, a
                // type value, a polling flag and the channel object.
                RTFLiveBean rtfLiveBean = channel;
                Bundle bundle = new Bundle();
                bundle.putString("channelId", rtfLiveBean.getId());
                bundle.putInt("RTFType", 2);
                bundle.putBoolean("IS_POLLING", true);
                bundle.putParcelable("rtfLiveBean", rtfLiveBean);
                return AppNavigator.getFragment("/rft/RftChatFragment",bundle);
            }
        }
    }

    public void setChannel(RTFLiveBean channel) {
        // Does not notify the adapter; the owner must trigger a refresh for the new ids to be
        // compared.
        this.channel = channel;
    }

    @Override
    public int getItemCount() {
        return AppConfig.isEpgOnly() ? 1 : 3;
    }

    @Override
    public long getItemId(int position) {
        // Offset by the channel id so pages are rebuilt when the channel changes
        if (channel != null) {
            return position + channel.getId().hashCode();
        }
        return position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Only the current channel's ids count. Example: a channel whose id hash is 100 has ids
        // 100, 101 and 102; after switching to a hash of 500, id 101 is no longer contained, so
        // the pager drops that fragment.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) return true;
        }
        return false;
    }
}
