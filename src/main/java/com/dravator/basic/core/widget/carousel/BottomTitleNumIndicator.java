/*
 * Shows the carousel's current page number and keeps the item titles and the page count for it.
 * The constructor inflates the layout and fixes the background view at 46dp wide, and setDataList
 * must run before the count is meaningful. In the default style, CommonCarouselView hands this
 * view to the carousel as its fake-drag view.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

import app.util.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

public class BottomTitleNumIndicator extends FrameLayout {

    /**
     * Titles copied in by setDataList; the caller's list is not kept.
     */
    public List<String> dataList = new ArrayList<>();

    /**
     * Set from the list size in setDataList; stays 0 until then.
     */
    public int pageCount = 0;

    public TextView numText;
    public View viewBg;

    public int indicatorWidth = 0;
    public final int padding = ViewUtils2.dpToPx(5.0F);

    public BottomTitleNumIndicator(Context context) {
        this(context, null);
    }

    public BottomTitleNumIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTitleNumIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_bottom_title_num_indicator, this);
        numText = findViewById(R.id.tvNum);
        viewBg = findViewById(R.id.viewBg);
        RelativeLayout.LayoutParams viewBgRl = (RelativeLayout.LayoutParams) viewBg.getLayoutParams();
        indicatorWidth = ViewUtils2.dpToPx(46.0F);
        viewBgRl.width = indicatorWidth;
    }

    /**
     * Spreads the track width left after the two 5dp paddings over pageCount - 1 gaps and rounds
     * up. Example: 5 pages, pageScroll 100, width 138 and padding 15 give ceil((500 - 108) / 4) =
     * 98.
     */
    public final int getOffsetForPage(int pageScroll) {
        return (int) Math.ceil((double) (pageCount * pageScroll - (indicatorWidth - padding * 2)) / (pageCount - 1));
    }

    public void setPosition(int position) {
        updateNumText(position);
    }

    /**
     * The "0" prefix is added whatever the number of digits, so position 0 shows "01" and position
     * 11 shows "012".
     */
    public final void updateNumText(int position) {
        numText.setText(String.format("0%s", (position + 1)));
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        pageCount = list.size();
        updateNumText(0);
    }

    public void setIndicatorBackground(int bgColor) {
        findViewById(R.id.fl_content).setBackgroundColor(bgColor);
        numText.setBackgroundColor(bgColor);
    }

    public void setIndicatorColor(int textColor) {
        numText.setTextColor(textColor);
    }

    /**
     * Reports that it can scroll in either direction, whatever its content.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }
}
