/*
 * Binds the small-picture row through the content-kind hooks inherited from NewsViewHolder,
 * loading the picture into iv_news_pic and toggling the overlays each kind needs. resetView sizes
 * that picture from the theme's list ratio, wires the close button and hides the optional
 * overlays. The hooks in this class only ever switch iv_audio on, so hiding it for other rows is
 * left to resetView. bindTvRadioProgram picks a live badge, a notice badge or a running countdown
 * from the programme's start time. setAdapterType adds the praise count for list mode 111.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.util.StringUtils2;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

import app.channel.DateUtil;
import app.channel.ReadMarker;

public class NewsSmallPicRightHolder extends NewsViewHolder {
    public NewsSmallPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean data, int position) {
        NewsArticleBean bean = data.getArticleBean();
        holder.loadDefaultImage(R.id.iv_news_pic, bean.getMCoverImg_s());
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean bean = item.getArticleBean();
        holder.loadCoverImage(R.id.iv_news_pic, bean.getMCoverImg_s());

        // Content type 5 turns the audio icon on; nothing in this hook turns it off.
        if (item.getContentType() == 5) {
            holder.setViewVisibility(R.id.iv_audio, View.VISIBLE);
        }
        // The play icon shows for content type 4, or when the article reports a containVideo of 1.
        holder.setViewVisibility(R.id.iv_play, (item.getContentType() == 4 || bean.getContainVideo() == 1) ? View.VISIBLE : View.GONE);

    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsLiveBean bean = item.getLiveBean();
        holder.loadDefaultImage(R.id.iv_news_pic, bean.getMCoverImg_s());
    }

    @Override
    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean item, int position) {
        holder.loadDefaultImage(R.id.iv_news_pic, item.getMCoverImg_s());
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsRecommBean bean = item.getNewsRecommBean();
        if (bean != null) {
            // Only the first entry of the picture list is used in this layout.
            holder.loadDefaultImage(R.id.iv_news_pic, bean.getPicList().get(0));
        }
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean item, int position) {
        RadioTelevisionBean bean = item.getRadioTelevisionBean();
        holder.loadDefaultImage(R.id.iv_news_pic, bean.getCoverImg_s());
        bindTagView(holder, item);
        // Types 22 and 23 put the channel name where the time normally goes and set a fixed source
        // label: the news_item_tv string for 22 and news_item_radio for 23. Every other type shows
        // the relative creation time and leaves the source text as it was.
        if (item.getContentType() != 22 && item.getContentType() != 23) {
            holder.setText(R.id.tv_news_time, DateUtil.formatRelativeDateFull(bean.getCreatetime(), false, false));
        } else {
            holder.setText(R.id.tv_news_time, bean.getChannelName());
            if (item.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getContext().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getContext().getResources().getString(R.string.news_item_radio));
            }
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean data, int position) {
        MediaBean item = data.getMediaBean();

        holder.loadCoverImage(R.id.iv_news_pic, item.getCoverImg_s());

        if (data.getContentType() == 15) {
            holder.setViewVisibility(R.id.iv_audio, View.VISIBLE);
        }
        // Content types 13 and 14, or a containVideo of 1, show the play icon; type 15 alone adds
        // the audio icon above.
        boolean showPlay = data.getContentType() == 14 || data.getContentType() == 13 || item.getContainVideo() == 1;

        holder.setViewVisibility(R.id.iv_play, showPlay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean data, int position) {
        NewsTopicBean item = data.getTopicBean();
        holder.loadDefaultImage(R.id.iv_news_pic, item.getMCoverImg_s());
    }

    @Override
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean data, int position) {
        // The parent binds first. The lines below then replace the picture and hide the countdown
        // layout and the state badge before choosing which one to show.
        super.bindTvRadioProgram(holder, data, position);
        TelevisionRadioProgramBean bean = data.getTvRadioProgramBean();
        holder.loadImage(R.id.iv_news_pic, bean.getCover_s(), R.drawable.vc_default_image_16_9);
        LinearLayout tvRadioLayout = (LinearLayout) holder.getView(R.id.tvRadioLayout);
        tvRadioLayout.setVisibility(View.GONE);
        ImageView status = (ImageView) holder.getView(R.id.iv_live_state);
        status.setVisibility(View.GONE);
        // With no countdown threshold, the programme is shown as live right away.
        if (TextUtils.isEmpty(bean.getLiveCountDown())) {
            status.setVisibility(View.VISIBLE);
            status.setImageResource(R.drawable.ic_live_living2);
        } else {
            CountdownTextView countdownTextView = (CountdownTextView) holder.getTextView(R.id.countdownTv);
            // The value from secondsUntil is later compared in minutes; zero or less means the
            // start time has been reached, so the live badge is shown.
            long timeMillis = DateUtil.secondsUntil(bean.getStartTime());
            if (timeMillis <= 0) {
                status.setVisibility(View.VISIBLE);
                status.setImageResource(R.drawable.ic_live_living2);
            } else {
                // The cast happens before the division. For example, 1800 gives 30 minutes: with a
                // threshold of "10" the notice badge shows, and with "45" the countdown layout is
                // shown instead. The threshold must parse as an int, or parseInt throws
                // NumberFormatException.
                if ((int) timeMillis / 60 > Integer.parseInt(bean.getLiveCountDown())) {
                    status.setVisibility(View.VISIBLE);
                    status.setImageResource(R.drawable.ic_live_notice);
                } else {
                    tvRadioLayout.setVisibility(View.VISIBLE);
                    countdownTextView.setCountdown(bean.getStartTime())
                            .setListener(new CountdownTextView.Listener() {
                                @Override
                                public void onTick(long seconds, long date) {
                                    // Formats the remaining seconds as zero-padded mm:ss, so 125
                                    // becomes "02:05". Minutes are not capped, so 6000 gives
                                    // "100:00".
                                    long minute = seconds / 60;
                                    String minuteStr = minute < 10 ? "0" + minute : "" + minute;
                                    long second = seconds % 60;
                                    String secondStr = second < 10 ? "0" + second : "" + second;
                                    countdownTextView.setText(String.format("%s:%s", minuteStr, secondStr));
                                }

                                @Override
                                public void onFinish() {
                                    tvRadioLayout.setVisibility(View.GONE);
                                    status.setVisibility(View.VISIBLE);
                                    status.setImageResource(R.drawable.ic_live_living2);
                                }
                            })
                            .startCountdown();
                }
            }
        }
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean data, int position) {
        UarDataBean bean = data.getUarDataBean();
        // Without UAR data nothing in this hook is bound.
        if (bean == null) return;
        ImageView iv = holder.getImageView(R.id.iv_news_pic);
        // UAR rows size the picture to a fixed 5:8, rather than to the theme's list ratio that
        // resetView applies.
        ImageLoaderHelper.getInstance().setImageSizeByRatio(holder.getContext(), iv, "5:8");
        holder.loadDefaultImage(R.id.iv_news_pic, bean.getmCoverImg_s());
        holder.setText(R.id.tv_news_title, bean.getTitle());
        ReadMarker.setTextColorByState((TextView) holder.getView(R.id.tv_news_title), bean.getId());
        holder.setText(R.id.tv_news_time, DateUtil.formatRelativeDateFull(bean.getPublishTime(), false, false));
        holder.setText(R.id.tv_news_source, bean.getSourceName());
        bindTagView(holder, data);

        // Audio content (type 5) hides the paywall even when a pay amount is set; other content
        // shows it only for a positive amount.
        if (data.getContentType() == 5) {
            holder.setViewVisibility(R.id.iv_audio, View.VISIBLE);
            holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
        } else if (bean.getPayAmount() > 0) {
            holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
        }
        // A non-zero isTop shows the top label and hides the close button for this row, whatever
        // the list mode.
        if (data.getIsTop() == 0) {
            holder.setViewVisibility(R.id.tv_top, View.GONE);
        } else {
            holder.setViewVisibility(R.id.tv_top, View.VISIBLE);
            holder.setViewVisibility(R.id.iv_news_close, View.GONE);
        }

        holder.setViewVisibility(R.id.iv_play, (data.getContentType() == 4 || bean.getContainVideo() == 1) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.resetView(holder, data, position);
        ImageView iv = holder.getImageView(R.id.iv_news_pic);
        // The ratio string comes from the app theme, unlike the fixed 16:9 and 5:8 ratios used
        // elsewhere.
        String listViewRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageLoaderHelper.getInstance().setImageSizeByRatio(holder.getContext(), iv, listViewRatio);
        holder.setRadius(3);
        // The close rule matches the short-video row: visible only in list mode 107 for items that
        // are not fixed. The listener captures this bind's position.
        holder.setViewVisibility(R.id.iv_news_close, getAdapter().listMode == 107 && !data.isFixed() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_news_close).setOnClickListener(view -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), view, position);
            }
        });


        // The seven optional overlays start hidden here; the bind hooks switch on only the ones
        // their content needs.
        holder.setViewVisibility(R.id.iv_audio, View.GONE);
        holder.setViewVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setViewVisibility(R.id.iv_play, View.GONE);
        holder.setViewVisibility(R.id.iv_play_news, View.GONE);
        holder.setViewVisibility(R.id.iv_live_state, View.GONE);
        holder.setViewVisibility(R.id.tvRadioLayout, View.GONE);
       holder.setViewVisibility(R.id.ll_opr_bar, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean data, int position) {
        // In list mode 111 this shows the praise count; other modes hide it.
        if (getAdapter().listMode == 111) {
            TextView tvPraiseCount = holder.getTextView(R.id.tv_praise_count);
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(StringUtils2.formatCount(data.getMediaDetailPraiseCount()));
            Drawable drawable;
            // A praised item gets the filled praise icon and any other item the empty one; the
            // count text comes from StringUtils2.formatCount.
            if (data.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//需设置大小
            tvPraiseCount.setCompoundDrawables(drawable, null, null, null);

        } else {
            holder.setViewVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
