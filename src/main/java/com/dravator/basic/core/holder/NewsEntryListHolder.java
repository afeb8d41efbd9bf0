/*
 * Binds one entry in a registration list: Glide loads the cover, the name becomes the title, and
 * entryStatus sets a status label.
 */
package com.dravator.basic.core.holder;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.EntryListAdapter;
import app.ui.video.VideoItemBinder;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

public class NewsEntryListHolder extends VideoItemBinder<EntryListAdapter, XYBaseViewHolder, CloudEntryDetailResult> {

    public NewsEntryListHolder(EntryListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final CloudEntryDetailResult item, final int position) {
        ImageView imageView = holder.getImageView(R.id.iv_cover);
        Glide.with(holder.getContext()).load(item.getCoverImg()).into(imageView);
        holder.setText(R.id.tv_news_title, item.getName());
        TextView state = holder.getTextView(R.id.iv_entry_status);
        // 0 shows "pending review", 1 shows "registration successful", and every other value,
        // unknown codes included, shows "review rejected".
        if (item.getEntryStatus() == 0) {
            state.setText("待审核");
        } else if (item.getEntryStatus() == 1) {
            state.setText("报名成功");
        } else {
            state.setText("审核不通过");
        }
    }
}
