/*
 * Draws a circular progress ring with centered text. Attributes are read once into fields, and the
 * paints are then built from them. onSizeChanged works out the center, the radius and the arc
 * bounds from the view size and padding. onDraw draws the value text, a background arc, a progress
 * arc swept by progressRatio, and optionally a dot at the start angle. The fluent setters change
 * fields and mostly call invalidate. The sweep gradient depends on the center, so it is rebuilt
 * when the size changes.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

import java.text.DecimalFormat;

/**
 * 自定义 圆形倒计时控件
 * 自带动态圆形颜色切换功能
 */
public class CircleProgressView extends View {

    //基础画笔 progress:覆盖在bg上的画笔
    public Paint progressPaint,bgPaint,smallCirclePaint;
    //文本画笔
    public TextPaint valuePaint,hintPaint,unitPaint;

    //梯度 Shader
    public SweepGradient sweepGradient;

    //视图中心点
    public Point center;
    //背景颜色，进度条颜色，小圆的颜色
    public int bgColor,progressColor,smallCirColor;
    //背景 bgWidth，progress宽度，小圆圈直径
    public float bgWidth,progressWidth,smallCirWidth;

    //圆弧开始角度，进度比例
    public float startAngle,progressRatio;
    //最大数值
    public float maxValue;
    //文本大小,颜色,数字
    public float valueSize;
    public int valueColor;
    /**
     * Starts empty, so no number is drawn until setValueText is called.
     */
    public String valueText = "";
    //描述文本属性,文本内容：例如 倒计时
    public float hintSize;
    public int hintColor;
    /**
     * Read from attributes and set by setDigit, but drawValueText does not read it.
     */
    public int digit;
    public CharSequence hint;
    public CharSequence unit;
    public float unitSize;
    public int unitColor;
    //半径根据view 大小决定,大圆半径,路径半径
    public float radius ,pathRadius;

    //圆弧 扫过的角度
    public float sweepAngle;
    //决定内切圆的位置，即内切四边形
    public RectF arcRect;

