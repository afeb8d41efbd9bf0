/*
 * Supplies one fragment per tab title: the first tab shows the gift list in a FreeGiftFragment and
 * every other tab a BlankFragment. The page count follows the titles, not the gifts, so a null
 * title list gives no pages at all.
 */
package app.gift2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import java.util.List;

import app.live.gift.BlankFragment;
import app.live.gift.FreeGiftFragment;

/**
 * GiftPagerAdapter class. 礼物列表视图页ViewPager适配
 */
public class GiftPagerAdapter extends FragmentPagerAdapter {

    public final List<GiftListResponse.GiftBean> gifts;
    public final List<String> titles;

    public GiftPagerAdapter(List<String> titles, List<GiftListResponse.GiftBean> gifts, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.titles = titles;
        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            //第一页返回礼物列表
            return FreeGiftFragment.newInstance(gifts);
        } else {
            return BlankFragment.newInstance();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list gives an empty title; otherwise the title is taken by position.
        return titles == null ? "" : titles.get(position);
    }
}
