/*
 * Pages a replaceable list of fragments in a ViewPager, registering each created page with the
 * statistics module registry and tracking which fragment is currently primary. Replacing the list
 * removes the old fragments from the manager synchronously before the new list is installed.
 * Because getItemPosition always answers POSITION_NONE, each notifyDataSetChanged rebuilds every
 * page. Item ids come from the fragment's hash code, so a new fragment instance usually gets a new
 * id and is taken from getItem.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Parcelable;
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

public class FragmentPagerListAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<ModuleInfo> callbacks = new ArrayList<>();
    public Fragment currentFragment;
    public FragmentManager fragmentManager;



    @SuppressLint("WrongConstant")
    public FragmentPagerListAdapter(FragmentManager fm) {
        // Only the current page is moved to the resumed state; the other pages stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
    }
    
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
    
    public void setFragments(List<Fragment> fragments) {
        // A null or empty list is ignored and the current pages stay.
        if (fragments != null && !fragments.isEmpty()) {
            if (this.fragments != null && fragmentManager.getFragments().size() > 0) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (Fragment f : this.fragments) {
                    transaction.remove(f);
                }
                transaction.commitAllowingStateLoss();
                // Running the removal at once means the old fragments are already gone from the
                // manager when the new pages are instantiated.
                fragmentManager.executePendingTransactions();
            }
            this.fragments.clear();
            this.fragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }

    public void setCallbacks(List<ModuleInfo> callbacks) {
        this.callbacks = callbacks;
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
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Statistics info is matched to pages by index, so callbacks must be in the same order as
        // fragments; a page without a matching entry is only logged.
        if (callbacks != null && callbacks.size() > position) {
            ModuleRegistry.getInstance().addModule(fragment.hashCode(), callbacks.get(position));
        } else {
            Log.d("statistic", "instantiateItem: " + getPageTitle(position));
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Records the fragment the pager reports as primary, which getCurrentFragment returns.
        if (getCurrentFragment() != object) {
            currentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // no state is saved, so fragments are not restored from a previous instance
        return null;
    }

}
