package app.listener;

import com.dravator.basic.dao.model.others.LabelSelectionItem;

/**
 * A row of the channel edit list was clicked outside edit mode.
 */
public interface ChannelClickListener {
    void onItemClick(LabelSelectionItem item);
}
