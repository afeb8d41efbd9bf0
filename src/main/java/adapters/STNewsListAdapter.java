package adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.ui.adapter.NewsListAdapter;

/**
 * News list of the scene-live channel: a row notified with payload 666 (its live appointment
 * changed) is bound again in full, so its appointment button shows the new state.
 */
public class STNewsListAdapter extends NewsListAdapter {

    public static final int PAYLOAD_APPOINTMENT = 666;

    public STNewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public void convertItemPayloads(XYBaseViewHolder holder, int position, NewsItemBean item, List<Object> payloads) {
        if (payloads.contains(PAYLOAD_APPOINTMENT)) {
            convertItem(holder, position, item);
            return;
        }
        super.convertItemPayloads(holder, position, item, payloads);
    }
}
