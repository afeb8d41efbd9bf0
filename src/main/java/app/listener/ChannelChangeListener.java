package app.listener;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel edit list reports its sections after a change: selected, unselected, fixed and local channels.
 */
public interface ChannelChangeListener {
    void onChannelsChanged(List<ChannelBean> selected, List<ChannelBean> unselected, List<ChannelBean> alwaysSelected, ArrayList<ChannelBean> expandLocal);
}
