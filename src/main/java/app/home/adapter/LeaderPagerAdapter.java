/*
 * Supplies one list fragment per leader channel to a ViewPager, turning each channel's string id
 * into the numeric id the fragment is created with. Only the visible fragment is allowed to reach
 * the resumed state.
 */
package app.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.fragment.LeaderListFragment;

import java.util.List;

public class LeaderPagerAdapter extends FragmentPagerAdapter {
    public List<LeaderChannelBean> channels;

    public LeaderPagerAdapter(@NonNull FragmentManager fm, List<LeaderChannelBean> channels) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.channels = channels;
    }


    @Override
    public int getCount() {
        return channels.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The id is parsed as a decimal int; "12" gives 12, while a null or non-numeric id is
        // caught, printed and falls back to 0.
        String id = channels.get(position).getId();
        int channelId = 0;
        try {
            channelId = Integer.parseInt(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return LeaderListFragment.getInstance(channelId);
    }
}