    //阴影大小，颜色
    public float shadowSize;
    public int shadowColor;
    //是否显示阴影
    public boolean shadowShow;
    //抗锯齿
    public boolean antiAlias;
    public boolean smallCirEnable;
    // 是否开启渐变
    public boolean gradientEnabled;
    // 渐变色
    public int[] gradientColors = new int[]{Color.BLACK, Color.GRAY, Color.BLUE};
    // 渐变色资源id
    public int gradientResId;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        //关闭硬件加速器
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        //初始进度比例
        progressRatio = 0f;
        // center and arcRect are created here and filled in only by onSizeChanged, so drawing
        // before layout uses a zero center and an empty rect.
        center = new Point();
        arcRect = new RectF();
        // Attributes must be read before the paints are built, since initPaints copies widths,
        // colors and sizes from the fields.
        readAttributes(attrs, context);
        initPaints();
    }

    public final void readAttributes(AttributeSet attrs, Context context) {
        // obtainStyledAttributes also works with null attrs, which the one-argument constructor
        // passes, giving the defaults below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        //是否消除锯齿
        antiAlias = ta.getBoolean(R.styleable.CircleProgressView_cp_antiAlias,false);
        smallCirEnable = ta.getBoolean(R.styleable.CircleProgressView_cp_smallCirEnable,false);
        //数字模式
        digit = ta.getInt(R.styleable.CircleProgressView_cp_digit,2);
        //进度条背景颜色
        bgColor = ta.getColor(R.styleable.CircleProgressView_cp_mBgCirColor, Color.GRAY);
        //进度条背景宽度
        bgWidth = ta.getDimension(R.styleable.CircleProgressView_cp_mBgCirWidth, 14.0f);
        //进度条颜色
        progressColor = ta.getColor(R.styleable.CircleProgressView_cp_mCirColor, Color.YELLOW);
        //进度条宽度
        progressWidth = ta.getDimension(R.styleable.CircleProgressView_cp_mCirWidth, 15.0f);
        //小圆点颜色
        smallCirColor = ta.getColor(R.styleable.CircleProgressView_cp_smallCirColor, Color.WHITE);
        //小圆点宽度
        smallCirWidth = ta.getDimension(R.styleable.CircleProgressView_cp_smallCirWidth, 7.0f);
        //设置progress进度  0 - maxValue 之间 动态
        float progressValue = ta.getFloat(R.styleable.CircleProgressView_cp_progressValue,0f);
        //最大值 默认为100
        maxValue = ta.getFloat(R.styleable.CircleProgressView_cp_maxValue,100f);
        //起始角度
        startAngle = ta.getFloat(R.styleable.CircleProgressView_cp_startAngle,270);
        // 圆弧扫过的角度，从起始点开始顺时针沿着圆弧计算，扫过360度的整圆，就是一个完整的进度条了
        sweepAngle = ta.getFloat(R.styleable.CircleProgressView_cp_sweepAngle,360);
        //Value字体大小
        valueSize = ta.getDimension(R.styleable.CircleProgressView_cp_valueSize,15);
        //Value字体颜色 :时间
        valueColor = ta.getColor(R.styleable.CircleProgressView_cp_valueColor,Color.BLACK);
        //描述性文本
        hint = ta.getString(R.styleable.CircleProgressView_cp_hint);
        //描述性文本 大小
        hintSize = ta.getDimension(R.styleable.CircleProgressView_cp_hintSize,10);
        //描述性文本 颜色
        hintColor = ta.getColor(R.styleable.CircleProgressView_cp_hintColor,Color.GRAY);

        unit = ta.getString(R.styleable.CircleProgressView_cp_unit);
        //单位文本 大小
        unitSize = ta.getDimension(R.styleable.CircleProgressView_cp_unitSize,8);
        //单位文本 颜色
        unitColor = ta.getColor(R.styleable.CircleProgressView_cp_unitColor,Color.GRAY);

        //阴影的颜色
        shadowColor = ta.getColor(R.styleable.CircleProgressView_cp_shadowColor, Color.BLACK);
        //是否显示外发光渐变
        shadowShow = ta.getBoolean(R.styleable.CircleProgressView_cp_shadowShow, false);
        //外发光渐变晕开的程度，值越大，渐变晕开的范围越广
        shadowSize = ta.getFloat(R.styleable.CircleProgressView_cp_shadowSize,10f);
        gradientEnabled = ta.getBoolean(R.styleable.CircleProgressView_cp_isGradient, false);
        gradientResId = ta.getResourceId(R.styleable.CircleProgressView_cp_gradient,0);
        // A non-zero resource id replaces the default three-color array with the colors from
        // resources.
        if (gradientResId != 0) {
            gradientColors = getResources().getIntArray(gradientResId);
        }
        // The ratio is progressValue divided by maxValue; for example, 25 of 100 gives 0.25, while
        // a maxValue of 0 leaves the ratio at its initial 0.
        if (maxValue != 0){
            progressRatio = progressValue / maxValue;
        }
        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        ta.recycle();
    }

    /**
     * Paints are built once, so later changes to color or width fields do not reach them; only
     * updateGradient changes progressPaint afterwards.
     */
    public final void initPaints() {
        //进度：覆盖在Bg上面的部分
        progressPaint = new Paint();
        progressPaint.setAntiAlias(antiAlias);
        progressPaint.setStyle(Paint.Style.STROKE); //设置空心的
        progressPaint.setStrokeWidth(progressWidth); //画笔宽度
        progressPaint.setStrokeCap(Paint.Cap.ROUND); //设置圆角
        progressPaint.setColor(progressColor); //设置画笔颜色

        //背景即Bg
        bgPaint = new Paint();
        bgPaint.setAntiAlias(antiAlias);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(bgWidth);
        bgPaint.setStrokeCap(Paint.Cap.ROUND); //设置圆角
        bgPaint.setColor(bgColor);
        //小圆的画笔
        smallCirclePaint = new Paint();
        smallCirclePaint.setAntiAlias(antiAlias);
        smallCirclePaint.setStyle(Paint.Style.FILL);
        smallCirclePaint.setStrokeCap(Paint.Cap.ROUND); //设置圆角
        smallCirclePaint.setColor(smallCirColor);

        //文字画笔
        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(valueColor);
        // The value is centered on center.x, while the unit is left-aligned so it starts where the
        // value ends.
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);

        //描述信息
        hintPaint = new TextPaint();
        hintPaint.setAntiAlias(antiAlias);
        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(hintColor);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        unitPaint = new TextPaint();
        unitPaint.setAntiAlias(antiAlias);
        unitPaint.setTextSize(unitSize);
        unitPaint.setColor(unitColor);
        unitPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * 格式化（有规则）
     *
     * @param number 数值
     * @param scale  保留小数位数, 0：取整数
     * @return 格式化之后的结果
     */
    public final String formatValue(double number, int scale) {
        // Negative scales are rejected; 0 gives an integer pattern.
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        if (scale == 0) {
            return new DecimalFormat("0").format(number);
        }
        // Builds one zero per decimal place; for example, scale 3 gives "0.000", and 3.14159
        // formats as "3.142".
        String s = "0.";
        for (int i = 0; i < scale; ++i) {
            s += "0";
        }
        return new DecimalFormat(s).format(number);

    }

    /**
     * 设置数字模式
     *
     * @param digit 整数，小数
     * @return CircleProgressView
     */
    public CircleProgressView setDigit(int digit) {
        this.digit = digit;
        invalidate();
        return this;
    }

    /**
     * 设置渐变色, 若 {@link #gradientEnabled} 为 true, 就能看到变化
     *
     * @param colors 渐变色数组, 等分
     * @return CircleProgressView
     */
    public CircleProgressView setGradientColors(int[] colors) {
        // The shader is set on progressPaint at once, even if gradientEnabled is false; it uses
        // the current center, which is (0,0) before layout.
        this.gradientColors = colors;
        this.updateGradient();
        return this;
    }

    /**
     * 设置是否开渐变
     *
     * @param gradientEnabled 是否开启渐变色
     * @return CircleProgressView
     */
    public CircleProgressView setGradientEnabled(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
        invalidate();
        return this;
    }

    /**
     * 设置最大值 ，默认 100
     *
     * @return CircleProgressView
     */
    public CircleProgressView setMaxValue(float maxValue) {
        // Neither progressRatio is recomputed nor is the view redrawn; the new maximum applies
        // from the next setProgress call.
        this.maxValue = maxValue;
        return this;
    }

    /**
     * 设置真实的进度
     *
     * @param progress 进度
     * @return CircleProgressView
     */
    public CircleProgressView setProgress(float progress) {
        // For example, progress 30 with maxValue 60 gives a ratio of 0.5, so a 360-degree sweep
        // draws 180 degrees of progress.
        this.progressRatio = progress / maxValue;
        invalidate();
        return this;
    }

    /**
     * 设置是否开启阴影
     *
     * @return CircleProgressView
     */
    public CircleProgressView setShadowShow(boolean shadowShow) {
        this.shadowShow = shadowShow;
        invalidate();
        return this;
    }

    /**
     * 设置是否开启小圆点
     *
     * @return CircleProgressView
     */
    public CircleProgressView setSmallCirEnable(boolean smallCirEnable) {
        this.smallCirEnable = smallCirEnable;
        invalidate();
        return this;
    }

    public CircleProgressView setValueText(float value) {
        // Only the whole number is kept, for example 9.6 is shown as "10"; the digit field is not
        // used here.
        this.valueText = formatValue(value, 0);
        invalidate();
        return this;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Text is drawn first, then the arcs, then the dot, so each later layer paints over the
        // earlier ones.
        super.onDraw(canvas);
        drawValueText(canvas);
        drawProgressArc(canvas);
        if (smallCirEnable) {
            drawSmallCircle(canvas);
        }
    }

    /**
     * Draw the arcs of the progress
     *
     * @param canvas 画布
     */
    public final void drawProgressArc(Canvas canvas) {
        // save and restore enclose the arc drawing, so the canvas state is the same afterwards.
        canvas.save();
        if (shadowShow) {
            // Once set, the shadow stays on progressPaint; this branch never removes it.
            progressPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        }
        // The background arc always spans the full sweepAngle, and the progress arc spans the same
        // start with sweepAngle scaled by progressRatio.
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgPaint);
        canvas.drawArc(arcRect, startAngle, sweepAngle * progressRatio, false, progressPaint);
        canvas.restore();
    }

    /**
     * 绘制小圆点
     *
     * @param canvas 画布
     */
    public final void drawSmallCircle(Canvas canvas) {
        float x, y;
        // Each branch gives the point (center.x + pathRadius·cos a, center.y + pathRadius·sin a)
        // for startAngle a in Canvas degrees, measured clockwise from 3 o'clock. For example, 270
        // falls into the last branch and gives (center.x, center.y − pathRadius), the top. The dot
        // marks the arc's start, not the current progress.
        if (0 <= startAngle && startAngle < 90) {
            x = (float) (center.x + pathRadius * Math.sin((90 - startAngle) * Math.PI / 180.0));
            y = (float) (center.y + pathRadius * Math.cos((90 - startAngle) * Math.PI / 180.0));

        } else if (90 <= startAngle && startAngle < 180) {
            x = (float) (center.x - pathRadius * Math.cos((180 - startAngle) * Math.PI / 180.0));
            y = (float) (center.y + pathRadius * Math.sin((180 - startAngle) * Math.PI / 180.0));

        } else if (180 <= startAngle && startAngle < 270) {
            x = (float) (center.x - pathRadius * Math.sin((270 - startAngle) * Math.PI / 180.0));
            y = (float) (center.y - pathRadius * Math.cos((270 - startAngle) * Math.PI / 180.0));

        } else {
            x = (float) (center.x + pathRadius * Math.sin((startAngle - 270) * Math.PI / 180.0));
            y = (float) (center.y - pathRadius * Math.cos((startAngle - 270) * Math.PI / 180.0));

        }
        // smallCirWidth is a diameter, so half of it is the radius.
        canvas.drawCircle(x, y, smallCirWidth / 2, smallCirclePaint);
    }

    /**
     * 文本值
     *
     * @param canvas 画布
     */
    public final void drawValueText(Canvas canvas) {
        int x = center.x;
        // Subtracting half of ascent plus descent places the baseline so the glyphs are vertically
        // centered on center.y.
        float y = center.y - ((valuePaint.ascent() + valuePaint.descent()) / 2);
        canvas.drawText(valueText, x, y, valuePaint);
        if (!TextUtils.isEmpty(unit)) {
            // The unit starts half the value's width to the right of center, which is the value's
            // right edge.
            canvas.drawText(unit.toString(), x + (valuePaint.measureText(valueText) / 2), y, unitPaint);
        }
        if (!TextUtils.isEmpty(hint)) {
            // ascent is negative, so subtracting it moves the hint one ascent height plus 3 px
            // below the value's baseline.
            canvas.drawText(hint.toString(), x, y - hintPaint.ascent() + 3, hintPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, a 200×200 view with no padding and arc widths 15 and 14 gives arcWidth 15,
        // diameter 170, radius 85, pathRadius 92.5, and arcRect from 7.5 to 192.5. The stroke,
        // centered on that path, then reaches the view's edges.
        super.onSizeChanged(w, h, oldw, oldh);
        //View 中大部分研究都是和这个Center中心点有关系。
        center.set(w / 2, h / 2);
        //progress与bg最大的一个宽度
        float arcWidth = Math.max(progressWidth, bgWidth);
        //宽高分别减去padding 与两倍的最大宽度，取较小值作为直径
        float diameter = Math.min(
                w - getPaddingLeft() - getPaddingRight() - arcWidth * 2,
                h - getPaddingBottom() - getPaddingTop() - arcWidth * 2);

        //圆的半径
        radius = diameter / 2f;
        // The arc is drawn on a circle half a stroke outside radius, so the dot from
        // drawSmallCircle lies on the stroke's center line.
        pathRadius = radius +  arcWidth / 2f;
        arcRect.left = center.x - radius - arcWidth / 2f;
        arcRect.top = center.y - radius - arcWidth / 2f;
        arcRect.right = center.x + radius + arcWidth / 2f;
        arcRect.bottom = center.y + radius + arcWidth / 2f;

        // The gradient is rebuilt here so the sweep is centered on the new center; without
        // gradientEnabled the shader is left as it is.
        if (gradientEnabled) {
            this.updateGradient();
        }

    }

    public final void updateGradient() {
        // Passing null positions spreads the colors evenly around the circle.
        sweepGradient = new SweepGradient(center.x, center.y, gradientColors, null);
        progressPaint.setShader(sweepGradient);
    }
}
