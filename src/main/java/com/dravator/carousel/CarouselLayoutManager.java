/*
 * Configures a carousel on top of ViewPagerLayoutManager that scales and fades each item by its
 * offset. Settings come either from CarouselBuilder, which holds the defaults and clamps the
 * alphas, or from the long constructor that every other constructor funnels into. Q applies
 * computeScale and computeAlpha to an item, and V turns an offset into a value chosen by
 * zAlignment. Setters may not run during layout or scroll. Changing firstOffset or minScale drops
 * all views, alpha and zAlignment changes request a layout, and a moveSpeed change does neither.
 */
package com.dravator.carousel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.carousel.layoutmanager.ViewPagerLayoutManager;

public class CarouselLayoutManager extends ViewPagerLayoutManager {

    private float minScale;
    private float centerAlpha;//居中按钮透明度
    private float edgeAlpha;//边缘按钮透明度
    /**
     * Holds one of LEFT_ON_TOP, RIGHT_ON_TOP or CENTER_ON_TOP. setZAlignment and the builder check
     * it through checkZAlignment, while the long constructor stores it as given.
     */
    private int zAlignment;
    public static final int LEFT_ON_TOP = 1;//居左在顶部
    public static final int RIGHT_ON_TOP = 2;//居右在顶部
    public static final int CENTER_ON_TOP = 3;//居中在顶部

    private float firstOffset;//居中item显示偏移量

    /**
     * A changed value removes all attached views instead of only requesting a layout. An equal
     * value returns early, so nothing is dropped.
     */
    public void setFirstOffset(float firstOffset) {
        assertNotInLayoutOrScroll(null);
        if (this.firstOffset == firstOffset) {
            return;
        }
        this.firstOffset = firstOffset;
        removeAllViews();
    }

    private float moveSpeed;//滑动速度

    @Override
    public float r() {
        // Returns the reciprocal of moveSpeed, so a speed of 2 gives 0.5. A speed of 0 yields
        // Float.MAX_VALUE instead of dividing by zero.
        return moveSpeed == 0 ? Float.MAX_VALUE : 1f / moveSpeed;
    }

    public float getFirstOffset() {
        return firstOffset;
    }

    public float getCenterAlpha() {
        return centerAlpha;
    }

