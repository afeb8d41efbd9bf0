/*
 * Supplies pages for a caller-owned channel list, building each page as a routed news fragment and
 * titling tabs with channel names. The list is kept by reference, so the caller's own changes show
 * up once the pager is notified.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;

import router.RouterManager;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<ChannelBean> channels;

    @SuppressLint("UseSparseArrays")
    public ChannelPagerAdapter(FragmentManager fm, ArrayList<ChannelBean> channels) {
        super(fm);
        this.channels = channels;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return channels != null ? channels.size() : 0;
    }


    @Override
    public Fragment getItem(int i) {
        ChannelBean channel = channels.get(i);

        Bundle bundle = new Bundle();
        // The source bean is not passed on; a new bean carries only the id and JSON path, with
        // content type fixed to 1, under the "channel" key.
        ChannelBean bean = new ChannelBean();
        bean.setId(channel.getId());
        bean.setJsonPath(channel.getJsonPath());
        bean.setContentType(1);
        bundle.putParcelable("channel", bean);
        // The router returns whatever is registered at this path, and the cast requires it to be a
        // Fragment.
        return (Fragment) RouterManager.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }

}
