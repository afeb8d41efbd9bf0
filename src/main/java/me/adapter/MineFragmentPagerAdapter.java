/*
 * Hands a fragment manager and a fixed fragment list to TabFragmentAdapter to supply the pages of
 * a tabbed screen.
 */
package me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.ui.adapter.TabFragmentAdapter;

public class MineFragmentPagerAdapter extends TabFragmentAdapter {

    public MineFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
