package com.dravator.basic.core.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import app.util.DensityUtils;

import app.util.AppContextHolder;

import ui.decoration.BaseItemDecoration;

import app.home.adapter.FlyCardListAdapter;
import app.ui.adapter.NewsAtlasAdapter;
import app.ui.adapter.NewsListAdapter;

public class ListDividerUtils {

    /**
     * The builders get the application context from AppContextHolder, while the split colour is
     * resolved from the passed context.
     */
    public static DividerDecoration createListDivider(Context context) {
        DividerDecoration divider;
        // Card style uses a card-divider-height gap with colour 0, which is fully transparent as
        // an ARGB int, so only the spacing shows.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            divider = new
                    DividerDecoration.Builder(AppContextHolder.getAppContext())
                    .setHeight(R.dimen.list_item_card_divider)
                    .setColor(0)
                    .build();
        } else {
            int splitColor = context.getResources().getColor(R.color.color_card_bg);
            int splitLine = AppThemeInstance.getInstance().getAppTheme().getSplitLine();
            if (splitLine == 1) {//普通分割线，粗线
                divider = new
                        DividerDecoration.Builder(AppContextHolder.getAppContext())
                        .setHeight(R.dimen.lrecyclerview_divider_height_crude)
                        .setColor(splitColor)
                        .build();
            } else {//普通行间分割线
                // The thin line is inset by the divider padding dimension, unlike the thick line,
                // which spans the full width.
                divider = new
                        DividerDecoration.Builder(AppContextHolder.getAppContext())
                        .setHeight(R.dimen.lrecyclerview_divider_height)
                        .setPadding(R.dimen.lrecyclerview_divider_padding)
                        .setColor(splitColor)
                        .build();

            }
        }
        return divider;
    }

    /**
     * Draws a dimen4 line in the card background colour, with the same header rule as the
     * thick-line branch of createNewsListDecoration. Because of showLastDivider, a line is also
     * drawn after the last item.
     */
    public static RecyclerView.ItemDecoration createCardDecoration(Context context) {
        int splitColor = context.getResources().getColor(R.color.color_card_bg);

        // Header rows of a NewsListAdapter are excluded from the divider by shifting position by
        // getHeaderLayoutCount(). With 2 headers, positions 0 and 1 map to -2 and -1, and the predicate
        // returns true. Other adapters never have a row excluded.
        RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(context)
                .showLastDivider()
                .sizeResId(R.dimen.dimen4)
                .color(splitColor)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        RecyclerView.Adapter layoutManager = parent.getAdapter();
                        if (layoutManager instanceof NewsListAdapter) {
                            position = position - ((NewsListAdapter) layoutManager).getHeaderLayoutCount();
                            return position < 0;
                        }
                        return false;
                    }
                })
                .build();

        return decoration;
    }

    /**
     * Draws a thin dimen0_5 line with a 12 dp margin, converted to pixels. There is no visibility
     * provider, so header rows get dividers too.
     */
    public static RecyclerView.ItemDecoration createCardSpaceDecoration(Context context) {

        int splitColor = context.getResources().getColor(R.color.color_card_bg);
        RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen0_5)
                .margin(DensityUtils.dp2px(context, 12f))
                .color(splitColor)
                .build();

        return decoration;
    }

    /**
     * Card style returns the offset-based decoration instead of a line. Otherwise the split-line
     * setting picks between a thick coloured line and the divider_news_list drawable. Both hide
     * dividers on NewsListAdapter header rows and also draw one after the last item.
     */
    public static RecyclerView.ItemDecoration createNewsListDecoration(Context context) {
        int listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle();
        if (listStyle == 2) {
            return createCardDividerDecoration(context);
        }
        int splitColor = context.getResources().getColor(R.color.color_card_bg);

        int splitLine = AppThemeInstance.getInstance().getAppTheme().getSplitLine();
        if (splitLine == 1) {//普通分割线，粗线
            RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(context)
                    .showLastDivider()
                    .sizeResId(R.dimen.dimen4)
                    .color(splitColor)
                    .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                        @Override
                        public boolean shouldHideDivider(int position, RecyclerView parent) {
                            // The adapter is read on each call, so swapping the RecyclerView's
                            // adapter changes which rows are hidden.
                            RecyclerView.Adapter layoutManager = parent.getAdapter();
                            if (layoutManager instanceof NewsListAdapter) {
                                position = position - ((NewsListAdapter) layoutManager).getHeaderLayoutCount();
                                return position < 0;
                            }
                            return false;
                        }
                    })
                    .build();
            return decoration;
        } else {//普通行间分割线
            // The drawable supplies both the size and the colour here, so no sizeResId or color is
            // set.
            RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(context)
                    .showLastDivider()
                    .drawable(R.drawable.divider_news_list)
                    .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                        @Override
                        public boolean shouldHideDivider(int position, RecyclerView parent) {
                            RecyclerView.Adapter layoutManager = parent.getAdapter();
                            if (layoutManager instanceof NewsListAdapter) {
                                position = position - ((NewsListAdapter) layoutManager).getHeaderLayoutCount();
                                return position < 0;
                            }
                            return false;
                        }
                    })
                    .build();
            return decoration;
        }
    }

    // 卡片样式：首项上下都留间距，其余项只在下方留间距，头部项不留
    public static RecyclerView.ItemDecoration createCardDividerDecoration(Context context) {
        // Works by item offsets rather than drawn lines, so the gaps show whatever lies behind the
        // items.
        return new BaseItemDecoration() {
            public final int cardDividerSize;

            {
                // Read once when the decoration is created; the pixel size is fixed for this
                // instance.
                cardDividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_card_divider);
            }

            @Override
            public ItemOffsets getOffsets(int position, RecyclerView recyclerView) {
                // Positions are shifted by the header count for the three adapter types that
                // expose it; for any other adapter the raw position is used. With one header and
                // size d: adapter position 0 → -1 → no gap, 1 → 0 → d above and below, 2 → 1 → d
                // below only.
                RecyclerView.Adapter layoutManager = recyclerView.getAdapter();
                if (layoutManager instanceof NewsListAdapter) {
                    position = position - ((NewsListAdapter) layoutManager).getHeaderLayoutCount();
                } else if (layoutManager instanceof NewsAtlasAdapter) {
                    position = position - ((NewsAtlasAdapter) layoutManager).getHeaderLayoutCount();
                } else if (layoutManager instanceof FlyCardListAdapter) {
                    position = position - ((FlyCardListAdapter) layoutManager).getHeaderLayoutCount();
                }

                ItemOffsets spaceInfo = new DefaultItemOffsets();

                if (position < 0) {
                    spaceInfo.top = 0;
                    spaceInfo.bottom = 0;
                } else if (position == 0) {
                    spaceInfo.top = cardDividerSize;
                    spaceInfo.bottom = cardDividerSize;
                } else {
                    spaceInfo.top = 0;
                    spaceInfo.bottom = cardDividerSize;
                }
                return spaceInfo;
            }
        };

    }
}
