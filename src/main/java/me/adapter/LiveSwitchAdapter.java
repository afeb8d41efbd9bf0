/*
 * Lists live recordings by name and duration. The row whose name equals currentName gets a pause
 * icon and every other row gets a play icon.
 */
package me.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LiveRecordBean;
import com.dravator.basic.me.R;

import app.ui.adapter.BaseQuickMultiAdapter;

public class LiveSwitchAdapter extends BaseQuickMultiAdapter<LiveRecordBean, XYBaseViewHolder> {
    public String currentName;

    public LiveSwitchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_live_switch;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, LiveRecordBean bean) {
        // TextUtils.equals treats two nulls as equal, so a null currentName marks any row whose
        // name is also null.
        holder.setImageResource(R.id.iv_play, TextUtils.equals(currentName,bean.getName()) ? R.drawable.ic_live_switch_pause : R.drawable.ic_live_switch_play);
        holder.setText(R.id.tv_title,bean.getName());
        holder.setText(R.id.tv_duration, bean.getDuration());
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Only stores the name; the caller must refresh the list before the icons change.
     */
    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }
}
