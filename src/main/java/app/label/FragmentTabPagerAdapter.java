/*
 * Pages a replaceable list of fragments with optional tab titles. setData removes the previous
 * fragments from the manager at once, then installs the new list and notifies the pager.
 * getItemPosition reports every page as gone, so the pager rebuilds all pages after each change.
 * destroyItem only hides a page that is still in the list, and instantiateItem shows it again when
 * it returns.
 */
package app.label;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    public List<String> titles = new ArrayList<>();

    public FragmentTabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
    }

    public FragmentTabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        fragmentManager = fm;
        this.titles = titles;
        // Here fragments is still the initial empty list, so setData removes nothing and only
        // installs the given lists.
        setData(fragments, titles);

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged discard and
        // re-instantiate all pages, so a list swapped in by setData replaces the old fragments on
        // screen.
        return POSITION_NONE;
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        this.titles = titles;
        if (this.fragments != null) {
            //移除之前的Fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment fragment : this.fragments) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
            // Executing now ensures the old fragments are gone from the manager before the new
            // list is installed and the pager is notified.
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A fragment still in the list is only hidden, so its state stays in the manager; one
        // dropped by setData goes through the state adapter's removal.
        if (fragments.contains(object)) {
            fragmentManager.beginTransaction().hide((Fragment) object).commitAllowingStateLoss();
        } else {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title becomes an empty string.
        return TextUtils.isEmpty(titles.get(position)) ? "" : titles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Undoes the hide that destroyItem applies to a fragment that stayed in the list.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

}
