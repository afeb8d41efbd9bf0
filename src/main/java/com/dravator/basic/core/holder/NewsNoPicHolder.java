/*
 * Binds a text-only news row. It fills in the radio/television, subscription and Uar variants and
 * leaves the topic, live, activity, article and party hooks empty. The time and source slots are
 * reused per kind: broadcast items show a channel and a medium label, while others show a relative
 * date. The adapter's listMode drives two extras: mode 111 shows a praise count with a praised or
 * unpraised icon, and mode 107 shows a close button on items that are not fixed.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.util.StringUtils2;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

import app.channel.DateUtil;
import app.channel.ReadMarker;

/**
 * 新闻item-无图
 */
public class NewsNoPicHolder extends NewsViewHolder {


    public NewsNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindTopic(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
    }

    @Override
    public void bindLive(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {

    }

    @Override
    public void bindRadioTelevision(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
        RadioTelevisionBean radioTelevisionBean = info.getRadioTelevisionBean();
        bindTagView(holder, info);
        // Types 22 and 23 put the channel name in the time slot and a medium label in the source
        // slot; 22 uses news_item_tv and 23 uses news_item_radio. Any other type shows the
        // creation time formatted relative to now.
        if (info.getContentType() == 22 || info.getContentType() == 23) {
            holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (info.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getContext().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getContext().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setText(R.id.tv_news_time, DateUtil.formatRelativeDateFull(radioTelevisionBean.getCreatetime(), false, false));
        }


    }

    @Override
    public void bindSubscribe(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
        MediaBean mediaBean = info.getMediaBean();
        if (getAdapter().listMode == 111) {
            if (mediaBean.getPraiseCount() > 0) {
                holder.setVisibility(R.id.tv_praise_count, View.VISIBLE);
                holder.setText(R.id.tv_praise_count, StringUtils2.formatCount(mediaBean.getPraiseCount()));
            }
            holder.setVisibility(R.id.follow_btn, View.GONE);
        }
        //不显示点赞数
        holder.setVisibility(R.id.tv_praise_count, View.GONE);
    }

    @Override
    public void bindUar(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
        UarDataBean uarDataBean = info.getUarDataBean();
        holder.setText(R.id.tv_news_title, uarDataBean.getTitle());
        // The title colour reflects whether this item id has been marked as read.
        ReadMarker.setTextColorByState((TextView) holder.getView(R.id.tv_news_title), uarDataBean.getId());
        holder.setText(R.id.tv_news_source, uarDataBean.getSourceName());
    }

    @Override
    public void bindPartyNews(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {

    }

    @Override
    public void setAdapterType(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
        // Only list mode 111 shows the count; every other mode hides it.
        if (getAdapter().listMode == 111) {
            TextView emTvCount = holder.getTextView(R.id.tv_praise_count);
            emTvCount.setVisibility(View.VISIBLE);
            emTvCount.setText(StringUtils2.formatCount(resources.getMediaDetailPraiseCount()));
            Drawable drawable;
            // The icon depends on whether the item is praised.
            if (resources.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. Without this the icon would have empty bounds and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            emTvCount.setCompoundDrawables(drawable, null, null, null);

        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }

    @Override
    public void bindActivity(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {

    }

    @Override
    public void bindArticle(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
    }

    @Override
    public void resetView(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
        // Super resets the shared views first. This holder then adjusts the close button and hides
        // the subscribe block and the play icon.
        super.resetView(holder, resources, position);

        // The close button appears only in list mode 107, and only for items that are not fixed.
        holder.setVisibility(R.id.iv_news_close, getAdapter().listMode == 107 && !resources.isFixed() ? View.VISIBLE : View.GONE);
        // The click is forwarded to the adapter's item-view listener, if one is set, with the
        // position captured when this view was reset.
        holder.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), v, position);
            }
        });


        // Text-only rows show neither subscription info nor a play icon, so both are hidden on
        // every reset.
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play_news, View.GONE);
    }
}
