/*
 * Shows a channel's news as a two-column grid with 12dp spacing, drawn by an adapter that is given
 * a ratio string read from the arguments. The channel, banner and sticky-news hooks from
 * NewsFragment are all no-ops, so only the plain news request in getData feeds the grid.
 * initBundle has to run before initWidget, because initWidget hands customRatio and the channel id
 * to the adapter.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.ui.adapter.CustomRatioAdapter;
import ui.decoration.GridSpacingItemDecoration2;

@Route(path = "/news/fragment/CustomRatioNewsFragment")
public class CustomRatioNewsFragment extends NewsFragment {

    /**
     * Ratio string taken from the "custom_ratio" argument; it stays null when no bundle is given.
     */
    public String customRatio;

    @Override
    public void requestChannelList() {
        //不请求频道
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        //不显示幻灯
    }

    @Override
    public void splitStickyNews(NewsContentResult result) {
        //不处理置顶新闻
    }

    @Override
    public void getData() {
        // Returns without requesting when no presenter is attached yet.
        if(presenter == null){
            return;
        }
        presenter.requestNewsData(false, false, false, channel, pageNum);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new CustomRatioAdapter(context);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new GridSpacingItemDecoration2(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With a null bundle, channel and customRatio keep their earlier values, and initWidget
        // then reads channel.getId() from whatever channel holds.
        if(bundle != null){
            channel = bundle.getParcelable("channel");
            customRatio = bundle.getString("custom_ratio");
        }
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The instanceof check skips the ratio setup if getRecyclerAdapter has been overridden to
        // return some other adapter type.
        if(adapter instanceof CustomRatioAdapter){
            ((CustomRatioAdapter)adapter).setRatio(customRatio);
            ((CustomRatioAdapter)adapter).setRatioText(channel.getId());
        }
    }
}
