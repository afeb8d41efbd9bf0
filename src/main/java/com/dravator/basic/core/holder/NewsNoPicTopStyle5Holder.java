/*
 * A text-only row variant that shows the full title without a line limit. It restyles the top tag
 * with no background and 12sp text, and hides the tag when the adapter is a
 * NewsNoPicTopStyle5Adapter that shows images. Every other binding comes from the text-only
 * holder.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsNoPicTopStyle5Adapter;

import app.channel.ReadMarker;

public class NewsNoPicTopStyle5Holder extends NewsNoPicHolder {


    public NewsNoPicTopStyle5Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setBottomInfo(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
        // tv_top is hidden only when the adapter is the style-5 adapter and reports that it shows
        // images; otherwise the base result stands.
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
    public void setTitle(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
        // Returns early if the layout has no title view. Broadcast items skip the read-state
        // colour, and the title is rendered from HTML with no cap on lines.
        final SpannableTextView contentView = (SpannableTextView) holder.getTextView(R.id.tv_news_title);
        if (contentView == null) {
            return;
        }
        if (!resources.isRadioAndTelevision()) {
            ReadMarker.setTextColorByState(contentView, resources.getId());
        }
        contentView.setText(Html.fromHtml(resources.getTitle()));
        contentView.setMaxLines(Integer.MAX_VALUE);
    }

    @Override
    public void setThemeColor(@NonNull XYBaseViewHolder holder) {
        // This runs after the base theme, so the cleared background and the 12sp size override it.
        super.setThemeColor(holder);
        TextView topTv = holder.getTextView(R.id.tv_top);
        if (topTv != null) {
            topTv.setBackground(null);
            topTv.setTextSize(12);
        }
    }
}
