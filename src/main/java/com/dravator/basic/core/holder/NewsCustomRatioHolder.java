/*
 * Binds a news list row whose cover image uses a per-channel aspect ratio. The ratio and channel
 * id are read once in the constructor from a CustomRatioAdapter and then reused on every bind.
 * With any other NewsListAdapter both stay null: the layout's own ratio is kept and null goes to
 * the cover and placeholder lookups. bindData fills the title and its read-state color, the cover,
 * and a duration row; setAdapterType and the type-specific hooks are empty.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.channel.DateUtil;
import app.channel.ReadMarker;
import app.ui.adapter.CustomRatioAdapter;
import app.ui.adapter.NewsListAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * 自定义封面图片比例
 */
public class NewsCustomRatioHolder extends NewsViewHolder {

    /**
     * Null unless the adapter is a CustomRatioAdapter; it is used as a ConstraintLayout
     * dimensionRatio string.
     */
    private String customRatio;
    private String channelId;

    public NewsCustomRatioHolder(NewsListAdapter adapter) {
        super(adapter);
        // Any other adapter leaves both fields null.
        if (adapter instanceof CustomRatioAdapter) {
            CustomRatioAdapter customRatioAdapter = (CustomRatioAdapter) adapter;
            customRatio = customRatioAdapter.getRatio();
            channelId = customRatioAdapter.getChannelId();
        }
    }

    @Override
    public void setAdapterType(final XYBaseViewHolder helper, final NewsItemBean item, final int position) {}

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // 新闻标题
        helper.setRadius(4);
        helper.setText(R.id.tv_news_title, item.getTitle());

        TextView tvNewsTitle = helper.getView(R.id.tv_news_title);
        // The title color is chosen by ReadMarker from the article id.
        ReadMarker.setTextColorByState(tvNewsTitle, item.getId());
        // 新闻图片
        RCImageView rciNewsPic = helper.getView(R.id.iv_news_pic);
        // An empty ratio leaves whatever ratio the layout or an earlier bind set.
        if (!TextUtils.isEmpty(customRatio)) {
            // The cast requires the image's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rciNewsPic.getLayoutParams();
            params.dimensionRatio = customRatio;
        }
        // The channel id selects the cover, and the placeholder resource is chosen from the same
        // ratio.
        helper.loadImage(R.id.iv_news_pic, item.getChannelCoverImg(channelId), ImageLoaderHelper.getInstance().getDefaultImageResId(customRatio));

        // 视频时长显示
        LinearLayout llDuration = helper.getView(R.id.ll_duration);
        // Only content type 4 shows the duration row, and then getArticleBean() must be non-null.
        if (item.getContentType() == 4) {
            llDuration.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_duration, DateUtil.formatMinutesSeconds(item.getArticleBean().getDuration()));
        } else {
            llDuration.setVisibility(View.GONE);
        }
    }

    /**
     * This hook and the ones below are empty for this layout.
     */
    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindArticle(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindActivity(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindLive(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }
}
