/*
 * Shows text collapsed to three lines ending in an ellipsis, or in full, and reports which case
 * applied through ExpandListener. setExpandText stores the full text, the starting state and the
 * listener, and must run before the first measure, because onMeasure reads them. Each measure pass
 * lays out the full text with StaticLayout, rewrites the displayed text for the current state and
 * calls one listener method. It then sets the height to the summed line heights plus vertical
 * padding. setChanged stores a new state and requests a layout, which runs this again.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MineExpandTextView extends AppCompatTextView {
    /*
     * Max line count
     * */
    public final int maxLines = 3;

    /*
     * Text string
     * */
    public String text;

    /*
     * Current state is expanded
     * */
    public boolean isExpanded;

    /*
     * Text with ellipsis....
     * */
    public final String ellipsis = "...";

    /*
     * Expand state listener
     * */
    public ExpandListener listener;

    public MineExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandText(String text, boolean defaultExpanded, ExpandListener listener) {
        this.text = text;
        isExpanded = defaultExpanded;
        this.listener = listener;
        setText(text);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width excludes horizontal padding so the line breaks match the text area. The stored
        // full text is measured, not what is currently displayed.
        StaticLayout focusStaticLayout = new StaticLayout(text, getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        int lineCount = focusStaticLayout.getLineCount();
        if (lineCount > maxLines) {
            if (!isExpanded) {
                float ellSize = getPaint().measureText(ellipsis);

                int start = focusStaticLayout.getLineStart(maxLines - 1);
                int end = focusStaticLayout.getLineEnd(maxLines - 1);
                String currLineText = text.substring(start, end);

                // 从行尾向前找到能容纳省略号的位置
                int index = 0;
                // Walks back from the end of the line until the tail is at least as wide as the
                // ellipsis, so cutting there makes room for it. If no tail is that wide, index
                // stays 0 and the whole line becomes the ellipsis.
                for (int i = currLineText.length() - 1; i >= 0; i--) {
                    String str = currLineText.substring(i, currLineText.length());
                    float sis = getPaint().measureText(str);
                    if (sis >= ellSize) {
                        index = i;
                        break;
                    }
                }
                // The height loop below then sums only the first three lines.
                lineCount = maxLines;
                currLineText = currLineText.substring(0, index) + ellipsis;
                String preText = text.substring(0, start);
                setText(preText + currLineText);
                listener.onCollapsed();
            } else {
                setText(text);
                listener.onExpanded();
            }
        } else {
            setText(text);
            listener.onShort();
        }
        int height = 0;
        for (int i = 0; i < lineCount; i++) {
            Rect bounds = new Rect();
            focusStaticLayout.getLineBounds(i, bounds);
            height += bounds.height();
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /**
     * 设置是否展开
     */
    public void setChanged(boolean expanded) {
        isExpanded = expanded;
        requestLayout();
    }

    //展开回调
    public interface ExpandListener {
        //折叠
        void onCollapsed();

        //无需展开
        void onShort();

        //展开
        void onExpanded();
    }
}
