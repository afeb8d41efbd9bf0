/*
 * Draws a drawable under the current pager tab and slides it between tabs while the pager scrolls.
 * The navigator supplies each tab's bounds through onPositionDataProvide; onPageScrolled blends
 * the current and next tab's bounds by the scroll offset into two rectangles and asks for a
 * redraw; onDraw renders the drawable centred on the content rectangle and placed above the tab's
 * bottom edge. Without position data the rectangles never move from their zero start.
 */
package com.dravator.basic.core.widget;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.ViewUtils2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.util.List;

public class CustomPagerIndicator extends View implements IPagerIndicator {

    public Paint paint;
    public List<PositionData> dataList;
    public RectF currentRect = new RectF();
    public RectF offsetRect = new RectF();
    /**
     * -1 means no custom icon, and onDraw then uses the default vc_tab_indicator drawable.
     */
    public int iconRes = -1;

    public CustomPagerIndicator(Context context) {
        super(context);
        initPaint();
    }

    public CustomPagerIndicator(Context context, int iconRes) {
        super(context);
        this.iconRes = iconRes;
        initPaint();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.dataList = dataList;
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // The next tab's data is read as well, so the rectangles can be placed between the two
        // tabs during a scroll.
        PositionData current = FragmentContainerHelper.getImitativePositionData(dataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(dataList, position + 1);
        // Each edge is blended in a straight line; example: current left 100, next left 200 and
        // offset 0.25 give 100 + 100 × 0.25 = 125.
        currentRect.left = current.mLeft + (next.mLeft - current.mLeft) * positionOffset;
        currentRect.top = current.mTop + (next.mTop - current.mTop) * positionOffset;
        currentRect.right = current.mRight + (next.mRight - current.mRight) * positionOffset;
        currentRect.bottom = current.mBottom + (next.mBottom - current.mBottom) * positionOffset;

        // The content rectangle is blended the same way, and only its horizontal centre is used
        // when drawing.
        offsetRect.left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset;
        offsetRect.top = current.mContentTop + (next.mContentTop - current.mContentTop) * positionOffset;
        offsetRect.right = current.mContentRight + (next.mContentRight - current.mContentRight) * positionOffset;
        offsetRect.bottom = current.mContentBottom + (next.mContentBottom - current.mContentBottom) * positionOffset;

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDraw(Canvas canvas) {

        Drawable indicatorDrawable;
        if (iconRes >= 0) {
            indicatorDrawable = ContextCompat.getDrawable(getContext(), iconRes);
        } else {
            indicatorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.vc_tab_indicator);
        }
        // The drawable is rendered into a new bitmap of its intrinsic size on every draw, so it
        // needs a positive intrinsic width and height.
        Bitmap drawableBitmap =
                Bitmap.createBitmap(indicatorDrawable.getIntrinsicWidth(), indicatorDrawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
        Canvas drawableCanvas = new Canvas(drawableBitmap);
        indicatorDrawable.setBounds(0, 0, drawableCanvas.getWidth(), drawableCanvas.getHeight());
        indicatorDrawable.draw(drawableCanvas);
        // Example: content left 40 and width 60 give a centre of 70, so a 20px-wide drawable
        // starts at 70 - 10 = 60, and its top sits its own height plus 4dp above the tab's bottom
        // edge; the halving uses integer division, so a 21px drawable also subtracts 10.
        canvas.drawBitmap(drawableBitmap,
                offsetRect.left + offsetRect.width() / 2 - indicatorDrawable.getIntrinsicWidth() / 2,
                currentRect.bottom - indicatorDrawable.getIntrinsicHeight() - ViewUtils2.dpToPx(4f), paint);
    }
}
