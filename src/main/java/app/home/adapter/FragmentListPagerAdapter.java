/*
 * Serves a replaceable list of fragments to a ViewPager. setFragments removes the old fragments
 * from the manager before it swaps the list. Every item reports POSITION_NONE, so all pages are
 * rebuilt after each swap.
 */
package app.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public FragmentManager fragmentManager;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;

    }

    public void setFragments(List<Fragment> newFragments) {
        if (fragments != null) {
            if (fragmentManager.getFragments().size() > 0) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (Fragment f : fragments) {
                    transaction.remove(f);
                }
                transaction.commitAllowingStateLoss();
                // Runs the removal at once, so the old fragments are gone before the pager asks
                // for the new ones.
                fragmentManager.executePendingTransactions();
            }
        }
        fragments.clear();
        // newFragments must not be null, or addAll throws.
        fragments.addAll(newFragments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager that no old page keeps its place, so notifyDataSetChanged recreates
        // every page.
        return POSITION_NONE;
    }
}
