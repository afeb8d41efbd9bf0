/*
 * Binds a short-video news row whose picture is sized to 16:9 on every bind. bindData wires the
 * close button for list mode 107 and fills the title, time, source and tags only when the item is
 * an article. It shows a praise count in list mode 111 and finishes by applying the app theme
 * colour through setTheme. bindTagView turns the comma-separated tally into up to three labels.
 * The public iv field is reassigned on each bind to the picture view of the holder just bound.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.util.ResUtils;
import app.util.StringUtils2;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

import app.channel.DateUtil;
import app.channel.ReadMarker;

public class NewsShortVideoHolder extends VideoItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    public NewsShortVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    public ImageView iv;

    /**
     * Recolours the three tag labels. When the layout has a tv_top view, it also gets the theme
     * colour and a rounded background built from that colour and a copy of it at 0.06 alpha.
     */
    private void setTheme(XYBaseViewHolder holder) {
        int themeColor = AppThemeInstance.getInstance().getThemeColor2();
        holder.setTextColor(R.id.tv_news_special1, themeColor);
        holder.setTextColor(R.id.tv_news_special2, themeColor);
        holder.setTextColor(R.id.tv_news_special3, themeColor);

        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            tvTop.setTextColor(themeColor);
            tvTop.setBackground(ResUtils.createRoundShape(SizeUtils.dp2px(0.5f), themeColor, ColorUtils.setAlphaComponent(themeColor, 0.06f), SizeUtils.dp2px(1f)));
        }

    }
    /**
     * 设置Tag
     *
     * @param holder
     * @param item
     */
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean item) {
        TextView tvFirst = (TextView) holder.getView(R.id.tv_news_special1);
        TextView tvSecond = (TextView) holder.getView(R.id.tv_news_special2);
        TextView tvThird = (TextView) holder.getView(R.id.tv_news_special3);

        String tally = item.getTally();
        if (TextUtils.isEmpty(tally)) {
            tvFirst.setVisibility(View.GONE);
            tvSecond.setVisibility(View.GONE);
            tvThird.setVisibility(View.GONE);
        } else {
            // String.split drops trailing empty parts. So "a,b" shows two labels and hides the
            // third, a lone "," yields an empty array and hides all three, and ",b" leaves an
            // empty but visible first label.
            String[] parts = tally.split(",");
            if (parts.length > 2) {
                tvThird.setVisibility(View.VISIBLE);
                tvThird.setText(parts[2]);
            } else {
                tvThird.setVisibility(View.GONE);
            }
            if (parts.length > 1) {
                tvSecond.setVisibility(View.VISIBLE);
                tvSecond.setText(parts[1]);
            } else {
                tvSecond.setVisibility(View.GONE);
            }
            if (parts.length > 0) {
                tvFirst.setVisibility(View.VISIBLE);
                tvFirst.setText(parts[0]);
            } else {
                tvFirst.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        iv = holder.getImageView(R.id.iv_news_pic);
        ImageLoaderHelper.getInstance().setImageSizeByRatio(holder.getContext(), iv, "16:9");


        // The close button appears only in list mode 107, and only for items that are not fixed.
        holder.setViewVisibility(R.id.iv_news_close, getAdapter().listMode == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind and captures this bind's position, which goes to
        // the adapter's item click listener when one is set.
        holder.getView(R.id.iv_news_close).setOnClickListener(view -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), view, position);
            }
        });

        if (item.isArticle()) {
            TextView tvNewsTitle = holder.getTextView(R.id.tv_news_title);
            holder.limitToTwoLines(tvNewsTitle);
            NewsArticleBean bean = item.getArticleBean();
            holder.setRadius(3);
            holder.loadDefaultImage(R.id.iv_news_pic, bean.getMCoverImg_s());
            // TextUtils.isEmpty treats null and empty alike, so the full title is used whenever
            // the short title is missing.
            holder.setText(R.id.tv_news_title, TextUtils.isEmpty(bean.getShorttitle()) ? bean.getTitle() : bean.getShorttitle());
            ReadMarker.setTextColorByState(tvNewsTitle, bean.getId());
            holder.setText(R.id.tv_news_time, DateUtil.formatRelativeDateFull(bean.getPublishTime(), false, false));
            holder.setText(R.id.tv_news_source, bean.getSourceName());
            bindTagView(holder, item);

        }

        // In list mode 111 this shows the praise count; other modes hide it.
        if (getAdapter().listMode == 111) {
            TextView tvPraiseCount = holder.getTextView(R.id.tv_praise_count);
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(StringUtils2.formatCount(item.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (item.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setViewVisibility(R.id.tv_praise_count, View.GONE);
        }
        // Runs for every item, article or not, after the content has been bound.
        setTheme(holder);

    }


}
