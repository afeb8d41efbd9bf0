/*
 * A pinned-message row built on the text-only holder. The title goes into a MarqueeTextView filled
 * from HTML. The top tag gets the same treatment as in style 5, including being hidden when the
 * style-5 adapter shows images. Unlike style 5, it sets no max-lines override on the title.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.MarqueeTextView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsNoPicTopStyle5Adapter;

import app.channel.ReadMarker;

/**
 * 消息置顶
 */
public class NewsNoPicTopStyle8Holder extends NewsNoPicHolder {


    public NewsNoPicTopStyle8Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setBottomInfo(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
        // Base bottom info runs first. tv_top is then hidden only for a NewsNoPicTopStyle5Adapter
        // that shows images.
        super.setBottomInfo(holder, resources, position);
        View topTv = holder.getTextView(R.id.tv_top);
        if (topTv != null) {
            NewsListAdapter adapter = getAdapter();
            if (adapter instanceof NewsNoPicTopStyle5Adapter && ((NewsNoPicTopStyle5Adapter) adapter).isShowImage()) {
                topTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setThemeColor(@NonNull XYBaseViewHolder holder) {
        // This is applied after the base theme, so the cleared background and the 12sp size win.
        super.setThemeColor(holder);
        TextView topTv = holder.getTextView(R.id.tv_top);
        if (topTv != null) {
            topTv.setBackground(null);
            topTv.setTextSize(12);
        }
    }

    @Override
    public void setTitle(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
        // The layout must hold a MarqueeTextView under this id. Read-state colouring is skipped
        // for radio and TV items.
        final MarqueeTextView contentView = (MarqueeTextView) holder.getTextView(R.id.tv_news_title);
        if (!resources.isRadioAndTelevision()) {
            ReadMarker.setTextColorByState(contentView, resources.getId());
        }
        contentView.setText(Html.fromHtml(resources.getTitle()));
    }
}