    public float getEdgeAlpha() {
        return edgeAlpha;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMoveSpeed() {
        return moveSpeed;
    }


    public void setCenterAlpha(float centerAlpha) {
        assertNotInLayoutOrScroll(null);
        // Only an upper bound is applied before the comparison, so passing 1.5 while 1 is stored
        // changes nothing and triggers no layout.
        centerAlpha = centerAlpha > 1 ? 1 : centerAlpha;
        if (this.centerAlpha == centerAlpha) {
            return;
        }
        this.centerAlpha = centerAlpha;
        requestLayout();
    }

    public void setEdgeAlpha(float edgeAlpha) {
        assertNotInLayoutOrScroll(null);
        // Negative values become 0 before the comparison, so -0.2 is stored as 0.
        edgeAlpha = edgeAlpha < 0 ? 0 : edgeAlpha;
        if (this.edgeAlpha == edgeAlpha) {
            return;
        }
        this.edgeAlpha = edgeAlpha;
        requestLayout();
    }

    public void setMinScale(float minScale) {
        assertNotInLayoutOrScroll(null);

        if (this.minScale == minScale) {
            return;
        }
        this.minScale = minScale;
        removeAllViews();
    }

    public void setMoveSpeed(float moveSpeed) {
        assertNotInLayoutOrScroll(null);

        if (this.moveSpeed == moveSpeed) {
            return;
        }
        // No layout is requested, so the new value only takes effect when r() is next read.
        this.moveSpeed = moveSpeed;
    }


    public void setZAlignment(int zAlignment) {
        assertNotInLayoutOrScroll(null);
        // Throws IllegalArgumentException for anything other than the three constants, before the
        // stored value is touched.
        checkZAlignment(zAlignment);
        if (this.zAlignment == zAlignment) {
            return;
        }
        this.zAlignment = zAlignment;
        requestLayout();
    }

    public static CarouselBuilder builder(Context context) {
        return new CarouselBuilder(context);
    }

    /**
     * The three short constructors fill a CarouselBuilder with its defaults and then route through
     * the builder constructor, so all of them share the same defaults.
     */
    public CarouselLayoutManager(Context context, int firstOffset) {
        this(new CarouselBuilder(context, firstOffset));
    }

    public CarouselLayoutManager(Context context, int firstOffset, @RecyclerView.Orientation int orientation) {
        this(new CarouselBuilder(context, firstOffset)
                .setOrientation(orientation));
    }

    public CarouselLayoutManager(Context context, int firstOffset, @RecyclerView.Orientation int orientation,
                                 boolean reverseLayout) {
        this(new CarouselBuilder(context, firstOffset)
                .setOrientation(orientation)
                .setReverseLayout(reverseLayout));
    }

    /**
     * Copies every builder field into the long constructor; the parameter named orientation is the
     * whole builder.
     */
    public CarouselLayoutManager(CarouselBuilder orientation) {
        this(orientation.context, orientation.firstOffset, orientation.minScale, orientation.centerAlpha, orientation.edgeAlpha, orientation.orientation
                , orientation.moveSpeed, orientation.itemSpace, orientation.maxVisibleItems, orientation.reverseLayout, orientation.zAlignment);
    }

    public CarouselLayoutManager(Context context, float firstOffset, float minScale, float centerAlpha, float edgeAlpha, @RecyclerView.Orientation int orientation
            , float moveSpeed, int itemSpace, int maxVisibleItems, boolean reverseLayout, int zAlignment) {
        super(context, orientation, reverseLayout);
        // Passes maxVisibleItems and itemSpace to the base class through M and R before the
        // carousel fields are assigned.
        this.N(true);
        this.M(maxVisibleItems);
        this.R(itemSpace);
        this.firstOffset = firstOffset;
        this.minScale = minScale;
        this.moveSpeed = moveSpeed;
        this.centerAlpha = centerAlpha;
        this.edgeAlpha = edgeAlpha;
        this.zAlignment = zAlignment;
    }


    /**
     * Holds carousel settings, with defaults set in its constructor: minScale 0.8, moveSpeed 1.0,
     * both alphas 1, horizontal, not reversed, maxVisibleItems Integer.MAX_VALUE, itemSpace -1 and
     * CENTER_ON_TOP.
     */
    public static class CarouselBuilder {
        public static final float DEFAULT_MIN_SCALE = 0.8f;
        public static final float DEFAULT_SCALE = 1.0f;

        private float centerAlpha, edgeAlpha;
        private static float DEFAULT_EDGE_ALPHA = 1f, DEFAULT_CENTER_ALPHA = 1f;
        private float firstOffset;
        private int maxVisibleItems;
        private int itemSpace;
        private float minScale;
        private float moveSpeed;
        private int orientation;
        public boolean reverseLayout;
        private Context context;

        private int zAlignment;

        public CarouselBuilder(Context context) {
            this(context, 0);
        }

        public CarouselBuilder(Context context, int firstOffset) {
            this.firstOffset = firstOffset;
            this.context = context;
            this.orientation = RecyclerView.HORIZONTAL;
            minScale = DEFAULT_MIN_SCALE;
            moveSpeed = DEFAULT_SCALE;
            centerAlpha = DEFAULT_CENTER_ALPHA;
            edgeAlpha = DEFAULT_EDGE_ALPHA;
            reverseLayout = false;
            maxVisibleItems = Integer.MAX_VALUE;
            itemSpace = -1;
            zAlignment = CENTER_ON_TOP;
        }

        public CarouselLayoutManager build() {
            return new CarouselLayoutManager(this);
        }

        /**
         * @deprecated I don't know, just use not call the method.
         */
        @Deprecated
        public CarouselBuilder setMaxVisibleItems(int maxVisibleItems) {
            this.maxVisibleItems = maxVisibleItems;
            return this;
        }


        public CarouselBuilder setFirstOffset(float firstOffset) {
            this.firstOffset = firstOffset;
            return this;
        }

        public CarouselBuilder setCenterAlpha(float centerAlpha) {
            // Applies the same upper clamp as the manager's setter, so values above 1 are stored
            // as 1.
            centerAlpha = centerAlpha > 1 ? 1 : centerAlpha;
            this.centerAlpha = centerAlpha;
            return this;
        }


        public CarouselBuilder setItemSpace(int itemSpace) {
            this.itemSpace = itemSpace;
            return this;
        }

        public CarouselBuilder setEdgeAlpha(float edgeAlpha) {
            // Negative values are stored as 0.
            edgeAlpha = edgeAlpha < 0 ? 0 : edgeAlpha;
            this.edgeAlpha = edgeAlpha;
            return this;
        }

        /**
         * range: 0 ~ 1
         * default：0.8
         */
        public CarouselBuilder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        /**
         * 滑动速度
         * default 1.0f
         */

        public CarouselBuilder setMoveSpeed(float moveSpeed) {
            this.moveSpeed = moveSpeed;
            return this;
        }

        public CarouselBuilder setOrientation(@RecyclerView.Orientation int orientation) {
            this.orientation = orientation;
            return this;
        }

        public CarouselBuilder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public CarouselBuilder setZAlignment(int zAlignment) {
            // Invalid values are rejected here, and the default is CENTER_ON_TOP, so build()
            // always receives one of the three constants.
            requireZAlignment(zAlignment);
            this.zAlignment = zAlignment;
            return this;
        }
    }

    /**
     * The scale falls linearly with distance from e and is capped at b_3, giving 1 - min(distance,
     * b_3) / b_3 * (1 - minScale). With minScale 0.8 and b_3 of 100, a distance of 50 gives 0.9
     * and any distance of 100 or more gives 0.8. A b_3 of 0 makes the result NaN.
     */
    public final float computeScale(float x) {
        float distance = Math.abs(x - this.e);
        int space = this.b_3;
        return 1 - (distance - space > 0 ? space : distance) / space * (1 - minScale);
    }

    /**
     * Alpha moves linearly from centerAlpha at offset 0 to edgeAlpha at |x| = n and stays at
     * edgeAlpha beyond that. With centerAlpha 1, edgeAlpha 0.5 and n of 200, x = -100 gives 0.75.
     */
    public final float computeAlpha(float x) {
        x = Math.abs(x);
        return x >= this.n ? edgeAlpha : (edgeAlpha - centerAlpha) / this.n * x + centerAlpha;
    }

    @Override
    public void Q(View item, float targetOffset) {
        // computeScale subtracts e again, so the scale depends only on the size of targetOffset.
        float scale = this.computeScale(this.e + targetOffset);
        // A NaN scale, which comes from a b_3 of 0, leaves both the scale and the alpha of the
        // view as they were.
        if (Float.isNaN(scale)) return;
        item.setScaleX(scale);
        item.setScaleY(scale);
        float alpha = this.computeAlpha(targetOffset);
        item.setAlpha(alpha);
    }

    @Override
    public float P() {
        // firstOffset shifts this value by a fixed amount; with firstOffset 0 it equals b_3.
        return firstOffset + b_3;
    }

    @Override
    public float V(View changedView, float targetOffset) {
        // 按 zAlignment 换算偏移量
        switch (zAlignment) {
            case LEFT_ON_TOP:
                // The value falls as targetOffset grows: an offset of 540 gives 0 and an offset of
                // 0 gives 7.5.
                return (540 - targetOffset) / 72;
            case RIGHT_ON_TOP:
                // This mirrors the left case, so an offset of 540 gives 0 and an offset of 612
                // gives 1.
                return (targetOffset - 540) / 72;
            default:
                // The value is symmetric around 0: an offset of 0 gives the largest value, 5, and
                // offsets of ±360 give 0.
                return (360 - Math.abs(targetOffset)) / 72;
        }
    }

    /**
     * Used by the builder; it only delegates to checkZAlignment.
     */
    public static void requireZAlignment(int z) {
        checkZAlignment(z);
    }

    public static void checkZAlignment(int z) {
        switch (z) {
            case LEFT_ON_TOP:
            case RIGHT_ON_TOP:
            case CENTER_ON_TOP:
                return;
            default:
                throw new IllegalArgumentException("zAlignment must be one of LEFT_ON_TOP, RIGHT_ON_TOP and CENTER_ON_TOP");
        }
    }
}
