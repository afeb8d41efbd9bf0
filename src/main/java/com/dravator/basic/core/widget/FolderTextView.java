/*
 * Shows text cut to foldLine lines and ending in "..." plus a tappable unfold label, and can add a
 * fold label once the text is expanded. setText saves the raw text in fullText unless the widget
 * is setting its own spanned output. onDraw rebuilds the shown text through updateText whenever
 * contentRendered is false. updateText measures candidates with makeLayout, and for long text
 * truncateToFit binary-searches a cut point with compareLineCount, falling back to
 * truncateWithSuffix. While collapsed, onMeasure limits the height to the first foldLine lines.
 * Tapping the label flips expanded and forces a rebuild, unless an onClickOpen listener takes the
 * tap instead.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

/**
 * 可折叠文本控件
 */
public class FolderTextView extends AppCompatTextView {

    /**
     * Placed between the cut text and the unfold label in every truncated result.
     */
    public static final String ELLIPSIS = "...";
    public static final String DEFAULT_UNFOLD_TEXT = "展开";
    public static final String DEFAULT_FOLD_TEXT = "收起";
    public static final int DEFAULT_FOLD_LINE = 2;
    public static final boolean DEFAULT_ENABLED = false;
    public String unFoldText;
    public String foldText;
    /**
     * Number of lines kept while collapsed. It is used as a line index minus one, which is why the
     * constructor rejects values below 1.
     */
    public int foldLine;
    public int tailTextColor;
    /**
     * Static, so it is shared by every instance. resolveThemeColor overwrites it each time one is
     * constructed, and it serves as the default tail color.
     */
    public static int themeColor = Color.parseColor("#e02717");

    /**
     * 原文
     */
    public String fullText;
    /**
     * 是否再次折叠（最终是否显示foldText）
     */
    public boolean canFoldAgain = false;

    /**
     * 是否是展开状态
     */
    public boolean expanded = false;

    /**
     * False means the next onDraw runs updateText. setText and the label toggle set it false, and
     * onDraw sets it true after drawing.
     */
    public boolean contentRendered = false;

    /**
     * True while the widget passes its own truncated or labelled text to setText, so fullText
     * keeps the original. onDraw clears it.
     */
    public boolean applyingSpan = false;

    /**
     * When set, label taps go only to this listener and the expanded state is left unchanged.
     */
    public ClickOpenListener onClickOpen;

    /**
     * 内容<=固定行数时，是否显示展开
     */
    public boolean alwaysShowUnFold = false;

    /**
     * Copies of the line spacing, kept by the setLineSpacing override, so that makeLayout wraps
     * text the same way the view renders it.
     */
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0f;

