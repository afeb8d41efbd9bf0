/*
 * Backs a view pager with a list of fragments that can grow and shrink at runtime, with each tab
 * title taken from the fragment's department name.
 */
package app.preview;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.dravator.priralor.ui.fragment.PriraLorDeptListFragment;

/**
 * Pager adapter over a mutable fragment list. getPageTitle assumes every fragment is a
 * PriraLorDeptListFragment.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the caller has to notify after refilling the list.
     */
    public void clearFragments() {
        fragments.clear();
    }

    public void removeFragment(int position) {
        fragments.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);

    }

    /**
     * The id is the fragment's hash code rather than its position, so FragmentPagerAdapter's
     * fragment tag follows the instance when fragments before it are removed.
     */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    /**
     * A fragment still in the list reports its current index; a removed one reports POSITION_NONE,
     * so the pager drops it on the next notify.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof Fragment) {
            int position = fragments.indexOf(object);
            if (position != -1) {
                return position;
            } else {
                return POSITION_NONE;
            }
        }
        return super.getItemPosition(object);
    }

    /**
     * Casts every fragment to PriraLorDeptListFragment; a blank name falls back to a fixed
     * placeholder title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        PriraLorDeptListFragment deptListFragment = (PriraLorDeptListFragment) fragments
                .get(position);
        String deptName = deptListFragment.getDeptName();
        if (!TextUtils.isEmpty(deptName)) {
            return deptName;
        }
        return "请选择";
    }
}
