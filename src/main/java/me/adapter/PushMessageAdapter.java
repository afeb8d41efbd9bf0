/*
 * Binds push messages into list_item_push_message. A title is shown only when one exists, and the
 * time shown depends on whether the message was scheduled.
 */
package me.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.me.R;

import java.util.List;

public class PushMessageAdapter extends BaseQuickAdapter<PushMsgChildEntity, BaseViewHolder> {

    public PushMessageAdapter() {
        super(R.layout.list_item_push_message);
    }

    public PushMessageAdapter(List<PushMsgChildEntity> data) {
        super(R.layout.list_item_push_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PushMsgChildEntity item) {
        // An empty or null title clears the text and hides the view, so a recycled row never shows
        // an earlier title.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_push_title, "");
            helper.setGone(R.id.tv_push_title, true);
        } else {
            helper.setText(R.id.tv_push_title, item.getTitle());
            helper.setGone(R.id.tv_push_title, false);
        }
        // An isTiming of 1 shows the scheduled time; any other value falls back to the creation
        // time.
        if (item.getIsTiming() == 1) {
            helper.setText(R.id.tv_push_msg_time, item.getTiming());
        } else {
            helper.setText(R.id.tv_push_msg_time, item.getCreatetime());
        }
    }
}
