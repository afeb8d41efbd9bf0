/*
 * Header for a live-news list with two carousels: upcoming lives and lives on air. Each carousel
 * shows at most five items, and its title shows the server total. A playback title is shown when
 * playback content exists. setNewsLiveMergeData stores the lists and totals and then redraws
 * through updateView. Tapping the preview icon or either count title opens a full list screen with
 * the stored list, and tapping a carousel item opens that item.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.label.LiveNewsAdapter;
import app.label.LivePreviewAdapter;
import app.util.AppContextHolder;

import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

import java.util.ArrayList;
import java.util.List;

public class LJLiveFragmentRecycleViewHeader extends LinearLayout {

    public TextView livePreviewTitleTextView;
    public TextView liveOnTitleTextView;
    public ConstraintLayout livePreviewLayout;
    public ConstraintLayout liveOnTextView;
    public CarouselView3 preview3;
    public CarouselView3 liveOn3;

    /**
     * Left unchanged when the matching result in the merge data is null, so earlier values stay on
     * screen.
     */
    public List<NewsItemBean> livePreviewList;
    public List<NewsItemBean> liveOnList;
    /**
     * The totals come from the server and can exceed the list sizes. The titles show these totals,
     * not the number of carousel pages.
     */
    public int livePreviewTotal;
    public int liveOnTotal;


    public LJLiveFragmentRecycleViewHeader(Context context) {
        super(context);

        View.inflate(context, R.layout.layout_live_preview_banner_lj, this);
        initView();
    }

    private void onPreviewIconClick(View view) {
        openPreviewList();
    }

    private void onPreviewCountClick(View view) {
        openPreviewList();
    }

    /**
     * Opens the on-air list screen with the full stored list, not just the five carousel pages.
     */
    private void openLiveOnList(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("liveOnList", ((ArrayList<NewsItemBean>) this.liveOnList));
        AppNavigator.navigate("/news/activity/LiveOnListActivity", bundle);
    }

    private void onPreviewItemClick(NewsItemBean live, int position) {
        AppNavigator.openNewsItem(getContext(), live);
    }

    private void onLiveOnItemClick(NewsItemBean liveOn, int position) {
        AppNavigator.openNewsItem(getContext(), liveOn);
    }

    /**
     * Besides the two carousels and their titles, this also finds the playback title. The preview
     * icon and the preview count title both open the preview list.
     */
    public final void initView() {
        ImageView ivPreview = findViewById(R.id.iv_preview);
        livePreviewLayout = findViewById(R.id.cl_live_preview);
        liveOnTextView = findViewById(R.id.cl_on_live);
        livePreviewTitleTextView = findViewById(R.id.tv_live_preview_count);
        liveOnTitleTextView = findViewById(R.id.tv_on_live_count);
        preview3 = findViewById(R.id.cv_live_preview);
        liveOn3 = findViewById(R.id.cv_on_live);
        playbackTitleView = findViewById(R.id.tv_live_playback_title);

        ivPreview.setOnClickListener(view -> onPreviewIconClick(view));

        livePreviewTitleTextView.setOnClickListener(view -> onPreviewCountClick(view));


        liveOnTitleTextView.setOnClickListener(view -> openLiveOnList(view));


    }

    /**
     * A null preview or on-air result keeps the previous list and total. The playback flag is
     * recomputed on every call. The view is then redrawn.
     */
    public void setNewsLiveMergeData(NewsLiveMergeData newsLiveMergeData) {
        NewsContentResult livePreviewListResult = newsLiveMergeData.getLivePreviewListResult();
        NewsContentResult liveOnListResult = newsLiveMergeData.getLiveOnListResult();
        NewsContentResult livePlaybackResult = newsLiveMergeData.getLivePlaybackResult();

        if (livePreviewListResult != null) {
            this.livePreviewList = livePreviewListResult.getList();
            livePreviewTotal = livePreviewListResult.getTotal();
        }
        if (liveOnListResult != null) {
            this.liveOnList = liveOnListResult.getList();
            liveOnTotal = liveOnListResult.getTotal();
        }

        // True only when the playback result exists and its list is non-empty.
        this.hasPlayback = (livePlaybackResult != null && livePlaybackResult.getList() != null && !livePlaybackResult.getList().isEmpty());

        updateView();
    }

    public boolean hasPlayback;
    public TextView playbackTitleView;

    /**
     * Each section is shown only when its list is non-empty, and hidden otherwise.
     */
    public final void updateView() {
        if (hasPlayback) {
            playbackTitleView.setVisibility(View.VISIBLE);
        } else {
            playbackTitleView.setVisibility(View.GONE);
        }


        if (livePreviewList != null && !livePreviewList.isEmpty()) {
            livePreviewTitleTextView.setText(String.format(AppContextHolder.getString(R.string.live_count), livePreviewTotal));
            livePreviewLayout.setVisibility(View.VISIBLE);

            // The carousel gets a view of at most the first five items. For example, eight items
            // with a total of 20 give five pages under a title formatted with 20.
            LivePreviewAdapter livePreviewAdapter = new LivePreviewAdapter(this.livePreviewList.subList(0, Math.min(5, this.livePreviewList.size())));
            livePreviewAdapter.setOnItemClickListener((live, position) -> onPreviewItemClick(live, position));
            preview3.setPages(livePreviewAdapter);
            // With exactly one preview, the carousel is made non-infinite. The on-air carousel has
            // no such setting here.
            if (livePreviewList.size() == 1) {
                preview3.setInfinite(false);

            }

        } else {
            livePreviewLayout.setVisibility(View.GONE);
        }

        if (liveOnList != null && !liveOnList.isEmpty()) {
            liveOnTitleTextView.setText(String.format(AppContextHolder.getString(R.string.live_count), liveOnTotal));
            liveOnTextView.setVisibility(View.VISIBLE);
            LiveNewsAdapter liveNewsAdapter = new LiveNewsAdapter(this.liveOnList.subList(0, Math.min(5, this.liveOnList.size())));
            liveNewsAdapter.setOnItemClickListener((live, position) -> onLiveOnItemClick(live, position));
            liveOn3.setPages(liveNewsAdapter);
        } else {
            liveOnTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the full stored preview list, under the key "livePreviewList", to the preview list
     * screen.
     */
    public final void openPreviewList() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("livePreviewList", ((ArrayList<NewsItemBean>) this.livePreviewList));
        AppNavigator.navigate("/news/activity/LivePreviewActivity", bundle);
    }

}
