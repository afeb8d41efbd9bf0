// Replacement for RecyclerView-FlexibleDivider (com.yqritc.recyclerviewflexibledivider), which no registry
// serves here: dividers between the items of a linear list, each one sized, coloured, drawn or hidden by a fixed
// value or a provider asked per position. Own code, written from the callers.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    protected final VisibilityProvider mVisibilityProvider;
    protected final ColorProvider mColorProvider;
    protected final DrawableProvider mDrawableProvider;
    protected final SizeProvider mSizeProvider;
    protected final boolean mShowFirstDivider;
    protected final boolean mShowLastDivider;
    private final Paint mPaint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mVisibilityProvider = builder.mVisibilityProvider;
        mColorProvider = builder.mColorProvider;
        mDrawableProvider = builder.mDrawableProvider;
        mSizeProvider = builder.mSizeProvider;
        mShowFirstDivider = builder.mShowFirstDivider;
        mShowLastDivider = builder.mShowLastDivider;
    }

    /** Where the divider after (or, for index -1, before) the child goes. */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child, boolean before);

    protected abstract void setItemOffsets(Rect outRect, int size, boolean before, boolean after);

    private boolean hidden(int position, RecyclerView parent) {
        return mVisibilityProvider != null && mVisibilityProvider.shouldHideDivider(position, parent);
    }

    /**
     * Grid layouts get no special handling here: only the item count decides the last divider,
     * while the library allows for the spans of a last row in a GridLayoutManager.
     */
    private boolean hasAfter(int position, int count, RecyclerView parent) {
        return position >= 0 && (position < count - 1 || mShowLastDivider) && !hidden(position, parent);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean before = position == 0 && mShowFirstDivider;
        boolean after = hasAfter(position, count, parent);
        setItemOffsets(outRect, position < 0 ? 0 : mSizeProvider.dividerSize(position, parent), before, after);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == 0 && mShowFirstDivider) {
                draw(c, position, parent, getDividerBound(position, parent, child, true));
            }
            if (hasAfter(position, count, parent)) {
                draw(c, position, parent, getDividerBound(position, parent, child, false));
            }
        }
    }

    private void draw(Canvas c, int position, RecyclerView parent, Rect bounds) {
        // A drawable always wins over a colour in this stub, whatever the order of builder calls;
        // in the library, the last of colour, drawable or paint chosen on the builder decides how
        // dividers are drawn.
        if (mDrawableProvider != null) {
            Drawable drawable = mDrawableProvider.drawableProvider(position, parent);
            if (drawable != null) {
                drawable.setBounds(bounds);
                drawable.draw(c);
            }
        } else if (mColorProvider != null) {
            mPaint.setColor(mColorProvider.dividerColor(position, parent));
            c.drawRect(bounds, mPaint);
        }
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable drawableProvider(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        private VisibilityProvider mVisibilityProvider;
        private ColorProvider mColorProvider;
        private DrawableProvider mDrawableProvider;
        private SizeProvider mSizeProvider;
        private boolean mShowFirstDivider;
        private boolean mShowLastDivider;
        private Drawable mFixedDrawable;

        public Builder(Context context) {
            mContext = context;
        }

        public T color(final int color) {
            return colorProvider((position, parent) -> color);
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(mContext, colorId));
        }

        public T colorProvider(ColorProvider provider) {
            mColorProvider = provider;
            return (T) this;
        }

        public T drawable(int id) {
            return drawable(ContextCompat.getDrawable(mContext, id));
        }

        public T drawable(final Drawable drawable) {
            mFixedDrawable = drawable;
            return drawableProvider((position, parent) -> drawable);
        }

        public T drawableProvider(DrawableProvider provider) {
            mDrawableProvider = provider;
            return (T) this;
        }

        public T size(final int size) {
            return sizeProvider((position, parent) -> size);
        }

        public T sizeResId(int sizeId) {
            return size(mContext.getResources().getDimensionPixelSize(sizeId));
        }

        public T sizeProvider(SizeProvider provider) {
            mSizeProvider = provider;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            mVisibilityProvider = provider;
            return (T) this;
        }

        public T showFirstDivider() {
            mShowFirstDivider = true;
            return (T) this;
        }

        public T showLastDivider() {
            mShowLastDivider = true;
            return (T) this;
        }

        protected void checkBuilderParams() {
            // With neither colour nor drawable set, this stub falls back to a fixed light grey;
            // the library falls back to the theme's android.R.attr.listDivider drawable.
            if (mColorProvider == null && mDrawableProvider == null) {
                color(0xffdddddd);
            }
            if (mSizeProvider == null) {
                size(mFixedDrawable != null && mFixedDrawable.getIntrinsicHeight() > 0 ? mFixedDrawable.getIntrinsicHeight() : DEFAULT_SIZE);
            }
        }
    }
}
