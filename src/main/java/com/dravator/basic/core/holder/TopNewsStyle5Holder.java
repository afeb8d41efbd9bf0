/*
 * Binds a header item as a list of top news, optionally styled as a card, and keeps that list
 * current through payload updates. A full bind applies the card styling, adds one divider, and
 * creates the NewsNoPicTopStyle5Adapter only the first time. It then passes the items to setItems,
 * which also attaches the click listener. Partial rebinds through bindDataPayloads either merge
 * the outer adapter's properties into the inner adapter or rerun setItems with the holder's
 * current data. Neither path rebuilds any view or adapter.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsNoPicTopStyle5Adapter;

public class TopNewsStyle5Holder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle5Holder(ChannelHeaderAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * Card margin in pixels, read from resources on first use; a value of 0 means it has not been
     * read yet.
     */
    private int horizontalMargin;

    /**
     * Applies card styling only when the theme's list style is 2: the root gets the card
     * background and equal left and right margins. A layout without the root view is left
     * unchanged.
     */
    private void setCardList(XYBaseViewHolder helper) {
        int listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle();
        if (listStyle == 2) {
            View conver = helper.getViewOrNull(R.id.rl_item_root);
            if (conver == null) {
                return;
            }
            conver.setBackgroundResource(R.drawable.shape_news_list_card);
            // The cast requires the root's parent to give it margin layout params; setLayoutParams
            // is called again so the changed margins take effect.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) conver.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;
            conver.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder helper, ChannelHeaderData item, int position) {
        setCardList(helper);
        RecyclerView rv = (RecyclerView) helper.getView(R.id.rv_top_news);
        if (rv.getItemDecorationCount() == 0) {
            RecyclerView.ItemDecoration itemDivider = new HorizontalDividerItemDecoration.Builder(helper.getContext())
                    .sizeResId(R.dimen.size_5).build();
            rv.addItemDecoration(itemDivider);
        }
        NewsNoPicTopStyle5Adapter adapter;
        // Show-video, list mode 109 and show-image are set only when the adapter is first created.
        // Show-image is true only for item type 20012, so all three keep the values of the item
        // that created the adapter.
        if (rv.getAdapter() == null) {
            adapter = new NewsNoPicTopStyle5Adapter(helper.getContext());
            adapter.setShowVideo(true);
            adapter.setListMode(109);
            adapter.setShowImage(item.getType() == 20012);
            rv.setAdapter(adapter);
        } else {
            adapter = (NewsNoPicTopStyle5Adapter) rv.getAdapter();
        }
        //noinspection unchecked
        setItems(helper, adapter, (List<NewsItemBean>) item.getItemData());
    }

    /**
     * Shared by the full bind and the 20009 payload, so both paths replace the list and its
     * listener together.
     */
    private void setItems(XYBaseViewHolder helper, NewsNoPicTopStyle5Adapter adapter, List<NewsItemBean> itemData) {
        adapter.setList(itemData);
        // The listener is re-set with every list so that it captures the current item list rather
        // than a stale one.
        adapter.setOnItemClickListener((adapter1, view1, position1) -> {
            NewsItemBean newsItemBean = itemData.get(position1);
            // Opens the tapped item with the outer adapter's channel, then requests a partial
            // rebind of that row with PAYLOAD_RESERVED_B.
            AppNavigator.openNewsItem(helper.getContext(), newsItemBean,null,getAdapter().getChannel());
            adapter1.notifyItemChanged(position1, NewsListAdapter.PAYLOAD_RESERVED_B);
        });
    }


    /**
     * Runs the base payload handling first, then acts on each Integer payload in order; payloads
     * of other types are skipped.
     */
    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder holder, ChannelHeaderData data, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (!(payload instanceof Integer)) {
                    continue;
                }
                int pl = (int) payload;
                // A properties change copies the outer ChannelHeaderAdapter's properties into the
                // inner adapter; payload 20009 resets the items from this holder's data. The
                // instanceof checks skip both when no inner adapter of this type is attached yet.
                if (pl == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE) {
                    RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_top_news);
                    if (rv.getAdapter() instanceof NewsNoPicTopStyle5Adapter) {
                        ((NewsNoPicTopStyle5Adapter) rv.getAdapter()).mergeProperties(getAdapter().getProperties());
                    }
                } else if (pl == 20009) {
                    RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_top_news);
                    if (rv.getAdapter() instanceof NewsNoPicTopStyle5Adapter) {
                        //noinspection unchecked
                        setItems(holder, (NewsNoPicTopStyle5Adapter) rv.getAdapter(), (List<NewsItemBean>) data.getItemData());
                    }
                }
            }
        }
    }
}
