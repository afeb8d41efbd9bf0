/*
 * Binds one answer row: an unread marker, then either the answer text or a voice-record player
 * when there is no text, and a relative creation date. Taps on the player go to the adapter's item
 * click listener along with the row position.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.me.R;

import app.channel.DateUtil;

import me.adapter.AnswerAdapter;

public class AnswerHolder extends VideoItemBinder<AnswerAdapter, XYBaseViewHolder, AnswerBean> {

    public AnswerHolder(AnswerAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, AnswerBean item, int position) {
        // The marker shows only while the read state is exactly 0; any other value hides it.
        holder.itemView.findViewById(R.id.readState_iv).setVisibility(item.getReadState() == 0 ? View.VISIBLE : View.GONE);
        XYRecordPlayer recordPlayer = (XYRecordPlayer) holder.getView(R.id.rpv_title);
        TextView title = holder.getTextView(R.id.title_tv);
        // Text and player never show together: null or empty content means a recording, so only
        // its duration goes to the player and the title view is hidden.
        if (TextUtils.isEmpty(item.getContent())) {
            recordPlayer.setData(item.getDuration());
            title.setVisibility(View.GONE);
            recordPlayer.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.title_tv, item.getContent());
            recordPlayer.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind and replaces the one from the view's previous item;
        // the adapter's listener is looked up at click time, and without one the tap does nothing.
        recordPlayer.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), recordPlayer, position);
            }
        });
        holder.setText(R.id.date_tv, DateUtil.formatRelativeDateDefault(item.getCreateTime(), false));
    }

}
