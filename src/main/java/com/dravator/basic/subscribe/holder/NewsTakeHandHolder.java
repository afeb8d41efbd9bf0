/*
 * Binds a NewsItemBean into a card with a cover image, visit and praise counts, and a title, using
 * the media bean for the cover, the praise state and the titles. Every view is set only when the
 * media bean is non-null, and a null bean leaves the row as it was.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;

import app.util.GlideImageLoader;
import app.util.StringUtils2;

import app.ui.adapter.NewsListAdapter;

public class NewsTakeHandHolder extends VideoItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public NewsTakeHandHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder viewHolder, NewsItemBean item, int position) {
        MediaBean mediaBean = item.getMediaBean();
        if (null != mediaBean) {
            ImageView mVodImgIv = viewHolder.getImageView(R.id.iv_cover);
            GlideImageLoader.displayWithErrorRes(2, viewHolder.getContext(), mVodImgIv, mediaBean.getCoverImg(), R.drawable.vc_default_image_9_16);
            TextView mVistCountTv = viewHolder.getTextView(R.id.tv_pai_visit_count);
            mVistCountTv.setVisibility(View.VISIBLE);
            // The visit count is read from the news item, not the media bean, and formatted by
            // StringUtils2.formatCount.
            mVistCountTv.setText(StringUtils2.formatCount(item.getMediaNewsVisitCount()));
            Drawable drawableLeft = ContextCompat.getDrawable(viewHolder.getContext(), R.drawable.ic_visit_gray);
            // setCompoundDrawables draws with the drawable's current bounds, which start at zero,
            // so they are set to its minimum size first or the icon would not appear.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                    drawableLeft.getMinimumHeight());
            mVistCountTv.setCompoundDrawables(drawableLeft, null, null, null);

            TextView mPraiseCountTv = viewHolder.getTextView(R.id.tv_pai_praise_count);
            mPraiseCountTv.setVisibility(View.VISIBLE);
            // Like the visit count, the praise count comes from the news item. The filled or
            // outline icon depends on the media bean's isPraise being 1.
            mPraiseCountTv.setText(StringUtils2.formatCount(item.getMediaDetailPraiseCount()));
            Drawable drawableRight;
            if (mediaBean.getIsPraise() == 1) {
                drawableRight = ContextCompat.getDrawable(viewHolder.getContext(), R.drawable.ic_praise);
            } else {
                drawableRight = ContextCompat.getDrawable(viewHolder.getContext(), R.drawable.ic_white_praise);
            }
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(),
                    drawableRight.getMinimumHeight());
            // The praise icon goes into the left slot, the same position as the visit icon.
            mPraiseCountTv.setCompoundDrawables(drawableRight, null, null, null);

            // The short title is used when non-empty, otherwise the full title, so a short title
            // of "" with a title of "X" shows "X".
            viewHolder.setText(R.id.tv_title, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
            viewHolder.getImageView(R.id.iv_calendar).setVisibility(View.GONE);
        }
    }
}
