/*
 * Draws a tap-combo button made of a centred icon, a red ring that shrinks from a full circle to
 * nothing over three seconds, and an "xN" count that pops in. Each click either starts a new combo
 * (count 1, new start time, view shown) or, while the ring is still running, adds one to the count
 * and restarts the ring. The ring animator feeds setRingDegree, which invalidates the view so
 * onDraw repaints. When the ring runs out, the listener is told the combo completed and the view
 * hides itself, and hiding cancels both animators.
 */
package com.dravator.basic.core.widget.gift.quick;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public class QuickClickView extends View implements RingController {
  /**
   * Ring countdown in milliseconds; a combo stays open this long after the latest click.
   */
  public static final int ANIMATION_DURATION = 3000;
  public final String transparentColor = "#00000000";
  public final String ringColor = "#FFF02215";

  public Paint mPaint;
  public RectF mRingBounds;
  public RingController.AnimationListener mAnimationListener;
  public Bitmap mIconBitmap;
  /**
   * Size the count text grows to; it is read once in init to build the text animator, so changing
   * it afterwards does not affect the animation.
   */
  public float mMaxTextSize = 70;
  public float mCenterX;
  public float mCenterY;
  /**
   * Degrees of ring drawn clockwise from the top: 360 is a full circle, 0 draws nothing.
   */
  public float mSweepAngle = 360;
  public float mTextSize;
  public int mStrokeWidth;
  public int mCount = 1;
  public ValueAnimator mRingAnimator;
  public ValueAnimator mTextSizeAnimator;

  /**
   * Time of the first click in the current combo; every click within the same combo returns this
   * value.
   */
  public long mStartTime;

  public QuickClickView(Context context) {
    this(context, null);
  }

  public QuickClickView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public QuickClickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mStrokeWidth = (int) dpToPx(context, 4);
    mIconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.live_ic_double_hit);
    // Builds the paint and both animators that click, onDraw and onVisibilityChanged use.
    init(context, attrs);
  }

  @Override
  public long click() {
    // A running ring means the combo window is still open. The count goes up, and cancelling lets
    // start() below restart the ring from a full circle instead of continuing.
    if (mRingAnimator.isRunning()) {
      mCount++;
      mRingAnimator.cancel();
    } else {
      mCount = 1;
      mStartTime = System.currentTimeMillis();
      setVisibility(VISIBLE);
    }
    if (mTextSizeAnimator.isRunning()) {
      mTextSizeAnimator.cancel();
    }
    if (mAnimationListener != null) {
      // Every click reports false before the animations restart, whether it continues a combo or
      // starts one.
      mAnimationListener.onAnimationEnd(false);
    }
    mRingAnimator.start();
    mTextSizeAnimator.start();
    // Example: clicks at time T and T+1s both return T; a click after the ring has run out starts
    // a new combo and returns the new time.
    return mStartTime;
  }

  @Override
  public void drawBackground(Canvas canvas) {
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(Color.parseColor(transparentColor));
    canvas.drawCircle(mCenterX, mCenterY, mCenterX, mPaint);
  }

  @Override
  public void drawRing(Canvas canvas) {
    mPaint.setStyle(Paint.Style.STROKE); //设置空心
    mPaint.setStrokeWidth(mStrokeWidth);
    mPaint.setColor(Color.parseColor(ringColor));
    // Starts at -90 degrees, which is twelve o'clock. The bounds are inset by half the stroke
    // width so the stroke stays inside the view.
    canvas.drawArc(
        mRingBounds,
        -90,
        mSweepAngle,
        false,
        mPaint
    );
  }

  @Override
  public void drawIcon(Canvas canvas) {
    // Offsets by half the bitmap size so the icon is centred on the view's centre.
    float left = mCenterX - (mIconBitmap.getWidth() * 1.0f / 2);
    float top = mCenterY - (mIconBitmap.getHeight() * 1.0f / 2);
    canvas.drawBitmap(mIconBitmap, left, top, mPaint);
  }

  @Override
  public void drawCount(Canvas canvas) {
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(Color.WHITE);
    mPaint.setTextSize(mTextSize);
    Paint.FontMetrics fm = mPaint.getFontMetrics();
    String content = String.valueOf("x" + mCount);
    // Subtracting half of top plus bottom centres the text vertically on that point. For example,
    // with top -60 and bottom 15 the baseline sits 30 - 7.5 = 22.5 px below the centre value.
    canvas.drawText(content, mCenterX, (int) (mCenterX - fm.top / 2 - fm.bottom / 2), mPaint);
  }

  public int getCurCount() {
    return mCount;
  }

  public final void init(Context context, @Nullable AttributeSet attrs) {
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setTypeface(Typeface.create("", Typeface.BOLD_ITALIC));
    mPaint.setTextAlign(Paint.Align.CENTER);
    // the ring shrinks from a full circle to nothing over the animation
    mRingAnimator = ValueAnimator.ofInt(0, 100);
    mRingAnimator.setDuration(ANIMATION_DURATION);
    mRingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        // The animated value arrives boxed and is converted through its string form. For example,
        // 25 gives 360 - 0.25 * 360 = 270 degrees of ring left.
        int value = Integer.parseInt(String.valueOf(animator.getAnimatedValue()));
        setRingDegree(360 - value / 100f * 360);
        // Only a run that finishes naturally reaches 100, because click cancels the ring before it
        // restarts it. So true means the window expired without another click.
        if (value == 100) {
          if (mAnimationListener != null) {
            mAnimationListener.onAnimationEnd(true);
          }
          setVisibility(INVISIBLE);
        }
      }
    });
    // On every click the text grows from 0 to the maximum size in 250 ms, redrawing on each frame
    // to give the pop-in effect.
    mTextSizeAnimator = ValueAnimator.ofFloat(0, mMaxTextSize);
    mTextSizeAnimator.setDuration(250).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        float value = Float.parseFloat(String.valueOf(animator.getAnimatedValue()));
        mTextSize = value;
        invalidate();
      }
    });
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Bounds and centre are computed only on the first draw, from the measured size; later size
    // changes do not update them.
    if (mRingBounds == null) {
      mCenterX = getMeasuredWidth() >> 1;
      mCenterY = getMeasuredHeight() >> 1;
      mRingBounds = new RectF();
      mRingBounds.left = (mStrokeWidth >> 1);
      mRingBounds.top = (mStrokeWidth >> 1);
      mRingBounds.right = getMeasuredWidth() - mRingBounds.left;
      mRingBounds.bottom = getMeasuredHeight() - mRingBounds.top;
    }
    drawIcon(canvas);
    drawRing(canvas);
    drawCount(canvas);
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Hiding stops both animators so no further updates redraw or notify while the view is not
    // shown; the ring's own end handler reaches this path through setVisibility(INVISIBLE).
    if (View.GONE == visibility || View.INVISIBLE == visibility) {
      mRingAnimator.cancel();
      mTextSizeAnimator.cancel();
    }
  }

  @Override
  public void setOnAnimationListener(RingController.AnimationListener listener) {
    this.mAnimationListener = listener;
  }

  @Override
  public void setRingDegree(float degree) {
    mSweepAngle = degree;
    invalidate();
  }

  /**
   * Multiplies by the display density; for example, 4 dp at density 3 gives a 12 px stroke.
   */
  public static float dpToPx(Context context, float dp) {
    DisplayMetrics metrics = getDisplayMetrics(context);
    return dp * metrics.density;
  }

  public static DisplayMetrics getDisplayMetrics(Context context) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager wm = (WindowManager) context
        .getSystemService(Context.WINDOW_SERVICE);
    wm.getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics;
  }
}
