/*
 * Provides two appointment tabs. Each tab is a LiveNewAppointmentFragment fetched from the router,
 * with its page index passed as type.
 */
package me.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import router.RouterManager;

public class LiveAppointmentPagerAdapter2 extends FragmentStatePagerAdapter {

    public final String[] titles = {"未开始", "已开始"};

    public LiveAppointmentPagerAdapter2(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Each call routes for a fragment with type set to the page index, 0 or 1.
        return (Fragment) RouterManager.getInstance().build("/me/fragment/LiveNewAppointmentFragment")
                .withInt("type", i).navigation();
    }

    @Override
    public int getCount() {
        // Fixed to match the two entries in titles; adding a tab means changing both.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
