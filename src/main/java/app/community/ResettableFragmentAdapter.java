/*
 * A pager adapter whose fragment list can be swapped as a whole. Before the new list is installed,
 * the fragments of the old list are removed from the FragmentManager, and every page is then
 * rebuilt.
 */
package app.community;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class ResettableFragmentAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    public ResettableFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public void setFragments(List<Fragment> fragments) {
        // This runs only when the manager holds at least one fragment. Each fragment of the
        // previous list is removed in one transaction. The transaction is run at once, so the
        // removals are done before the new list is bound.
        if (this.fragments != null && fragmentManager.getFragments().size() > 0) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            //重置移除fragment
            for (Fragment fragment : this.fragments) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The list passed in is kept as it is, not copied. A null list makes getCount throw.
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
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // With no saved state, pages are built again from the list after a restore, not from
        // stored fragment state.
        return null;
    }
}
