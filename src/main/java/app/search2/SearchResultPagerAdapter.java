/*
 * Supplies the six pages of the search result screen, each a fragment built for the current
 * keyword, and takes the tab titles from a string array. Because getItemPosition returns
 * PagerAdapter.POSITION_NONE (-2) for every page, calling setKeyword and then notifyDataSetChanged
 * makes the ViewPager drop all pages and rebuild them through getItem with the new keyword.
 */
package app.search2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.R;

import app.search.SearchNewsFragment;
import app.search.SearchPolicyFragment;

/**
 * Six fixed tabs: getCount, the getItem branches and the search_result_tab array must stay the
 * same length, or getPageTitle indexes out of bounds.
 */
public class SearchResultPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public String keyword;

    public SearchResultPagerAdapter(Fragment fragment, String str) {
        // The child fragment manager nests the page fragments inside the host fragment, so their
        // lifecycle follows it.
        super(fragment.getChildFragmentManager());
        this.keyword = str;
        this.context = fragment.getContext();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public Fragment getItem(int position) {
        if (position == 0) {
            // The second argument is a comma-separated list. Positions 1 and 3 and the default
            // branch pass shorter values.
            return SearchNewsFragment.newInstance(this.keyword, "1,11,4,142,5,156,7,53,17");
        }
        if (position == 1) {
            return SearchNewsFragment.newInstance(this.keyword, "4,14");
        }
        if (position == 2) {
            // The live search page comes from the ARouter path /news/LiveNewSearchFragment with
            // the keyword under searchKey, and the result of navigation is cast to Fragment.
            return (Fragment) ARouter.getInstance().build("/news/LiveNewSearchFragment").withString("searchKey", this.keyword).navigation();
        }
        if (position == 3) {
            return SearchNewsFragment.newInstance(this.keyword, String.valueOf(6));
        }
        if (position == 5) {
            return SearchPolicyFragment.newInstance(this.keyword);
        }
        // Position 4 has no branch of its own, so it falls through to here and gets the value 2.
        return SearchNewsFragment.newInstance(this.keyword, String.valueOf(2));
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    @Nullable
    public CharSequence getPageTitle(int position) {
        return this.context.getResources().getStringArray(R.array.search_result_tab)[position];
    }

    public void setKeyword(String str) {
        this.keyword = str;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return 6;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(@NonNull Object obj) {
        return -2;
    }
}
