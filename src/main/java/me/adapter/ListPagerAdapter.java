/*
 * Pages through a fixed list of fragments. It passes the manager and the list straight to
 * TabFragmentAdapter and adds no behavior.
 */
package me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.ui.adapter.TabFragmentAdapter;

public class ListPagerAdapter extends TabFragmentAdapter {

    public ListPagerAdapter(FragmentManager fm, List<Fragment> listFragments) {
        super(fm, listFragments);
    }

}
