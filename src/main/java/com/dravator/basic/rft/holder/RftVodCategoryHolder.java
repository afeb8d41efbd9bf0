/*
 * Binds one on-demand category section: a title, a "more" button and a nested two-column grid of
 * its programs. bindData first creates a new ChoiceChannelAdapter and finds the grid;
 * initRecycleView then attaches them and wires the item clicks; only after that is the program
 * list handed to the adapter. Tapping a program or "more" navigates by route, with extras built
 * from the bean and the outer adapter's selected position.
 */
package com.dravator.basic.rft.holder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.rft.R;

import app.util.ViewUtils2;

import ui.decoration.GridSpacingItemDecoration2;

import app.rft.list.ChoiceChannelAdapter;
import app.rft.list.VodCategoryAdapter;

import app.channel.AppConfig;

import org.greenrobot.eventbus.EventBus;

public class RftVodCategoryHolder extends VideoItemBinder<VodCategoryAdapter, XYBaseViewHolder, VodCategoryListResult> {
    /**
     * Both fields are overwritten on every bind and then read by initRecycleView, so they track
     * only the section bound last.
     */
    private RecyclerView vodRecycleView;
    private ChoiceChannelAdapter mAdapter;

    public RftVodCategoryHolder(VodCategoryAdapter adapter) {
        super(adapter);
    }

    private void initRecycleView(XYBaseViewHolder holder) {
        // The grid is rebuilt on every bind, but the decoration is added only once. Calling
        // addItemDecoration again on a recycled RecyclerView stacks the spacing.
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 2);
        ((GridLayoutManager) gridLayoutManager).setOrientation(RecyclerView.VERTICAL);
        vodRecycleView.setLayoutManager(gridLayoutManager);
        vodRecycleView.setAdapter(mAdapter);
        if (vodRecycleView.getItemDecorationCount() == 0) {
            vodRecycleView.addItemDecoration(new GridSpacingItemDecoration2(ViewUtils2.dp2px(5)));
        }
        // A fresh listener is set on each new inner adapter. isLiving 1 opens the live detail with
        // only the channel id; any other value opens a VOD detail whose route comes from the
        // selected position, carrying the full set of program and chat extras.
        mAdapter.setItemClickListener((position, pojo, v) -> {

            ProgramBean programBean = pojo;
            if (1 == programBean.getIsLiving()) {
                Bundle extras = new Bundle();
                extras.putString("channelId", programBean.getChannelId());
                // The lambda reads the selected position when the tap happens, not when the row
                // was bound.
                extras.putInt("RTFType", getAdapter().getSelectedPosition());
                AppNavigator.navigate("/rft/RftLiveDetailActivity", extras);
            } else {
                Bundle extras = new Bundle();
                extras.putString("channelId", programBean.getChannelId());
                extras.putString("programId", programBean.getId());
                extras.putString("programCover", programBean.getCover());
                extras.putInt("RTFType", getAdapter().getSelectedPosition());
                extras.putString("programName", programBean.getProgramName());
                extras.putString("share_url", programBean.getShareUrl());
                extras.putString("roomId", programBean.getRoomId());
                extras.putInt("chatRoomType", programBean.getChatRoomType());
                extras.putInt("chatType", programBean.getChatType());


                AppNavigator.navigate(AppConfig.resolveVodDetailRoute(getAdapter().getSelectedPosition()), extras);
            }

            // After navigating, a read-count event is posted for the program: selected position 2
            // uses code 26 and every other position uses 27.
            if (2 == getAdapter().getSelectedPosition()) {
                EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 26, AddCountEvent.OPT_READ));
            } else {
                EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 27, AddCountEvent.OPT_READ));
            }
        });
    }

    @Override
    public void bindData(XYBaseViewHolder holder, VodCategoryListResult data, int position) {
        // A null section binds nothing and leaves the recycled view as it was.
        if (data != null) {
            mAdapter = new ChoiceChannelAdapter(holder.getContext());
            vodRecycleView = (RecyclerView) holder.getView(R.id.rv_vod_category);
            holder.setText(R.id.tv_channel_name, data.getCategory());


            // "More" is hidden when the outer list has only one section. Otherwise it shows only
            // when the category total is at least 8, so a total of 8 shows it and 7 hides it.
            if (getAdapter().getItemCount() == 1) {
                holder.setViewVisibility(R.id.vod_channel_more, View.GONE);
            } else {
                if (data.getTotal() >= 8) {
                    holder.setViewVisibility(R.id.vod_channel_more, View.VISIBLE);
                } else {
                    holder.setViewVisibility(R.id.vod_channel_more, View.GONE);
                }
            }
            // This must run after mAdapter and vodRecycleView are assigned above, because
            // initRecycleView dereferences both.
            initRecycleView(holder);
            mAdapter.refresh(true, data.getProgramList());
            // The lambda captures this bind's data, so "more" opens the category that was bound,
            // while RTFType is read at tap time.
            holder.setOnClick(R.id.vod_channel_more, v -> {
                Bundle extras = new Bundle();
                extras.putString("categoryId", data.getCategoryId());
                extras.putInt("RTFType", getAdapter().getSelectedPosition());
                extras.putString("title", data.getCategory());
                AppNavigator.navigate("/rft/RftVodMoreActivity", extras);
            });


        }

    }
}
