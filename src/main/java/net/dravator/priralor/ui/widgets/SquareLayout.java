/*
 * FrameLayout that passes one MeasureSpec as both width and height to super.onMeasure,
 * constraining both sides alike so the layout comes out square. Every constructor calls
 * initAttributes, which reads accordTo from the priralor_oscAccordTo attribute. onMeasure reads
 * that field on each measure pass to choose which incoming spec is reused.
 */
package net.dravator.priralor.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dravator.politics.gy.R;

/**
 * <pre>
 * desc   : 正方形的
 * </pre>
 */
public class SquareLayout extends FrameLayout {
    /**
     * 1 reuses the width spec, 2 reuses the height spec, and any other value (default 3) picks by
     * size in onMeasure. The field is public and mutable, and a new value applies from the next
     * measure pass.
     */
    public int accordTo;

    public SquareLayout(@NonNull Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public SquareLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public SquareLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SquareLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // attrs is null from the one-argument constructor; the theme and style defaults, or the
        // fallback 3, then supply the value. The TypedArray must be recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.priralor_SquareLayout, defStyleAttr, defStyleRes);
        accordTo = typedArray.getInt(R.styleable.priralor_SquareLayout_priralor_oscAccordTo, 3);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        switch (accordTo) {
            case 1:
                // Passing the same spec twice gives both dimensions identical mode and size
                // limits.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                break;
            case 2:
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                break;
            default:
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);

                // Default case: a zero size on one axis gives nothing to compare, so the other
                // axis's spec is used; if both are zero the width spec is used. Otherwise the
                // smaller side wins: width 300 and height 500 takes the width spec, giving 300 by
                // 300. Equal sizes also take the width spec.
                if (heightSize == 0)
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                else if (widthSize == 0)
                    super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                else {
                    if (widthSize > heightSize)
                        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                    else
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
                break;

        }

    }
}
