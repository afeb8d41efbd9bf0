/*
 * Builds one page per channel, each a SubstationChannelFragment created from the channel's alias
 * and titled with the channel's name. Channels are only appended, through addChannels, which tells
 * the pager to recount its pages.
 */
package app.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.fragment.SubstationChannelFragment;

import java.util.ArrayList;
import java.util.List;

public class ChannelFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Positions index straight into this list, so changing it from outside without notifying would
     * leave getItem reading stale indices.
     */
    public final List<ChannelBean> channels = new ArrayList<>();

    public ChannelFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void addChannels(List<ChannelBean> channels) {
        this.channels.addAll(channels);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built from the alias each time the pager asks for this position.
        return SubstationChannelFragment.newInstance(channels.get(position).getAlias());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}
