/*
 * Supplies the pages and tab titles of a ViewPager from two parallel lists, where titles.get(i)
 * labels fragments.get(i). setFragments removes the current fragments from the FragmentManager,
 * applies that removal at once, then swaps in the new list and notifies the pager. Because
 * getItemPosition reports every page as gone, the pager drops all pages and asks for each again.
 * Only the visible page is resumed.
 */
package subscribe.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public FragmentManager fragmentManager;

    public ChannelPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;

    }

    public List<String> getTitles() {
        return titles;
    }

    public void setFragments(List<Fragment> fragments) {
        if (this.fragments != null) {
            List<Fragment> fragments1 = fragmentManager.getFragments();
            // Removal only runs when the manager holds at least one fragment.
            // executePendingTransactions finishes it before notifyDataSetChanged, so the pager
            // asks for the new pages only after the old ones are detached.
            if (fragments1.size() > 0) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                for (Fragment f : this.fragments) {
                    ft.remove(f);
                }
                ft.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        }

        // A null argument leaves the held list, and so getCount, as it was.
        if (fragments != null) {
            this.fragments.clear();
            this.fragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least getCount() entries, or this index throws.
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
