/*
 * A pager adapter over a replaceable list of fragments. Replacing the list rebuilds every page,
 * and no page state is saved.
 */
package app.community;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    public SimpleFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public void setFragments(List<Fragment> fragments) {
        // Fragments from the previous list are not removed from the FragmentManager here. The list
        // passed in is kept as it is, not copied.
        this.fragments = fragments;
        notifyDataSetChanged();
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
        // Every page is reported as gone, so notifyDataSetChanged rebuilds all pages.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the state of the pages is not kept across a restore.
        return null;
    }
}
