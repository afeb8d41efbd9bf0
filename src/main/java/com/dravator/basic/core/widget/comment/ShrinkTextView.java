/*
 * Shows plain text collapsed to the maxLines field (default 3) with "..." and a clickable expand
 * label, or in full. setCloseText measures content at availableWidth with StaticLayout and, when
 * it needs more lines, trims it until the text, "...", and the label fit, then appends the label.
 * Tapping the label calls listener.onExpandTap and then setExpandText, which lifts the view's line
 * limit and shows the stored content. In both modes the body is one clickable span in contentColor
 * that reports listener.onContentTap, and the first headContentLength characters take the theme
 * color.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.util.concurrent.atomic.AtomicBoolean;

import app.comment2.ClickableColorSpan;

public class ShrinkTextView extends AppCompatTextView {

    public int availableWidth = 0;
    public int maxLines = 3;

    public SpannableString expandSpan = null;
    public SpannableString collapseSpan = null;
    public String expandLabel = "展开";
    public int headContentLength = 0;

    public String content;
    /**
     * Color resource id handed to ClickableColorSpan for the body text.
     */
    public int contentColor = R.color.theme_black;

    public ShrinkTextListener listener;

    public ShrinkTextView(Context context) {
        this(context, null);
    }

    public ShrinkTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle attribute, which the one- and two-argument
        // constructors also reach, so default TextView styling applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShrinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
     * The click handler reads the content field when tapped, so setCloseText must have stored it
     * first. getThemeTextColor picks blue or red by the current theme.
     */
    public final void initExpandSpan() {
        final String expand = expandLabel;
        expandSpan = new SpannableString(expand);
        int color = getThemeTextColor();
        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExpandTap();
                }
                setExpandText(content);
            }
        }, color);

        expandSpan.setSpan(clickableColorSpan, 0, expand.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置宽度
     */
    public void setAvailableWidth(int width) {
        this.availableWidth = width;
    }

    //收起
    public void setCloseText(CharSequence content) {
        // Null is treated as empty text, so measuring and span setting work on "".
        if (content == null) {
            content = "";
        }
        if (expandSpan == null) {
            // The span is built once and kept across later calls.
            initExpandSpan();
        }

        // Held in an AtomicBoolean because the click lambda below captures it and needs an
        // effectively final holder; it records whether the text was trimmed.
        final AtomicBoolean tailor = new AtomicBoolean(false);

        //  set original text
        this.content = content.toString();

        //  get text
        CharSequence text = new StringBuilder(this.content);
        // The limit comes from the field, not getMaxLines(), so it stays 3 by default even when
        // the view itself has no limit.
        int maxLines = this.maxLines;

        //  set only if has maxlines & lines > maxlines
        if (maxLines != -1) {
            //  get layout
            Layout layout = buildLayout(text.toString());

            //  lines > max lines
            if (layout.getLineCount() > maxLines) {
                //  get part of orig text that can fit in the given number of lines
                int end = layout.getLineEnd(maxLines - 1);

                // e.g. maxLines 3 keeps the text up to the end of line index 2, trimmed of
                // surrounding spaces.
                if (end < text.length()) {
                    text = text.subSequence(0, end).toString().trim();
                }

                //  cut off part of text when layout doesn't fit it
                layout = buildLayout(text + "..." + this.expandSpan);

                //  cut off characters till we have space to place "... expand"
                while (layout.getLineCount() > maxLines) {
                    // Removes one trailing character per pass until the text, "...", and label fit
                    // in maxLines, and stops if the text runs out.
                    int endCharMinus1 = text.length() - 1;
                    if (endCharMinus1 == -1) break;
                    text = text.subSequence(0, endCharMinus1);
                    layout = buildLayout(text + "..." + this.expandSpan);
                }

                // Marks that the label must be appended after the "...".
                tailor.set(true);
                text = text + "...";
            }
        }

        SpannableString spannableString = new SpannableString(text);


        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), view -> {
            onContentClick(tailor, view);
        }, this.contentColor);
        // The whole body, "..." included, is tappable through onContentClick.
        spannableString.setSpan(clickableColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int color = getThemeTextColor();
        if (headContentLength > 0) {
            // The head span end is clamped to the text length so setSpan does not go out of
            // bounds.
            if (headContentLength > spannableString.length()) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(color)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(color)), 0, headContentLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        //  set text
        this.setText(spannableString);
        //  add "... expand"

        if (tailor.get()){
            // The label is appended only when the text was trimmed.
            this.append(this.expandSpan);
        }

        // Set in both cases so the body span receives taps too.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentListener(ShrinkTextListener listener) {
        this.listener = listener;
    }

    public void setExpandText(CharSequence content) {
        // super leaves the maxLines field unchanged, so a later setCloseText collapses to the same
        // limit.
        super.setMaxLines(Integer.MAX_VALUE);

        // Null or empty input keeps the previously stored content.
        if (!TextUtils.isEmpty(content)) {
            this.content = content.toString();
        }
        SpannableString spannableString = new SpannableString(this.content);
        // In expanded mode body taps go through onExpandClick, which reports onContentTap.
        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), view -> onExpandClick(view), this.contentColor);
        spannableString.setSpan(clickableColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int theme = getThemeTextColor();
        if (headContentLength > 0) {
            // headContentLength past the end is clamped to the content length.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(theme)), 0, Math.min(headContentLength, spannableString.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        this.setText(spannableString);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns a color resource id, not a color value; callers resolve it with
     * getResources().getColor.
     */
    private int getThemeTextColor() {
        return AppThemeInstance.getInstance().isBlueTheme() ? R.color.color_theme_blue : R.color.color_theme_red;
    }

    public void setHeadContentLength(int headContentLength) {
        this.headContentLength = headContentLength;
    }

    /**
     * Keeps the field used by setCloseText and the view's own limit in step.
     */
    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /**
     * Clears the trimmed flag captured for that rendering before notifying the listener.
     */
    private void onContentClick(AtomicBoolean tailor, View v) {
        tailor.set(false);
        if (listener != null) {
            listener.onContentTap();
        }
    }

    private void onExpandClick(View v) {
        if (listener != null) {
            listener.onContentTap();
        }
    }

    public interface ShrinkTextListener {

        void onExpandTap();

        void onContentTap();
    }
}
