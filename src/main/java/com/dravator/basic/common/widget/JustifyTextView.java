/*
 * Draws the view's text by hand from the TextView's Layout, spreading each full line's characters
 * across the view width so both edges line up. onDraw walks at most four layout lines and advances
 * the shared baseline field by one line height per line. drawJustifiedLine reads that baseline and
 * the viewWidth that onDraw stores. Lines before the layout's last line are stretched when
 * canJustify allows it, and the rest are drawn at natural width. On the fourth line, text that
 * does not fit is cut and ends with "...全文", whose last two characters are drawn in a second
 * color.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.common.R;

public class JustifyTextView extends AppCompatTextView {

    /**
     * Y coordinate of the line being drawn; onDraw resets and advances it, and drawJustifiedLine
     * only reads it, so it is valid only while onDraw runs.
     */
    public int baseline;
    /**
     * Target width every justified line is stretched to, copied from the measured width at the
     * start of each onDraw.
     */
    public int viewWidth;
    public String ellipsis = "...";

    public String expandSuffix = "...全文";

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绘制文本的方法
     */
    public final void drawJustifiedLine(Canvas canvas, int lineStart, String line, float lineTextWidth) {
        // 添加缩进
        boolean startWithIndent = startsWithIndent(lineStart, line);
        // Running x position of the next glyph; every draw below places text here and then moves
        // it right.
        float charX = 0;
        float perCharNeedAddWidth = 0;

        //处理缩进
        if (startWithIndent) {
            // The two-space indent is drawn at its natural width and takes no share of the extra
            // spacing.
            canvas.drawText("  ", 0.0F, baseline, getPaint());
            charX = Layout.getDesiredWidth("  ", getPaint());
            // Drops the two spaces that were already drawn.
            line = line.substring(2);//字符串长度截取
        }

        // Slack to spread over the line, e.g. viewWidth 300 and lineTextWidth 280 leave 20 px;
        // with 11 characters there are 10 gaps, so each character is followed by 2 extra px.
        float totalSpaceWidth = viewWidth - lineTextWidth;
        // Counted after any indent is removed, so the indent characters get no gap of their own.
        int spaceCount = line.length() - 1;

        int xIndex = 0;
        // 处理两个全角空格开头
        if (line.length() > 2 && line.charAt(0) == '　' && line.charAt(1) == '　') {
            String noOneChar = line.substring(0, 2);
            float newLineWidth = Layout.getDesiredWidth(noOneChar, getPaint());
            canvas.drawText(noOneChar, charX, baseline, getPaint());
            xIndex = 2;
            charX+=newLineWidth;
        }

        // With a single character spaceCount is 0 and the float division gives Infinity, but it is
        // only added after that sole character is drawn.
        perCharNeedAddWidth = totalSpaceWidth / spaceCount;

        // Each character is drawn on its own at charX, then charX moves by its own width plus the
        // per-gap share.
        for (int i = xIndex; i < line.length(); i++) {
            String characterStr = String.valueOf(line.charAt(i));
            float cw = Layout.getDesiredWidth(characterStr, getPaint());
            canvas.drawText(characterStr, charX, baseline, getPaint());
            charX += (cw + perCharNeedAddWidth);
        }
    }

    /**
     * True only for lines longer than three characters that start with two ASCII spaces.
     */
    public final boolean startsWithIndent(int lineStart, String line) {
        boolean startWithIndent = false;
        if (line.length() > 3) {
            if (line.charAt(0) == ' ' && line.charAt(1) == ' ') {
                startWithIndent = true;
            }
        }
        return startWithIndent;
    }

    public final boolean canJustify(String line) {
        // A line ending in '\n' closes a paragraph, so it is drawn at natural width instead of
        // being stretched; null and empty lines are also refused.
        return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }


    /**
     * 本类最主要的方法，在这里实现两端对齐的绘制
     *
     * @param canvas ：绘制布局
     */
    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Reset on every draw because the suffix branch below switches this shared paint to
        // another color.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = getText().toString();

        if (TextUtils.isEmpty(text)) {
            return;
        }

        //绘制的基准线，文字按BaseLine来对齐
        baseline = 0;
        // The first baseline sits one text size below the top of the view.
        baseline += getTextSize();

        //获取文本行
        Layout layout = getLayout();
        // There is no layout before the first layout pass, so nothing is drawn yet.
        if (layout == null) {
            return;
        }

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        //行间距计算
        int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        // Line height, e.g. descent minus ascent 37.2 rounds up to 38; with multiplier 1.2 and add
        // 4 that gives 49.6, truncated to 49.
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        //获取每个字符的平均宽度
        int perWidth = (int) (paint.measureText(text) / text.length());
        if(perWidth==0){
            return;
        }
        int perCharCount = viewWidth / perWidth;
        //行索引
        int lineIndex = 0;
        int lineStart = 0;
        while (lineIndex < layout.getLineCount() && lineIndex <= 3) {
            int lineEnd = layout.getLineEnd(lineIndex);
            if (lineEnd > text.length()) {
                lineEnd = text.length();
            }

            //获取当前行文本宽度
            float lineTextWidth = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line;
            //最后一行处理
            if (lineStart >= text.length()) {
                line = "";
            } else {
                line = text.substring(lineStart, lineEnd);
            }
            if (TextUtils.isEmpty(line)) {
                break;
            }


            //文本截取


            if (lineIndex >= 3) {
                float needDrawTextWidth = viewWidth;
                float needDrawTextWidthWithSuffix = needDrawTextWidth - paint.measureText("...全文");
                float limitedLastLineTextWidth = paint.measureText(text.substring(lineStart, text.length() - 1));
                if (limitedLastLineTextWidth > needDrawTextWidthWithSuffix) {
                    float measureVar = 0;
                    for (int i = 0; i < line.length(); i++) {
                        measureVar = paint.measureText(line.substring(0, i + 1));
                        if (measureVar > needDrawTextWidthWithSuffix) {
                            line = line.substring(0, i) + "...全文";
                            break;
                        }
                    }
                }
            }

            // Lines before the layout's last line that were not cut are justified when canJustify
            // allows it, and otherwise drawn plain.
            if (lineIndex < layout.getLineCount() - 1 && !line.endsWith("...全文")) {
                //调用绘制方法
                if (canJustify(line)) {
                    drawJustifiedLine(canvas, lineStart, line, lineTextWidth);
                } else {
                    canvas.drawText(line, 0.0F, baseline, paint);
                }
            } else if (line.endsWith("...全文")) {
                canvas.drawText(line.substring(0, line.length() - 2), 0.0F, baseline, paint);
                paint.setColor(getResources().getColor(R.color.color_7d7dff));
                canvas.drawText(line.substring(line.length() - 2, line.length()), (line.length() - 4) * perWidth, baseline, paint);
            } else {
                // The layout's last line is never stretched.
                canvas.drawText(line, 0.0F, baseline, paint);
            }

            baseline += textHeight;
            lineIndex += 1;

            //更换到，下一行
            lineStart = lineEnd;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
