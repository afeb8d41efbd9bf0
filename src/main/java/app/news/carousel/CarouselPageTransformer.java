/*
 * Animates ViewPager2 pages so the current page sits full size on top while its neighbours shrink,
 * fade and slide toward it. Scale and alpha run linearly from 1 at position 0 down to minScale and
 * minAlpha at position 1 or -1. Each page also moves by translationOffset times position, along X
 * when orientation is 0 and along Y otherwise. Only the Context constructor sets
 * translationOffset; the other constructors leave it at 0, so pages then scale and fade but do not
 * slide.
 */
package app.news.carousel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.xinhuasdk.utils.DeviceUtils;

public class CarouselPageTransformer implements ViewPager2.PageTransformer {

    public static final float FULL_SCALE = 1f;
    public static final float FULL_ALPHA = 1f;

    public float minScale = FULL_SCALE;
    public float minAlpha = FULL_ALPHA;
    public int orientation = 0;
    public float translationOffset;

    public CarouselPageTransformer(){}

    public void setMinAlpha(float minAlpha){
        this.minAlpha = minAlpha;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public CarouselPageTransformer(float minScale,float minAlpha,int orientation){
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.orientation = orientation;
    }

    public CarouselPageTransformer(Context mContext, float minScale) {
        this.minScale = minScale;
        float _w = DeviceUtils.getScreenWidth(mContext);
        float dp100 = DeviceUtils.dp2px(mContext, 100);
        float offset = _w - dp100;
        // Pull neighbouring pages in so they overlap the current one
        float mOffset = -(offset * (minScale + 0.02f));
        // Worked example: a 1080 px screen with 100 dp = 300 px gives an offset of 780; with
        // minScale 0.8 the result is -780 * 0.82 = -639.6 px per unit of position.
        translationOffset = mOffset;
    }

    public static final float HALF_SCALE = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() >> 1);
        page.setPivotX(pageWidth >> 1);
        if (position < 0) {
            // Pages more than two positions away are removed from layout. Nearer ones stay
            // visible, because the negative offset pulls them into view.
            page.setVisibility(position < -2 ? View.GONE : View.VISIBLE);

            // At position -0.5 with minAlpha 0.5, the alpha is 0.5 + 0.5 * 0.5 = 0.75; the scale
            // on the next line follows the same formula.
            page.setAlpha(minAlpha + (FULL_ALPHA - minAlpha) * (position + 1));
            float mScaleFactor = (1 - minScale) * (position + 1) + minScale;
            page.setScaleX(mScaleFactor);
            page.setScaleY(mScaleFactor);

            // Z rises as a page nears the centre, so the current page draws over the pages stacked
            // beside it.
            page.setTranslationZ(100 + position);
            if (orientation == 0) {
                page.setTranslationX(translationOffset * position);
            } else {
                page.setTranslationY(translationOffset * position);
            }
        } else {
            page.setVisibility(position > 2 ? View.GONE : View.VISIBLE);
            page.setAlpha(minAlpha + (FULL_ALPHA - minAlpha) * (1 - position));

            float mScaleFactor = (1 - minScale) * (1 - position) + minScale;
            page.setScaleX(mScaleFactor);
            page.setScaleY(mScaleFactor);

            page.setTranslationZ(100 - position);
            if (orientation == 0) {
                page.setTranslationX(translationOffset * position);
            } else {
                page.setTranslationY(translationOffset * position);
            }
        }
    }
}
