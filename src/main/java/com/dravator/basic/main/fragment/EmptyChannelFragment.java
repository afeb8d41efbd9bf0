/*
 * Shows a routed fragment that holds a single ChannelBean and inflates a plain container layout.
 * newInstance builds it through the router with the channel as a parcelable under "channel", and
 * initBundle reads the channel back from that same key.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import router.RouterManager;

@Route(path = "/main/EmptyChannelFragment")
public class EmptyChannelFragment extends BaseFragment {

    public ChannelBean channel;

    public static EmptyChannelFragment newInstance(ChannelBean channel) {
        // The navigation result is cast directly, so the route path must resolve to this fragment
        // class.
        return (EmptyChannelFragment) RouterManager.getInstance()
                .build("/main/EmptyChannelFragment")
                .withParcelable("channel", channel)
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xinhua_activity_fragment_container;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The key must match the one used in newInstance. If it is absent, the channel field is
        // left null.
        channel = bundle.getParcelable("channel");
    }
}
