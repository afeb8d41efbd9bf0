/*
 * ImageView whose height is always one and a half times the width taken from the incoming spec;
 * the height spec is ignored.
 */
package com.dravator.basic.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 相册大图
 */
@SuppressLint("AppCompatCustomView")
public class AlbumBigImageView extends ImageView {
    public AlbumBigImageView(Context context) {
        super(context);
    }


    /**
     * Height is width times 1.5 rounded up: width 400 gives 600, width 301 gives 451.5, rounded to
     * 452. super.onMeasure is not called, so the drawable does not affect the size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) Math.ceil(width * 3.0F / 2.0F);
        setMeasuredDimension(width, height);
    }

    public AlbumBigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumBigImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
