/*
 * Abstract fragment base whose subclasses report their ChannelBean channel list and whether those
 * channels are shown.
 */
package com.dravator.basic.news.fragment;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public abstract class BaseChannelFragment extends Fragment {
    public abstract List<ChannelBean> getChannelList();

    public abstract boolean isChannelShown();
}