    /**
     * 点击tail的ClickableSpan
     */
    public ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (onClickOpen != null) {
                onClickOpen.onClick();
            } else {
                //切换状态
                expanded = !expanded;
                //刷新
                contentRendered = false;
                invalidate();
            }
        }

        @Override
        public void updateDrawState(final TextPaint ds) {
            // Gives the label the tail color. A transparent highlight hides the press highlight
            // that LinkMovementMethod would draw over the span.
            ds.setColor(tailTextColor);
            setHighlightColor(Color.TRANSPARENT);
        }
    };
    public int spareIndex = 0, spareLimit = 0, spareOffset = 0;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Null label attributes fall back to the defaults. resolveThemeColor must run before
     * tailTextColor is read, because themeColor is the fallback color.
     */
    public FolderTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        //获取布局内容
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FolderTextView);
        foldText = ta.getString(R.styleable.FolderTextView_foldText);
        if (foldText == null) {
            foldText = DEFAULT_FOLD_TEXT;
        }
        unFoldText = ta.getString(R.styleable.FolderTextView_unFoldText);
        if (unFoldText == null) {
            unFoldText = DEFAULT_UNFOLD_TEXT;
        }
        foldLine = ta.getInt(R.styleable.FolderTextView_foldLine, DEFAULT_FOLD_LINE);
        if (foldLine < 1) {
            throw new RuntimeException("foldLine must not less than 1");
        }
        //获取主题色
        resolveThemeColor();
        tailTextColor = ta.getColor(R.styleable.FolderTextView_tailTextColor, themeColor);
        canFoldAgain = ta.getBoolean(R.styleable.FolderTextView_canFoldAgain, false);
        ta.recycle();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Stored before calling super so that later makeLayout calls use the same spacing as the
        // rendered layout.
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        //保存原文
        if (TextUtils.isEmpty(fullText) || !applyingSpan) {
            contentRendered = false;
            fullText = String.valueOf(text);
        }
        super.setText(text, type);
    }

    /**
     * 更新文字显示
     */
    public final void updateText() {
        int lineCount;
        // Measured with the default unfold label appended. If that fits within foldLine lines and
        // alwaysShowUnFold is set, the full text is shown followed by the label.
        Layout layout = makeLayout(fullText + DEFAULT_UNFOLD_TEXT);
        if (alwaysShowUnFold && layout.getLineCount() <= getFoldLine()) {
            // The label is appended to a copy, so fullText keeps the original text for later passes.
            String textToShow = fullText + unFoldText;
            int textStart = textToShow.length() - unFoldText.length();
            int textEnd = textToShow.length();
            SpannableString spanString = new SpannableString(textToShow);
            spanString.setSpan(toggleSpan, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setSpannedText(spanString);
            setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        Layout originLayout = makeLayout(fullText);
        lineCount = originLayout.getLineCount();
        //小于固定行数不截取
        if (lineCount <= getFoldLine()) {
            // Text that fits needs no label. The call goes through the override and stores the
            // same value in fullText again.
            setText(fullText);
            return;
        }

        SpannableString spanString = new SpannableString(fullText);
        // If expanded and canFoldAgain is set, the full text gets a fold label. If expanded
        // without it, the full text has no span. If collapsed, the text is truncated.
        if (expanded) {
            if (canFoldAgain) {
                spanString = spanExpanded(fullText);
            }
        } else {
            spanString = spanTruncated(fullText);
        }
        //显示截取后文字
        setSpannedText(spanString);
        // LinkMovementMethod is what passes taps on to the ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 初始化颜色值
     */
    public final void resolveThemeColor() {
        // Theme index 0 selects blue and any other index selects red.
        int resID = R.color.color_theme_blue;
        if (AppThemeInstance.getInstance().getThemeIndex() != 0) {
            resID = R.color.color_theme_red;
        }
        themeColor = ContextCompat.getColor(getContext(), resID);
    }

    /**
     * 对原文进行二分查找，截取合适的长度，使 截取文字 + ... + 展开文字 恰好占满折叠行数
     */
    public final String truncateToFit(final String originalText) {
        // Binary search over the cut length pivot in [0, length-1]. With 101 chars, pivot starts
        // at 50. If the result is too long, end becomes 49 and pivot 24; if too short, start
        // becomes 51 and pivot 75. The search stops when compareLineCount returns 0 or the range
        // collapses.
        int start = 0;
        int end = originalText.length() - 1;
        int pivot = (start + end) / 2;
        int compare = compareLineCount(originalText, pivot);
        while (compare != 0 && (end > start)) {
            if (compare > 0) {
                end = pivot - 1;
            } else if (compare < 0) {
                start = pivot + 1;
            }
            pivot = (start + end) / 2;
            compare = compareLineCount(originalText, pivot);
        }
        String result;
        if (compare == 0) {
            result = originalText.substring(0, pivot) + ELLIPSIS + unFoldText;
        } else {
            // The search ended without an exact fit, so truncateWithSuffix works out a shorter
            // input and may call back into truncateToFit.
            result = truncateWithSuffix(originalText);
        }
        return result;
    }

    /**
     * 返回最优截取文字，原文 + ...待查看，
     */
    public final String truncateWithSuffix(final String originalText) {
        // Returns the text with the suffix when it fits in foldLine lines. Otherwise it cuts at
        // the end offset of line foldLine, clamped to the original length, drops one more char and
        // searches again. The input shrinks on each round, and end <= 1 leaves only "..." and the
        // label.
        String textToFit = originalText + ELLIPSIS + unFoldText;
        Layout unFoldLayout = makeLayout(textToFit);
        int lineCount = unFoldLayout.getLineCount();
        String result;
        if (lineCount > getFoldLine()) {
            int end = unFoldLayout.getLineEnd(getFoldLine() - 1);
            if (originalText.length() < end) {
                end = originalText.length();
            }

            if (end <= 1) {
                result = ELLIPSIS + unFoldText;
            } else {
                result = truncateToFit(originalText.substring(0, end - 1));
            }
        } else {
            result = textToFit;
        }
        return result;
    }

    public final int compareLineCount(final String originalText, final int pivot) {
        String textToFit = originalText.substring(0, pivot) + ELLIPSIS + unFoldText;
        Layout layout = makeLayout(textToFit);
        String textToFitMore = textToFit + "A";
        Layout fitMoreLayout = makeLayout(textToFitMore);
        int lineCount = layout.getLineCount();
        int lineCountFitMore = fitMoreLayout.getLineCount();
        int result;
        if (lineCount == getFoldLine() && lineCountFitMore == getFoldLine() + 1) {
            result = 0;
        } else if (lineCount > getFoldLine()) {
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }

    public final Layout makeLayout(final String text) {
        // Wraps at the view width minus horizontal padding, so the results match the display only
        // once the view has been laid out.
        return new StaticLayout(text, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
    }

    public final SpannableString spanTruncated(final String originalText) {
        // Every truncateToFit result ends with unFoldText, so the span covers exactly the last
        // unFoldText.length() chars.
        String textToShow = truncateToFit(originalText);
        int textStart = textToShow.length() - unFoldText.length();
        int textEnd = textToShow.length();
        SpannableString spanString = new SpannableString(textToShow);
        spanString.setSpan(toggleSpan, textStart, textEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public final SpannableString spanExpanded(final String originalText) {
        // Only the fold label is clickable, and the original text before it stays plain.
        String textToShow = originalText + foldText;
        int textStart = textToShow.length() - foldText.length();
        int textEnd = textToShow.length();
        SpannableString spanString = new SpannableString(textToShow);
        spanString.setSpan(toggleSpan, textStart, textEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public int getFoldLine() {
        return foldLine;
    }

    public String getFoldText() {
        return foldText;
    }

    public String getFullText() {
        return fullText;
    }

    public ClickOpenListener getOnClickOpen() {
        return onClickOpen;
    }

    public int getTailColor() {
        return tailTextColor;
    }

    public String getUnFoldText() {
        return unFoldText;
    }

    public boolean isCanFoldAgain() {
        return canFoldAgain;
    }

    /**
     * @see View#invalidate()
     */
    @Override
    public void invalidate() {
        super.invalidate();
    }

    public void setAlawysShowUnFold(boolean alawysShowUnFold) {
        this.alwaysShowUnFold = alawysShowUnFold;
    }

    /**
     * invalidate only redraws. The shown text is rebuilt only when contentRendered is already
     * false.
     */
    public void setCanFoldAgain(boolean canFoldAgain) {
        this.canFoldAgain = canFoldAgain;
        invalidate();
    }

    public void setFoldLine(final int foldLine) {
        this.foldLine = foldLine;
        invalidate();
    }

    public void setFoldText(final String foldText) {
        this.foldText = foldText;
        invalidate();
    }

    /**
     * 设置点击tail展开／收起的监听事件
     */
    public void setOnClickOpen(ClickOpenListener onClickOpen) {
        this.onClickOpen = onClickOpen;
    }

    /**
     * 设置tail的颜色
     */
    public void setTailColor(final int expandColor) {
        this.tailTextColor = expandColor;
        invalidate();
    }

    public void setUnFoldText(final String unFoldText) {
        this.unFoldText = unFoldText;
        invalidate();
    }

    public final void setSpannedText(CharSequence sequence) {
        // Must be set before setText so that the override keeps fullText unchanged.
        applyingSpan = true;
        setText(sequence);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // updateText runs before super draws. contentRendered is set afterwards, so the setText
        // calls made inside updateText do not trigger a second rebuild.
        if (!contentRendered) {
            updateText();
        }
        super.onDraw(canvas);
        contentRendered = true;
        applyingSpan = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // While collapsed, and if the current layout has more lines than foldLine, the height
        // becomes the height of the text up to the end of line foldLine plus vertical padding.
        if (!expanded) {
            Layout layout = getLayout();
            if (getFoldLine() < layout.getLineCount()) {
                int endPosition = layout.getLineEnd(getFoldLine() - 1);
                if (endPosition > 0) {
                    String subString = getText().subSequence(0, endPosition).toString();
                    Layout subLayout = makeLayout(subString);
                    int measuredHeight = subLayout.getHeight();
                    setMeasuredDimension(getMeasuredWidth(), measuredHeight + getPaddingTop() + getPaddingBottom());
                }
            }
        }
    }

    public interface ClickOpenListener {
        void onClick();
    }
}
