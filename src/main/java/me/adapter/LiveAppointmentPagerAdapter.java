/*
 * Pages two fragments, each built through ARouter from the same route with the page index passed
 * as the int extra "type", titled 未开始 and 已开始.
 */
package me.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class LiveAppointmentPagerAdapter extends FragmentStatePagerAdapter {
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/fragment/LiveAppointmentFragment")
                .withInt("type", position)
                .navigation();
    }

    public final String[] titles;

    public LiveAppointmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        titles = new String[]{"未开始", "已开始"};
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles [position];
    }

    @Override
    public int getCount() {
        // Fixed at two to match titles; a larger count would make getPageTitle index past the end
        // of the titles array.
        return 2;
    }
}
