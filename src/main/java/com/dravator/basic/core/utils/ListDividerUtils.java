package com.dravator.basic.core.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import app.util.AppContextHolder;

import ui.decoration.BaseItemDecoration;

import app.ui.adapter.CardListAdapter;
import app.ui.adapter.NewsAtlasAdapter;
import app.ui.adapter.NewsListAdapter;

public class ListDividerUtils {

    public static yd.a_2 createListDivider(Context context) {
        yd.a_2 divider;
        // List style 2 is the card style, which uses a transparent (0 color) card-gap divider.
        // Other styles use splitLine, where 1 means a thick line and anything else means a thin
        // padded line.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            // The builders take the application context from AppContextHolder, not the passed
            // context. The passed context is used only to read the color.
            divider = new
                    yd.a_2.b(AppContextHolder.getAppContext())
                    .e(R.dimen.list_item_card_divider)
                    .b(0)
                    .l(true)
                    .a();
        } else {
            int splitColor = context.getResources().getColor(R.color.color_card_bg);
            int splitLine = AppThemeInstance.getInstance().getAppTheme().getSplitLine();
            if (splitLine == 1) {//普通分割线，粗线
                divider = new
                        yd.a_2.b(AppContextHolder.getAppContext())
                        .e(R.dimen.lrecyclerview_divider_height_crude)
                        .b(splitColor)
                        .a();
            } else {//普通行间分割线
                divider = new
                        yd.a_2.b(AppContextHolder.getAppContext())
                        .e(R.dimen.lrecyclerview_divider_height)
                        .i(R.dimen.lrecyclerview_divider_padding)
                        .b(splitColor)
                        .a();

            }
        }
        return divider;
    }

    public static RecyclerView.ItemDecoration createCardDecoration(Context context) {
        int splitColor = context.getResources().getColor(R.color.color_card_bg);

        // Header rows of a NewsListAdapter are excluded from the divider by shifting position by
        // getHeaderCount(). With 2 headers, positions 0 and 1 map to -2 and -1, and the predicate
        // returns true. Other adapters never have a row excluded.
        RecyclerView.ItemDecoration decoration = new com.dravator.xinhuasdk.smartrefresh.itemdivider.a_2.a_3(context)
                .v()
                .y(R.dimen.dimen4)
                .l(splitColor)
                .C(new FlexibleDividerDecoration.i_2() {
                    @Override
                    public boolean a(int position, RecyclerView parent) {
                        RecyclerView.Adapter layoutManager = parent.getAdapter();
                        if (layoutManager instanceof NewsListAdapter) {
                            position = position - ((NewsListAdapter) layoutManager).getHeaderCount();
                            return position < 0;
                        }
                        return false;
                    }
                })
                .E();

        return decoration;
    }

    public static RecyclerView.ItemDecoration createCardSpaceDecoration(Context context) {

        int splitColor = context.getResources().getColor(R.color.color_card_bg);
        // A thin 0.5 dimen line with a 12dp margin, applied to all rows. There is no header check
        // here.
        RecyclerView.ItemDecoration decoration = new com.dravator.xinhuasdk.smartrefresh.itemdivider.a_2.a_3(context)
                .y(R.dimen.dimen0_5)
                .F((int) DeviceUtils.dp2px(context, 12f))
                .l(splitColor)
                .E();

        return decoration;
    }

    public static RecyclerView.ItemDecoration createNewsListDecoration(Context context) {
        int listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle();
        // Card style delegates to createCardDividerDecoration. The remaining branches mirror
        // createListDivider's splitLine choice.
        if (listStyle == 2) {
            return createCardDividerDecoration(context);
        }
        int splitColor = context.getResources().getColor(R.color.color_card_bg);

        int splitLine = AppThemeInstance.getInstance().getAppTheme().getSplitLine();
        if (splitLine == 1) {//普通分割线，粗线
            // splitLine 1 gives a thick dimen4 line in the card background color, skipping the
            // NewsListAdapter header rows.
            RecyclerView.ItemDecoration decoration = new com.dravator.xinhuasdk.smartrefresh.itemdivider.a_2.a_3(context)
                    .v()
                    .y(R.dimen.dimen4)
                    .l(splitColor)
                    .C(new FlexibleDividerDecoration.i_2() {
                        @Override
                        public boolean a(int position, RecyclerView parent) {
                            RecyclerView.Adapter layoutManager = parent.getAdapter();
                            if (layoutManager instanceof NewsListAdapter) {
                                position = position - ((NewsListAdapter) layoutManager).getHeaderCount();
                                return position < 0;
                            }
                            return false;
                        }
                    })
                    .E();
            return decoration;
        } else {//普通行间分割线
            // Any other splitLine uses the divider_news_list drawable, with the same header
            // exclusion.
            RecyclerView.ItemDecoration decoration = new com.dravator.xinhuasdk.smartrefresh.itemdivider.a_2.a_3(context)
                    .v()
                    .o(R.drawable.divider_news_list)
                    .C(new FlexibleDividerDecoration.i_2() {
                        @Override
                        public boolean a(int position, RecyclerView parent) {
                            RecyclerView.Adapter layoutManager = parent.getAdapter();
                            if (layoutManager instanceof NewsListAdapter) {
                                position = position - ((NewsListAdapter) layoutManager).getHeaderCount();
                                return position < 0;
                            }
                            return false;
                        }
                    })
                    .E();
            return decoration;
        }
    }

    // 卡片样式：首项上下都留间距，其余项只在下方留间距，头部项不留
    public static RecyclerView.ItemDecoration createCardDividerDecoration(Context context) {
        return new BaseItemDecoration() {
            public final int cardDividerSize;

            {
                // Read once when the decoration is created, so a later change to the dimension is
                // not picked up.
                cardDividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_card_divider);
            }

            @Override
            public ItemOffsets getOffsets(int position, RecyclerView recyclerView) {
                // Headers are subtracted for the three known adapters. For any other adapter,
                // position is the raw adapter position, so row 0 gets top and bottom spacing.
                RecyclerView.Adapter layoutManager = recyclerView.getAdapter();
                if (layoutManager instanceof NewsListAdapter) {
                    position = position - ((NewsListAdapter) layoutManager).getHeaderCount();
                } else if (layoutManager instanceof NewsAtlasAdapter) {
                    position = position - ((NewsAtlasAdapter) layoutManager).getHeaderCount();
                } else if (layoutManager instanceof CardListAdapter) {
                    position = position - ((CardListAdapter) layoutManager).getHeaderCount();
                }

                ItemOffsets spaceInfo = new DefaultItemOffsets();

                // With 2 headers, positions 0 and 1 get no space, 2 gets top and bottom, and 3
                // onward get bottom only. Adjacent cards are therefore separated by a single gap.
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
