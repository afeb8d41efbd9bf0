// Replacement for Android-PickerView's wheel (com.contrarywind), which no registry serves here:
// a vertical wheel of text items that is dragged or flung, settles on the item between its two divider lines and
// reports it. Own code, written from the callers.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private DividerType mDividerType = DividerType.FILL;
    private boolean mCyclic = true;
    private int mItemsVisibleCount = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextXOffset;
    private float mOffset;
    private int mSelectedItem;
    private ValueAnimator mAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        setTextSize(18);
        mPaintOuter.setColor(0xffa8a8a8);
        mPaintCenter.setColor(0xff2a2a2a);
        mPaintDivider.setColor(0xffd5d5d5);
        mPaintDivider.setStrokeWidth(density);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                settle(-velocityY * 0.3f);
                return true;
            }
        });
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        return (fm.bottom - fm.top) * mLineSpacingMultiplier;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void scrollBy(float dy) {
        mOffset += dy;
        int n = count();
        if (!mCyclic && n > 0) {
            mOffset = Math.max(-mSelectedItem * itemHeight(), Math.min((n - 1 - mSelectedItem) * itemHeight(), mOffset));
        }
        invalidate();
    }

    private void settle(float extra) {
        final float start = mOffset;
        float h = itemHeight();
        float target = Math.round((mOffset + extra) / h) * h;
        int n = count();
        if (!mCyclic && n > 0) {
            target = Math.max(-mSelectedItem * h, Math.min((n - 1 - mSelectedItem) * h, target));
        }
        final float end = target;
        cancelAnimation();
        mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(Math.min(600, 150 + (long) Math.abs(end - start) / 2));
        mAnimator.addUpdateListener(a -> {
            mOffset = (Float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (mAnimator == animation) {
                    commitOffset();
                }
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            ValueAnimator a = mAnimator;
            mAnimator = null;
            a.cancel();
        }
    }

    private void commitOffset() {
        int n = count();
        if (n == 0) {
            mOffset = 0;
            return;
        }
        int steps = Math.round(mOffset / itemHeight());
        int index = mSelectedItem + steps;
        index = mCyclic ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
        mOffset = 0;
        boolean changed = index != mSelectedItem;
        mSelectedItem = index;
        invalidate();
        if (mOnItemSelectedListener != null && changed) {
            mOnItemSelectedListener.onItemSelected(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && mAnimator == null) {
            settle(0);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mItemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @SuppressWarnings("unchecked")
    private String label(int index) {
        Object item = mAdapter.getItem(index);
        if (item instanceof com.contrarywind.interfaces.IPickerViewData) {
            return ((com.contrarywind.interfaces.IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + mTextXOffset;
        // In this stub, CIRCLE draws no divider at all, and WRAP draws the same full-width lines
        // as FILL, unlike the library, which draws a circle around the centre item for CIRCLE and
        // lines only as wide as the text for WRAP.
        if (mDividerType != DividerType.CIRCLE) {
            canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mPaintDivider);
            canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mPaintDivider);
        }
        if (n == 0) {
            return;
        }
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = mItemsVisibleCount / 2 + 1;
        int shift = (int) Math.floor(mOffset / h);
        for (int i = -half + shift; i <= half + shift; i++) {
            int index = mSelectedItem + i;
            if (mCyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            // Items are drawn flat at even spacing here, unlike the library's wheel, which scales
            // and spaces them so the list looks like a turning drum.
            float y = centerY + i * h - mOffset;
            Paint paint = Math.abs(y - centerY) < h / 2 ? mPaintCenter : mPaintOuter;
            canvas.drawText(label(index), x, y + baseline, paint);
        }
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mOffset = 0;
        if (mSelectedItem >= count()) {
            mSelectedItem = Math.max(0, count() - 1);
        }
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public final void setCurrentItem(int currentItem) {
        cancelAnimation();
        mSelectedItem = currentItem;
        mOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int n = count();
        if (n == 0) {
            return 0;
        }
        return Math.max(0, Math.min(n - 1, mSelectedItem));
    }

    /** Reports the current item to the listener, as if the wheel had just settled on it. */
    public final void onItemSelected() {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public final void setTextSize(float size) {
        if (size > 0) {
            float px = size * getContext().getResources().getDisplayMetrics().scaledDensity;
            mPaintOuter.setTextSize(px);
            mPaintCenter.setTextSize(px);
            requestLayout();
        }
    }

    public void setTextColorOut(int textColorOut) {
        mPaintOuter.setColor(textColorOut);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        mPaintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mPaintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            mLineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        mItemsVisibleCount = visibleCount;
        requestLayout();
    }

    public void setTextXOffset(int textXOffset) {
        mTextXOffset = textXOffset;
        invalidate();
    }
}
