/*
 * Binds a vertical video card: the parent's header, title, play-button position and bottom info,
 * then the article's cover with the 9:16 default image, then the share, comment and praise bar.
 * Tags come from the item's comma-separated tally string, and clicks go to the adapter's item view
 * click listener.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.util.StringUtils2;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

public class VerticalVideoHolder extends NewsCardViewHolder {

    public VerticalVideoHolder(NewsListAdapter listAdapter) {
        super(listAdapter);
    }

    /**
     * Fills up to three tags from tally split on commas; "news,live" fills tags 1 and 2 and hides
     * tag 3, and parts after the third are ignored.
     */
    @Override
    public void bindTagView(XYBaseViewHolder helper, NewsItemBean item) {
        TextView tvTag1 = helper.getView(R.id.tv_news_special1);
        TextView tvTag2 = helper.getView(R.id.tv_news_special2);
        TextView tvTag3 = helper.getView(R.id.tv_news_special3);
        final String tally = item.getTally();
        if (TextUtils.isEmpty(tally)) {
            tvTag1.setVisibility(View.GONE);
            tvTag2.setVisibility(View.GONE);
            tvTag3.setVisibility(View.GONE);
        } else {
            final String[] split = tally.split(",");
            if (split.length > 2) {
                tvTag3.setVisibility(View.VISIBLE);
                tvTag3.setText(split[2]);
            } else {
                tvTag3.setVisibility(View.GONE);
            }
            if (split.length > 1) {
                tvTag2.setVisibility(View.VISIBLE);
                tvTag2.setText(split[1]);
            } else {
                tvTag2.setVisibility(View.GONE);
            }
            // String.split drops trailing empty parts, so a tally of only commas such as ","
            // yields an empty array and hides tag 1 too.
            if (split.length > 0) {
                tvTag1.setVisibility(View.VISIBLE);
                tvTag1.setText(split[0]);
            } else {
                tvTag1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setOnItemViewClickListener(View view, final int position) {
        // position is captured when the listener is set, but the adapter's listener is looked up
        // on each click, so one registered after binding still gets the click.
        view.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), v, position);
            }
        });
    }

    @Override
    public void bindData(XYBaseViewHolder helper, final NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        setSubscribeHeader(helper, item, position);
        setTitle(helper, item, position);

        setVideoPlayBtnPosition(helper);
        setBottomInfo(helper, item, position);


        NewsArticleBean articleBean = item.getArticleBean();
        if (articleBean != null) {
            helper.setViewVisibility(R.id.news_layout, View.GONE);
            // Prefers the small cover and falls back to the full cover when the small one is
            // empty.
            String coverImgS = !TextUtils.isEmpty(articleBean.getCoverImg_s()) ?
                    articleBean.getCoverImg_s() : articleBean.getCoverImg();
            helper.loadImageWithPlaceholder(R.id.iv_pic, coverImgS, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            String countStr = StringUtils2.formatCount(item.getPraiseCount());
            helper.setTextOrHide(R.id.tv_praise_count, countStr);
        }
        helper.setViewVisibility(R.id.tv_praise_count, View.GONE);
        setBottomShareCommentPraise(helper, item, position);
    }
}
