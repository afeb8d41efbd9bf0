/*
 * Draws a letter avatar: when the image view has no drawable, it paints a colored circle (or a
 * full fill) and centers the stored text over it in white. setText maps the first character of the
 * converted text to one of six palette colors, stores the text and invalidates, and onDraw reads
 * that text and color on the next frame. onMeasure passes the width spec for both dimensions, so
 * the view stays square and the circle centered at width/2 fits.
 */
package com.dravator.rmcb.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import imageutil.LogUtils;

import text.TextConverter;

public class AvatarView extends ImageView {


    /**
     * Palette indexed by setText's letter groups; index 0 is also the fallback when no group
     * applies or the color is still 0.
     */
    public static final int[] COLORS = new int[]{-9919233, -12985178, -284370, -304819, -11611952, -7438081};

    public Paint fillPaint;
    public static final String TAG = AvatarView.class.getSimpleName();

    public Paint textPaint;

    public Rect textBounds;
    public String text;

    public int bgColor;
    public boolean circle;


    public final void initPaints() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
    }

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Circle mode is the default; setCricle(false) makes onDraw fill the whole canvas instead.
        this.circle = true;
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn over the image until setText has run at least once.
        if (null == text) return;
        // 0 means unset, so a fully transparent color (0) can never be used as the background.
        if (0 == bgColor) bgColor = COLORS[0];
        // The avatar is painted only when no image is set; once a drawable is present, only the
        // image shows.
        if (null == getDrawable()) {
            fillPaint.setColor(bgColor);
            if (circle) {

                // Center and radius both come from the width, which relies on onMeasure keeping
                // the height equal to the width.
                canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, fillPaint);
            } else {
                canvas.drawPaint(fillPaint);
            }
            textPaint.setColor(Color.WHITE);
            // Text scales with the view, e.g. a 90px wide view gets 30px text.
            textPaint.setTextSize(getWidth() / 3);

            textPaint.setStrokeWidth(3);
            // Measures only the first character, or nothing when the text is empty.
            textPaint.getTextBounds(text, 0, Math.min(1, text.length()), textBounds);
            //底部基线
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // top is negative and bottom positive, so this centers the font box vertically; e.g.
            // height 90, top -30, bottom 8 gives (90 - 8 + 30) / 2 = 56.
            int baseline = (getMeasuredHeight() - fontMetricsInt.bottom - fontMetricsInt.top) / 2;//y轴基线
            textPaint.setTextAlign(Paint.Align.CENTER);//center会导致x轴基线改变


            // x is the horizontal center because of the CENTER alignment set above; the whole
            // string is drawn, not just the measured first character.
            canvas.drawText(text, getWidth() / 2, baseline, textPaint);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are measured from the width spec, so the measured height follows the
        // width constraints.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setCricle(boolean b) {
        this.circle = b;
    }

    /**
     * Sets the text value; the background color is picked from the first letter of the converted text.
     *
     * @param text text value
     */
    public void setText(String text) {
        // The color is chosen from the converted string, while the raw text is what gets drawn.
        String converted = TextConverter.getInstance().convert(text);
        if(TextUtils.isEmpty(converted)){
            bgColor = COLORS[0];
        }else{
            String firstLetter = converted.substring(0,1);
            // \w also admits digits, underscore and uppercase letters; none appear in the groups
            // below, so they reach the last else and get COLORS[0].
            if(firstLetter.matches("\\w")){

                // Example: a converted "kevin" gives "k", which is in "ijkl", so COLORS[2].
                if("abcd".contains(firstLetter)){
                    bgColor = COLORS[0];
                }else if("efgh".contains(firstLetter)){
                    bgColor = COLORS[1];
                }else if("ijkl".contains(firstLetter)){
                    bgColor = COLORS[2];
                }else if("mnop".contains(firstLetter)){
                    bgColor= COLORS[3];
                }else if("qrst".contains(firstLetter)){
                    bgColor = COLORS[4];
                }else if("uvwxyz".contains(firstLetter)){
                    bgColor = COLORS[5];
                }else{
                    LogUtils.error("name不合法");
                    bgColor = COLORS[0];
                }


            }else{
                // A non-word first character leaves bgColor at its previous value.
                LogUtils.error("name不合法");
            }

        }
        // null is stored as a single space so onDraw's null check passes and the colored
        // background is still drawn.
        this.text = null == text ? " " : text;
        // Requests a redraw so onDraw picks up the new text and color.
        invalidate();
    }

}
