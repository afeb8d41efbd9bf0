/*
 * Pages a list of fragments with optional titles in a ViewPager. When a page leaves, its fragment
 * is hidden rather than destroyed, and it is shown again when the page comes back. setData removes
 * the previous fragments from the manager synchronously before installing the new list. Because
 * getItemPosition answers POSITION_NONE, each notifyDataSetChanged rebuilds the pages. Each
 * instantiated page that has a matching entry in callbacks is registered with the statistics
 * module registry under its fragment's hash code.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.statistic.ModuleInfo;
import app.statistic.ModuleRegistry;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList();//包含所有要展示的fragment
    public List<String> titles = new ArrayList<>();

    public FragmentManager fragmentManager;
    public List<ModuleInfo> callbacks;
    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // setData assigns titles again; the initial empty fragment list makes its removal
        // transaction empty.
        this.titles = titles;
        this.fragmentManager = fm;
        setData(fragments, titles);
    }


    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        // The list is kept as passed and there are no titles, so getPageTitle returns an empty
        // string.
        this.fragments = fragments;
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        this.titles = titles;
        // The old fragments are removed and the removal is executed at once, before the new list
        // replaces them.
        if (this.fragments != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {
                transaction.remove(f);
            }
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The new list is held by reference, not copied.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setCallbacks(List<ModuleInfo> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Hiding without calling super keeps the fragment added to the manager, so it comes back
        // with its state when its page is instantiated again.
        fragmentManager.beginTransaction().hide((Fragment) object).commitAllowingStateLoss();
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
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is non-empty it must have an entry for each position, or get throws.
        return (null == titles || titles.isEmpty()) ? "" : titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Makes a fragment that destroyItem hid visible again.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        if (fragment != null && callbacks != null && callbacks.size() > position) {
            ModuleRegistry.getInstance().addModule(fragment.hashCode(), callbacks.get(position));
        } else {
            Log.d("statistic", "instantiateItem: " + getPageTitle(position));
        }
        return fragment;
    }

}
