/*
 * Builds the pages of a leader detail screen from one LeaderDetailBean. When the detail flag is
 * set there are two pages: the HTML intro, then the news list. Otherwise only the news list is
 * shown.
 */
package app.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.main.fragment.LeaderIntroFragment;
import com.dravator.basic.main.fragment.LeaderNewsContentFragment;

/**
 * 领导详情 adapter
 */

public class LeaderDetailPagerAdapter extends FragmentStatePagerAdapter {

    public final LeaderDetailBean leaderDetail;
    public boolean showDetail;
    public String detailHtml;

    public LeaderDetailPagerAdapter(@NonNull FragmentManager fm, LeaderDetailBean leaderDetail) {
        super(fm);
        this.leaderDetail = leaderDetail;
        // A null bean leaves showDetail false and detailHtml null. That gives a single news page,
        // which receives null.
        if(leaderDetail != null) {
            detailHtml = leaderDetail.getDetailHtml();
            // Only the value 1 turns on the intro page; any other value hides it.
            showDetail = (leaderDetail.getIsShowDetail() == 1);
        }
    }

    @Override
    public int getCount() {
        return showDetail ? 2 : 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if(showDetail) {
            if(position == 0) {
                return LeaderIntroFragment.newInstance(detailHtml);
            } else {
                return LeaderNewsContentFragment.newInstance(leaderDetail);
            }
        }
        else {
            return LeaderNewsContentFragment.newInstance(leaderDetail);
        }
    }
}
