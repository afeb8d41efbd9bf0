/*
 * Fills a news list row with a title, a cover picture and a background that depends on where the
 * media sits in a group. bindData first hides the divider and then sets the title text and the
 * cover. It then chooses the root background from the media's position value. Position 1 gets the
 * top-shaped background and a visible divider, 2 gets white and a divider, 3 gets the bottom shape
 * and 4 the standalone shape. Any other value leaves the background as the recycled view last had
 * it.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;

import subscribe.ui.NewsMultiTypeAdapter;

public class SubSmallPicLeftHolder extends VideoItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Reassigned on every bind, so it refers to the picture view of whichever row was bound most
     * recently.
     */
    public ImageView iv;

    public SubSmallPicLeftHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, @NonNull NewsItemBean item, int position) {
        holder.setTag(AppThemeInstance.getInstance().getSearchFont());
        // The divider is hidden first so that only positions 1 and 2 turn it back on; a recycled
        // row that showed it would otherwise keep it.
        holder.setViewVisibility(R.id.line, View.GONE);
        iv = holder.getImageView(R.id.iv_news_pic);
        MediaBean newsItemBean = item.getMediaBean();
        // TextUtils.isEmpty treats null and "" alike, so a missing short title falls back to the
        // full title.
        holder.setText(R.id.tv_news_title, TextUtils.isEmpty(newsItemBean.getShorttitle()) ? newsItemBean.getTitle() : newsItemBean.getShorttitle());
        holder.loadDefaultImage(R.id.iv_news_pic, newsItemBean.getCoverImg());
        if (newsItemBean.getPosition() == 1) {
            holder.getView(R.id.rl_item_root).setBackgroundResource(R.drawable.bg_subs_gather_top);
            holder.setViewVisibility(R.id.line, View.VISIBLE);
        } else if (newsItemBean.getPosition() == 2) {
            holder.getView(R.id.rl_item_root).setBackgroundResource(R.color.white);
            holder.setViewVisibility(R.id.line, View.VISIBLE);
        } else if (newsItemBean.getPosition() == 3) {
            holder.getView(R.id.rl_item_root).setBackgroundResource(R.drawable.bg_subs_gather_bottom);
        } else if (newsItemBean.getPosition() == 4) {
            holder.getView(R.id.rl_item_root).setBackgroundResource(R.drawable.bg_subs_gather);
        }

    }
}
