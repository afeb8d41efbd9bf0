/*
 * Splits the gift list into pages of PAGE_SIZE gifts. Each page is shown as a 4-column grid
 * RecyclerView with its own GiftListAdapter over a new list that holds that page's gifts. Every
 * adapter created is kept in adapters, so releaseAdapters can save and stop their countdowns.
 */
package app.gift2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物页分页适配器
 * 每页固定数量的礼物，超过自动向后新增一个ViewPager页处理
 */
public class GiftPageAdapter extends PagerAdapter {

    public static final int PAGE_SIZE = 8;

    public final Context context;
    public final List<GiftListResponse.GiftBean> gifts;
    /**
     * Only added to, including when a page is created again, so it holds every page adapter made
     * so far.
     */
    public List<GiftListAdapter> adapters;

    public GiftPageAdapter(Context context, List<GiftListResponse.GiftBean> gifts) {
        this.context = context;
        this.gifts = gifts;
        this.adapters = new ArrayList<>();
    }

    /**
     * 释放内建的适配器内容
     */
    public void releaseAdapters() {
        for (GiftListAdapter adapter : adapters) {
            adapter.release();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Rounds up: 17 gifts give ceil(2.125) = 3 pages, and an empty or null list gives 0.
        return (int) Math.ceil((gifts == null ? 0 : gifts.size()) * 1.0 / PAGE_SIZE);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        List<GiftListResponse.GiftBean> pageItems = new ArrayList<>();
        // With 17 gifts, the last page (position 2) takes index 16 up to the end, one gift; every
        // earlier page takes exactly 8.
        if (position == getCount() - 1) {
            //最后一页若不够PAGE_SIZE，则只取剩余
            pageItems.addAll(gifts.subList(position * PAGE_SIZE, gifts.size()));
        } else {
            //完整的当前页分片
            pageItems.addAll(gifts.subList(position * PAGE_SIZE, (position + 1) * PAGE_SIZE));
        }
        GiftListAdapter adapter = new GiftListAdapter(context, pageItems);
        recyclerView.setAdapter(adapter);
        adapters.add(adapter);
        container.addView(recyclerView);
        // The RecyclerView itself is the page key, which isViewFromObject checks by identity.
        return recyclerView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
