/*
 * Full-screen gallery for a live report's pictures, opened with the picture list, a start index
 * and the live item in its extras. A ViewPager2 shows the originals while a horizontal thumbnail
 * strip marks the current one. setCurrentIndex moves the selection for both page swipes and
 * thumbnail taps, and photoIndex is the state they share. The download and share buttons act on
 * the picture at photoIndex.
 */
package com.dravator.basic.news.live;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.label.LiveReportOriginalAdapter;
import app.label.LiveReportThumbnailAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveReportPictureBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.util.GlideImageLoader;
import images.ImageSaver;

import app.dialog.CenterSmoothScroller;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/LiveReportPictureActivity")
public class LiveReportPictureActivity extends BaseTitleActivity<ActivityLiveReportPictureBinding> implements View.OnClickListener {

    /**
     * Index of the shown picture; it starts from the extras (0 when absent) and afterwards changes
     * only in setCurrentIndex.
     */
    public int photoIndex;
    public ViewPager2 viewPager;
    public LiveReportThumbnailAdapter adapter;
    public ArrayList<LiveReportPictureBean> dataList;

    public TextView indexView;
    public CenterSmoothScroller smoothScroller;
    public LinearLayoutManager layoutManager;

    public NewsLiveBean liveBean;

    @Override
    public boolean handleIntentExtras(Bundle extras) {
        if (extras != null) {
            liveBean = extras.getParcelable("live_bean");
            photoIndex = extras.getInt("photo_index");
            dataList = extras.getParcelableArrayList("KEY_DATA");
        }
        // A missing list becomes an empty one, so the size checks later never meet null.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return super.handleIntentExtras(extras);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        StatusBarUtils.setImmersiveStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        initTitleBar();
        // Shows a 1-based position and the total, e.g. index 2 of 5 pictures reads 3 and /5.
        binding.tvIndex.setText(String.valueOf(photoIndex + 1));
        binding.tvCount.setText(String.format("/%d", dataList.size()));
        indexView = binding.tvIndex;
        binding.ivDownload.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        // initRecyclerView must run before initViewPager, because the page callback uses the
        // smoothScroller, layoutManager and thumbnail adapter it creates.
        initRecyclerView();
        initViewPager();
    }

    public final void initTitleBar() {
        titleBar.setTitleBarBackgroundColor(ContextCompat.getColor(this, R.color.black));
        titleBar.setTitle(liveBean != null ? liveBean.getAllTitle() : "");
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.white));
        titleBar.setLeftBtn(0, R.drawable.ic_back_white, view -> onBackClick(view));
    }

    public final void initViewPager() {
        viewPager = binding.viewPager;


        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page change moves the thumbnail selection and smooth-scrolls the strip to
                // that thumbnail.
                setCurrentIndex(position);
                smoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        });

        final BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> pagerAdapter = new LiveReportOriginalAdapter();
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setList(dataList);

        // Opens on the starting picture; if this fires onPageSelected, setCurrentIndex returns
        // early because the index is unchanged.
        viewPager.setCurrentItem(photoIndex);
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        smoothScroller = new CenterSmoothScroller(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        HorizontalDividerItemDecoration itemDivider = new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.size_2)
                .colorResId(R.color.trans)
                .showFirstDivider()
                .showLastDivider()
                .build();
        recyclerView.addItemDecoration(itemDivider);


        adapter = new LiveReportThumbnailAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        recyclerView.setAdapter(adapter);
        // The starting thumbnail is marked only when the index lies within the list.
        if (!dataList.isEmpty() && photoIndex < dataList.size()) {
            // 设置选中状态
            dataList.get(photoIndex).setSelected(true);
        }
        adapter.setList(dataList);
    }

    /**
     * RecyclerView的点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is updated first, so the onPageSelected that follows finds the index
        // unchanged and only scrolls the strip.
        setCurrentIndex(position);
        viewPager.setCurrentItem(position);
    }

    /**
     * 更新当前选中图片
     */
    public final void setCurrentIndex(int index) {
        // An unchanged index does nothing. Otherwise the old item's flag is cleared and the new
        // one set, and both rows are refreshed with payload 666; e.g. moving from 0 to 3 updates
        // rows 0 and 3 and shows 4.
        if (photoIndex == index) {
            return;
        }
        int prevIndex = photoIndex;
        photoIndex = index;

        indexView.setText(String.valueOf(photoIndex + 1));

        List<LiveReportPictureBean> dataList = adapter.getData();
        dataList.get(prevIndex).setSelected(false);
        adapter.notifyItemChanged(prevIndex, 666);

        dataList.get(photoIndex).setSelected(true);
        adapter.notifyItemChanged(photoIndex, 666);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_download) {
            // Out-of-range indexes are ignored, which also covers an empty list.
            if (photoIndex < 0 || photoIndex >= dataList.size()) {
                return;
            }
            LiveReportPictureBean item = dataList.get(photoIndex);
            saveImage(item.getOriginal());
        } else if (v.getId() == R.id.iv_share) {
            if (photoIndex < 0 || photoIndex >= dataList.size()) {
                return;
            }
            LiveReportPictureBean item = dataList.get(photoIndex);
            // The original is passed as the share URL and the thumbnail as the share picture.
            shareImage(item.getOriginal(), item.getThumbnail());
        }
    }

    public final void saveImage(String url) {
        // Loads the original as a bitmap and, once it is ready, saves the bitmap that
        // Bitmap.createBitmap makes from it.
        GlideImageLoader.loadAs(Bitmap.class, 1, this, url, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = Bitmap.createBitmap(resource);
                ImageSaver.save(LiveReportPictureActivity.this, bitmap);
            }
        });
    }

    /**
     * 标题栏返回按钮的点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    public final void shareImage(String url, String thumbnail) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setSharePic(thumbnail);
        shareInfo.setShareUrl(url);
        ShareHelper.getInstance().showPosterShareSheet(this, shareInfo);
    }
}
