/*
 * Supplies fragments for leader channels to a ViewPager, choosing by channel shape. A channel with
 * children gets a parent fragment built from its child list. Any other channel gets a list
 * fragment keyed by its numeric id. Being a state adapter, pages away from the current one may be
 * destroyed and recreated from saved state.
 */
package app.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.fragment.LeaderListFragment;
import com.dravator.basic.main.fragment.LeaderParentFragment;

import java.util.List;

public class LeaderStatePagerAdapter extends FragmentStatePagerAdapter {
    public List<LeaderChannelBean> channels;

    public LeaderStatePagerAdapter(@NonNull FragmentManager fm, List<LeaderChannelBean> channels) {
        super(fm);
        this.channels = channels;
    }


    @Override
    public int getCount() {
        return channels.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        LeaderChannelBean channelBean = channels.get(position);
        // The children branch never reads the id, so a parent channel's id may be non-numeric.
        if (channelBean.hasChildren()){
            return LeaderParentFragment.getInstance(channelBean.getChildren());
        }else {
            String id = channels.get(position).getId();
            int channelId = 0;
            try {
                // Parse failures, including a null id, are caught and leave channelId at 0, e.g.
                // "7" gives 7 but "abc" gives 0.
                channelId = Integer.parseInt(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return LeaderListFragment.getInstance(channelId);
        }
    }
}
