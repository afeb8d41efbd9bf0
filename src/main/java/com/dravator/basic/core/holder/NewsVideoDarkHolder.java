/*
 * Binds video rows in a dark-themed list, building on NewsVideoHolder and keeping a per-item
 * select flag that decides whether a mask covers the row. Starting playback selects the item and
 * deselects one other selected item, notifying the adapter with payload 888. bindDataPayloads
 * handles that payload by redrawing only the mask. Share and read counts are read from the
 * adapter's properties for the item's content id.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import app.ui.adapter.DarkVideoAdapter;
import app.util.StringUtils2;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import java.util.List;

public class NewsVideoDarkHolder extends NewsVideoHolder {

    public NewsVideoDarkHolder(DarkVideoAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }


    /**
     * A count of 0 shows empty text rather than "0". Views missing from the layout are skipped
     * because getViewOrNull is used.
     */
    private void convertProperties(XYBaseViewHolder holder, NewsItemBean newsItemBean){
        NewsPropertiesBean propertiesBean = getAdapter().getPropertiesById(newsItemBean.getContentId());
        TextView tv_share = holder.getViewOrNull(R.id.tv_share);
        if (tv_share != null) {
            //分享
            int shareCount = propertiesBean.getShareCount();
            if (shareCount == 0) {
                tv_share.setText("");
            } else {
                tv_share.setText(StringUtils2.formatCount(shareCount));
            }
        }
        TextView tv_visit_dark = holder.getViewOrNull(R.id.tv_visit_dark);
        if (tv_visit_dark != null) {
            int readCount = propertiesBean.getReadCount();
            if (readCount == 0) {
                tv_visit_dark.setText("");
            } else {
                tv_visit_dark.setText(StringUtils2.formatCount(readCount));
            }
        }
    }

    @Override
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean item, GSYBaseVideoPlayer videoPlayer) {
        super.onVideoStart(holder, item, videoPlayer);
        item.setSelect(true);
        convertSelectPlay(holder, item);
        // Only the first other selected item found is cleared. Its row is refreshed with payload
        // 888, so only the mask is redrawn and the whole row is not rebound.
        for (int i = 0; i < getAdapter().getItems().size(); i++) {
            NewsItemBean itemBean = getAdapter().getItems().get(i);
            if (itemBean != item && itemBean.isSelect()) {
                itemBean.setSelect(false);
                getAdapter().notifyItemChanged(getAdapter().getItemPosition(itemBean), 888);
                break;
            }
        }
    }

    @Override
    public void onVideoStop(XYBaseViewHolder holder, NewsItemBean item, GSYBaseVideoPlayer videoPlayer) {
        super.onVideoStop(holder, item, videoPlayer);
        // After playback stops, the item stays selected (unmasked) only when the adapter has
        // praise enabled.
        item.setSelect(((DarkVideoAdapter)getAdapter()).isPraiseEnabled());
        convertSelectPlay(holder, item);
    }

    /**
     * This uses the holder's inherited videoPlayer field, not a player passed in. Unselected rows
     * also get the network background hidden.
     */
    private void convertSelectPlay(XYBaseViewHolder holder, NewsItemBean item){
        holder.getView(R.id.view_mask).setVisibility(item.isSelect()? View.GONE:View.VISIBLE);
        if (!item.isSelect()){
            videoPlayer.setNetworkBgStatus(View.GONE);
        }
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // Bottom info is replaced entirely by the property counts.
        setNewsProperties(holder, newsItemBean, position);
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.setNewsProperties(holder, newsItemBean, position);
        convertProperties(holder, newsItemBean);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        videoPlayer.setShowSmall(false);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.black);
        // The lambdas capture the item and holder from this bind, so rebinding the holder replaces
        // them.
        holder.getView(R.id.fl_share).setOnClickListener(v -> share(item, holder));
        holder.getView(R.id.fl_comment).setOnClickListener(v -> AppNavigator.openNewsItem(holder.getContext(),item));
        setOnItemViewClickListener(holder.getView(R.id.fl_praise), position);
        setOnItemViewClickListener(holder.getView(R.id.tv_news_title), position);
        handleBottomOprBtnVisible(item,holder.getViewOrNull(R.id.fl_praise), holder.getView(R.id.fl_comment));
        // Applied on every full bind, so the mask matches the item's current select flag.
        convertSelectPlay(holder, item);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // Only payload 888 is handled here; other payloads are left to the superclass.
        if (payloads != null && !payloads.isEmpty()){
            for (Object payload : payloads){
                if ((payload instanceof Integer) && (Integer)payload == 888){
                    convertSelectPlay(holder, item);
                }
            }
        }
    }
}
