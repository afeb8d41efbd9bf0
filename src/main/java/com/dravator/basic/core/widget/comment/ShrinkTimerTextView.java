/*
 * Shows collapsible text followed by a time string in smaller type and timeColor. setTime puts the
 * time at the end of expandLabel, and initExpandSpan shrinks and recolors that tail. setCloseText
 * trims content to the line limit like its sibling views. It then appends either the expand span,
 * when trimmed, or only the styled time. Tapping the label calls listener.onExpandTap and
 * setExpandText, which saves the current limit in collapsedMaxLines, lifts it, and shows the full
 * text followed by collapseSpan; setCloseText measures against that saved limit.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.comment2.ClickableColorSpan;

public class ShrinkTimerTextView extends AppCompatTextView {
    public int availableWidth = 0;
    public int maxLines = 3;

    public SpannableString expandSpan = null;
    public SpannableString collapseSpan = null;
    public String expandLabel = "展开";
    public String collapseLabel = "收起";
    public int headContentLength = 0;
    /**
     * An ARGB color value, not a resource id; it goes straight into ForegroundColorSpan.
     */
    public int timeColor = Color.parseColor("#999999");
    /**
     * The current time text, kept as the suffix of expandLabel by setTime.
     */
    public String time = "";

    public String content;

    public ShrinkTimerListener listener;

    /**
     * Limit saved by setExpandText; -1 means none is saved.
     */
    private int collapsedMaxLines = -1;

    public ShrinkTimerTextView(Context context) {
        super(context);
    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getThemeTextColor() {
        return AppThemeInstance.getInstance().isBlueTheme() ? R.color.color_theme_blue : R.color.color_theme_red;
    }

    private void onExpandClick(View view) {
        // collapsed content clicked
        if (listener != null) {
            listener.onContentTap();
        }
    }

    private void onCollapseClick(View view) {
        // expanded content clicked
        if (listener != null) {
            listener.onContentTap();
        }
    }

    public final Layout buildLayout(String content) {

        return new StaticLayout(
                content,
                getPaint(),
                availableWidth - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(),
                getLineSpacingExtra(),
                false);
    }

    /**
     * With label "L" and time "", setTime("2h") gives "L2h". A later setTime("3h") strips the "2h"
     * suffix back to "L" and then gives "L3h".
     */
    public void setTime(String time) {
        if (expandLabel.endsWith(this.time)) {
            expandLabel = expandLabel.substring(0, expandLabel.length() - this.time.length());
        }
        this.time = time;
        // Replaces the previous time at the end of the label; initExpandSpan must run
        // after setTime or the label lacks it.
        expandLabel = String.format("%s%s", expandLabel, time);
    }

    public final void initExpandSpan() {
        final String expand = expandLabel;
        expandSpan = new SpannableString(expand);
        int colorId;
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            colorId = R.color.color_theme_blue;
        } else {
            colorId = R.color.color_theme_red;
        }
        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExpandTap();
                }
                setExpandText(content);
            }
        }, colorId);

        expandSpan.setSpan(clickableColorSpan, 0, expand.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The time tail runs from label length minus time length to the end, e.g. "L3h" styles
        // characters 1 to 3. This relies on setTime having put the current time at the end of the
        // label.
        expandSpan.setSpan(new RelativeSizeSpan(0.7F), this.expandLabel.length() - time.length(), this.expandLabel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        expandSpan.setSpan(new ForegroundColorSpan(this.timeColor), this.expandLabel.length() - time.length(), this.expandLabel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Holds only the time, styled the same way as the time tail of the expand label.
     */
    public final void initCollapseSpan() {
        final String collapseSpanText = this.time;
        collapseSpan = new SpannableString(collapseSpanText);
        collapseSpan.setSpan(new RelativeSizeSpan(0.7F), 0, this.time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        collapseSpan.setSpan(new ForegroundColorSpan(this.timeColor), 0, collapseSpanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置宽度
     */
    public void setAvailableWidth(int width) {
        this.availableWidth = width;
    }

    //收起
    public void setCloseText(CharSequence content) {
        // The span is rebuilt when the label text changed, e.g. after setTime, so the appended
        // label matches the current time.
        if (expandSpan == null || !expandSpan.toString().equals(expandLabel)) {
            initExpandSpan();
        }

        //  set original text
        this.content = content.toString();

        //  get text
        CharSequence text = new StringBuilder(this.content);
        // The saved limit is preferred because expanding set the view's own limit to
        // Integer.MAX_VALUE.
        int maxLines = collapsedMaxLines != -1 ? collapsedMaxLines : this.getMaxLines();
        boolean changeText = false;

        //  set only if has maxlines & lines > maxlines
        if (maxLines != -1) {
            //  get layout
            Layout layout = buildLayout(text.toString());

            //  lines > max lines
            if (layout.getLineCount() > maxLines) {
                //  get part of orig text that can fit in the given number of lines
                int end = layout.getLineEnd(maxLines - 1);

                // Keeps the text up to the end of the last allowed line, trimmed of surrounding
                // spaces.
                if (end < text.length()) {
                    text = text.subSequence(0, end).toString().trim();
                }

                //  cut off part of text when layout doesn't fit it
                layout = buildLayout(text + "..." + this.expandSpan);

                //  cut off characters till we have space to place "... expand"
                while (layout.getLineCount() > maxLines) {
                    // Removes one trailing character per pass until the text, "...", and expand
                    // label fit, and stops if the text runs out.
                    int endCharMinus1 = text.length() - 1;
                    if (endCharMinus1 == -1) break;
                    text = text.subSequence(0, endCharMinus1);
                    layout = buildLayout(text + "..." + this.expandSpan);
                }

                changeText = true;
                text = text + "...";
            }
        }

        SpannableString ssb = new SpannableString(text);

        // In collapsed mode body taps go through onExpandClick, which reports onContentTap.
        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), v -> onExpandClick(v), R.color.comment_content_color);
        ssb.setSpan(clickableColorSpan, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int color = getThemeTextColor();
        if (headContentLength > 0) {
            // The head span end is clamped to the text length so setSpan stays within bounds.
            if (headContentLength > ssb.length()) {
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(color)), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(color)), 0, headContentLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }

        //  set text
        this.setText(ssb);
        //  add "... expand"

        if (changeText) {
            // When trimmed, the expand label, which carries the time, follows the "...".
            this.append(expandSpan);
        } else {
            // When not trimmed, only the time is appended, styled like the label's time tail.
            SpannableString timeSpan = new SpannableString(this.time);
            timeSpan.setSpan(new RelativeSizeSpan(0.7F), 0, this.time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            timeSpan.setSpan(new ForegroundColorSpan(this.timeColor), 0, this.time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.append(timeSpan);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContentListener(ShrinkTimerListener listener) {
        this.listener = listener;
    }

    public void setExpandText(String content) {
        // The limit is saved only on the first expand, so a repeated expand does not overwrite it
        // with Integer.MAX_VALUE.
        if (collapsedMaxLines == -1) {
            collapsedMaxLines = this.getMaxLines();
        }
        // super keeps the override from clearing collapsedMaxLines.
        super.setMaxLines(Integer.MAX_VALUE);
        // Rebuilt when the time has changed since it was built.
        if (collapseSpan == null || !collapseSpan.toString().equals(this.time)) {
            initCollapseSpan();
        }
        SpannableString text = new SpannableString(content);
        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), v -> onCollapseClick(v), R.color.comment_content_color);
        text.setSpan(clickableColorSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int theme = getThemeTextColor();
        if (headContentLength > 0) {
            // headContentLength past the end is clamped to the content length.
            text.setSpan(new ForegroundColorSpan(getResources().getColor(theme)), 0, Math.min(headContentLength, text.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        this.setText(text);
        // The time follows the full text.
        this.append(collapseSpan);

        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHeadContentLength(int headContentLength) {
        this.headContentLength = headContentLength;
    }

    /**
     * An explicit limit discards the saved one, so setCloseText uses the new value.
     */
    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        collapsedMaxLines = -1;
        super.setMaxLines(maxLines);
    }

    public interface ShrinkTimerListener {

        void onExpandTap();

        void onContentTap();
    }
}
