/*
 * Draws a switch by hand: a rounded track, an inner track that scales in or out, and a round
 * shadowed thumb that slides between two x limits. All sizes come from width in init, as ratios of
 * a 105 px reference. Touches go through a GestureDetector: onDown records the press and onScroll
 * drags the thumb. On up or cancel, onTouchEvent may toggle through performClick and start a fade
 * animation. Each draw reads that animation in updateThumbAnimation to place the thumb and pick
 * the track color, and posts another frame while anything runs. The colors and their deltas are
 * static, so every instance shares them.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatButton;

import com.dravator.basic.common.R;

public class MyToggleButton  extends AppCompatButton implements  GestureDetector.OnGestureListener{

    /**
     * Called 200 ms after the state changes, with the state current at call time.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(MyToggleButton toggleButton, boolean isChecked);
    }

    public static final int unusedNegativeOne = -1, unusedNegativeOneAlt = -1,
            unusedDuration = 200, unusedDurationAlt = 200, unusedOffset = -1,
            unusedAnimZero = 0, unusedAnimOne = 1;
    public static final float unusedZeroFloat = 0.0f, unusedRotation = 90.0f;

    //-----------sizes-----------------------------------------------------------------------------
    public Context context = null;
    /**
     * Width in px of the drawn switch; height and every other size are derived from it in init.
     */
    public int width = 0, height = 0;
    /**
     * Reference width for the ratios below, e.g. heightRatio 62/105 makes a 105 px switch 62 px
     * tall and a 210 px one 124 px.
     */
    public static int defaultWidth = 105;
    public static final float heightRatio = 62.0f / defaultWidth, strokeRatio = 3.0f / defaultWidth,
            borderRatio = 2.0f / defaultWidth, insetRatio = 3.0f / defaultWidth,
            shadowRadiusRatio = 8.0f / defaultWidth, shadowDxRatio = 5.0f / defaultWidth,
            shadowDyRatio = 5.0f / defaultWidth, measurePaddingRatio = 8.0f / defaultWidth;

    //-----------track-----------------------------------------------------------------------------
    public final RectF trackRect = new RectF();
    public final Path trackPath = new Path();
    /**
     * Static, so an XML constructor or setColorBackLayerOn changes these colors for every button.
     */
    public static int colorOn = Color.rgb(6, 148, 235),
    colorOff = Color.rgb(230, 230, 230);
    /**
     * Track fill chosen on each frame by updateThumbAnimation from the thumb's position.
     */
    public int backgroundColor = colorOn;

    //--------inner track
    public final RectF innerRect = new RectF();
    public final Path innerPath = new Path();
    /**
     * Distance the inner track sits inside the outer track.
     */
    public float inset = 0.0f;
    /**
     * 0 while a scale-out has been started, 1 for scale-in, and -1 once a gesture ends;
     * drawInnerTrack keeps the inner track hidden in direction 0.
     */
    public int animDirection = -1;

    //-----------thumb-----------------------------------------------------------------------------
    public final RectF thumbRect = new RectF();
    public final Path thumbPath = new Path();
    /**
     * The thumb's x travels between minThumbX and maxThumbX; thumbY stays at thumbSpacing.
     */
    public float minThumbX = 0.0f, maxThumbX = 0.0f,
    thumbMargin = 0.0f, thumbSpacing = 0.0f,
    thumbX = 0.0f, thumbY = 0.0f;
    /**
     * As an ARGB int, -1 is opaque white, used as the thumb fill.
     */
    public final int noColor = -1, shadowColor = defaultShadowColor;
    public float thumbRotation = 0.0f,
    touchDownX = 0.0f;
    /**
     * Per-gesture flags, both cleared when onTouchEvent handles an up or cancel.
     */
    public boolean dragged = false, touchOnThumb = false;
    public float shadowRadius = 0.0f,
    shadowDx = 0.0f, shadowDy = 0.0f, measurePadding = 0.0f;

    //-----------paint-----------------------------------------------------------------------------
    public final Paint paint = new Paint();

    //-----------scale animation-----------------------------------------------------------------------------
    public final Animation scaleInAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f),
            scaleOutAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Either scaleInAnimation or scaleOutAnimation while one runs, otherwise null.
     */
    public Animation currentScaleAnimation = null;
    public final Transformation scaleTransformation = new Transformation();

    //-----------fade animation-----------------------------------------------------------------------------
    public Animation fadeAnimation = null;
    public final Transformation fadeTransformation = new Transformation();

    //-----------colors-----------------------------------------------------------------------------
    public static int colorDeltaRed = Math.abs(Color.red(MyToggleButton.colorOn) - Color.red(MyToggleButton.colorOff)),
    colorDeltaGreen = Math.abs(Color.green(MyToggleButton.colorOn) - Color.green(MyToggleButton.colorOff)),
    colorDeltaBlue = Math.abs(Color.blue(MyToggleButton.colorOn) - Color.blue(MyToggleButton.colorOff));
    /**
     * Black at alpha 51 of 255, used for the thumb's shadow.
     */
    public static final int defaultShadowColor = Color.argb(51, 0, 0, 0);

    //-----------touch-----------------------------------------------------------------------------
    public GestureDetector gestureDetector = null;

    //-----------misc-----------------------------------------------------------------------------
    public static final int disabledColor = Color.argb(102, 137, 137, 137);
    public final int initialOffset = 0;
    public CheckedChangeListener checkedChangeListener;
    public boolean checked;

    /**
     * A button built in code uses the 105 px reference width.
     */
    public MyToggleButton(Context context){
        super(context);
        width = defaultWidth;
        init(context);
    }

    public MyToggleButton(Context context, AttributeSet attrs){
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.toggleButton);
        colorOn = array.getColor(R.styleable.toggleButton_on_color, colorOn);
        colorOff = array.getColor(R.styleable.toggleButton_off_color, colorOff);
        checked = array.getBoolean(R.styleable.toggleButton_toggle, checked);
        // Reads the attribute at index 0 of the styleable as a pixel size, falling back to 105.
        width = array.getDimensionPixelOffset(0, defaultWidth);
        // reset
        colorDeltaRed = Math.abs(Color.red(colorOn) - Color.red(colorOff));
        colorDeltaGreen = Math.abs(Color.green(colorOn) - Color.green(colorOff));
        colorDeltaBlue = Math.abs(Color.blue(colorOn) - Color.blue(colorOff));

        // Must run after width is set, since all geometry comes from it.
        init(context);
    }

    public boolean isChecked(){
        return checked;
    }

    /**
     * Change the checked state of the ToggleButton.
     *
     * @param checked The checked state of the ToggleButton.
     */
    public void setChecked(boolean checked){
        // Setting the same state again does nothing, so the listener fires only on real changes.
        if(this.checked != checked){
            this.checked = checked;

            // delay to invoke the callback method
            if(checkedChangeListener != null){
                // The runnable looks up the listener and state again when it runs, so a change
                // made during the 200 ms delay is reported with the latest state.
                this.postDelayed(new Runnable(){
                    public void run(){
                        if(getCheckedChangeListener(MyToggleButton.this) != null){
                            getCheckedChangeListener(MyToggleButton.this).onCheckedChanged(MyToggleButton.this,
                                    isCheckedState(MyToggleButton.this));
                        }
                    }
                }, 200L);
            }

            // Post-based, so this may also be called off the UI thread.
            postInvalidate();
        }
    }

    /**
     * Toggle the checked state of the ToggleButton.
     */
    public void toggle(){
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener l){
        checkedChangeListener = l;
    }

    public void cancelScaleAnimation(){
        // reset lets the same shared animation object start again later.
        if(currentScaleAnimation != null){
            currentScaleAnimation.cancel();
            currentScaleAnimation.reset();
            currentScaleAnimation = null;
        }
    }

    public final void init(Context context){
        paint.setAntiAlias(true);

        setFocusable(true);
        // Leaves checked true, so the geometry below starts in the on position.
        setChecked(true);
        // The application context is kept for the gesture detector.
        this.context = context.getApplicationContext();

        // For width 105 this gives height 62, inset 3, thumbMargin 2, thumbSpacing 3, shadow
        // radius 8, shadow offset 5 and 5, and measurePadding 8.
        this.height = (int) (this.width * heightRatio);
        this.inset = this.width * strokeRatio;
        this.thumbMargin = this.width * borderRatio;
        this.thumbSpacing = this.width * insetRatio;

        this.shadowRadius = this.width * shadowRadiusRatio;
        this.shadowDx = this.width * shadowDxRatio;
        this.shadowDy = this.width * shadowDyRatio;
        this.measurePadding = this.width * measurePaddingRatio;

        this.trackRect.set(0.0f, 0.0f, this.width, this.height);
        float radius = this.trackRect.height() / 2.0f;
        // addRoundRect appends to the path, so each path gets its one shape only because init runs
        // once per constructor.
        this.trackPath.addRoundRect(this.trackRect, radius, radius, Path.Direction.CW);

        this.innerRect.set(this.trackRect);
        this.innerRect.inset(this.inset, this.inset);
        radius = this.innerRect.height() / 2.0f;
        this.innerPath.addRoundRect(this.innerRect, radius, radius, Path.Direction.CW);

        // Thumb diameter is the height less spacing on both sides, e.g. 62 - 6 = 56.
        float size = this.height - this.thumbSpacing * 2.0f;
        this.thumbRect.set(0.0f, 0.0f, size, size);
        radius = size / 2.0f;
        this.thumbPath.addRoundRect(this.thumbRect, radius, radius, Path.Direction.CW);

        this.minThumbX = this.thumbMargin;
        // The far limit keeps the same margin on the right, e.g. 105 - 2 - 56 = 47, so the thumb
        // slides from x 2 to 47.
        this.maxThumbX = this.width - minThumbX - this.thumbRect.width();
        if(isChecked()){
            this.thumbX = this.maxThumbX;
            this.thumbY = this.thumbSpacing;
            this.thumbRotation = 90.0f;
            this.backgroundColor = colorOn;
        }else{
            this.thumbX = this.minThumbX;
            this.thumbY = this.thumbSpacing;
            this.thumbRotation = 0.0f;
            this.backgroundColor = colorOff;
        }

        this.gestureDetector = new GestureDetector(this.context, this);

        // software layer, needed for the thumb's shadow layer
        try{
            // Calls setLayerType(View.LAYER_TYPE_SOFTWARE, null) by reflection; any exception is
            // printed and init goes on.
            View.class.getDeclaredMethod("setLayerType", int.class, Paint.class).invoke(this, 1, null);
        }catch(Exception e){
            e.printStackTrace();
        }

        setClickable(true);
    }

    /**
     * Direction 0 shrinks the inner track away; any other value grows it back, always over 200 ms.
     */
    public void startScaleAnimation(int direction){
        if(currentScaleAnimation != null){
            currentScaleAnimation.cancel();
            currentScaleAnimation = null;
        }

        animDirection = direction;

        if(direction == 0){
            currentScaleAnimation = scaleOutAnimation;
        }else{
            currentScaleAnimation = scaleInAnimation;
        }

        if(!currentScaleAnimation.isInitialized()){
            // Initialized once, using the inner track size and the parent's size, which requires
            // the parent to be a View.
            currentScaleAnimation.initialize((int) this.innerRect.width(), (int) this.innerRect.height(), ((View) getParent())
                    .getWidth(), ((View) getParent()).getHeight());
        }

        currentScaleAnimation.setDuration(200L);
        currentScaleAnimation.start();

        invalidate();
    }

    /**
     * The AlphaAnimation drives no view; its alpha is read each frame as the thumb's fraction of
     * travel, e.g. 0.4 to 1 slides it from 40 % to the far end.
     */
    public final void startFadeAnimation(float start, float end){
        if(fadeAnimation != null){
            fadeAnimation.cancel();
            fadeAnimation = null;
        }
        fadeAnimation = new AlphaAnimation(start, end);
        fadeAnimation.setDuration(200L);
        fadeAnimation.start();
        postInvalidate();
    }

    /**
     * Maps a travel fraction to thumb x, rotation and track color; e.g. with limits 2 and 47, 0.5
     * gives x 24.5, rotation 90 and the on color. While dragging, the fraction is taken from
     * thumbX itself, so the thumb stays where the finger left it. Returns true while the fade
     * runs.
     */
    public final boolean updateThumbAnimation(boolean on, boolean pressed){
        float value = 0;
        boolean animated = false;

        if(fadeAnimation != null && !fadeAnimation.hasEnded()){
            long currentTime = SystemClock.uptimeMillis();
            fadeAnimation.getTransformation(currentTime, this.fadeTransformation);
            value = this.fadeTransformation.getAlpha();
            animated = true;
        }else{
            this.fadeAnimation = null;
            value = on ? 1 : 0;
            if(dragged){
                value = (thumbX - minThumbX) / (maxThumbX - minThumbX);
            }
        }
        thumbX = minThumbX + (maxThumbX - minThumbX) * value;
        thumbRotation = value >= 0.5 ? 90.0f : 0;
        if(value >= 0.5){
            this.backgroundColor = colorOn;
        }else{
            this.backgroundColor = colorOff;
        }

        return animated;
    }

    @Override
    public void draw(Canvas canvas){
        // Layers are drawn in order: track, inner track, thumb, then a translucent grey wash over
        // everything when disabled.
        super.draw(canvas);

        boolean on = isChecked();
        boolean pressed = isPressed();
        boolean innerTrackDrawn = false;

        boolean invalidate = updateThumbAnimation(on, pressed);

        drawTrack(canvas, this.backgroundColor);

        innerTrackDrawn = drawInnerTrack(canvas, on, pressed, colorOff);

        drawThumb(canvas, noColor, this.shadowColor, this.thumbX, this.thumbY, this.thumbRotation);

        if(!isEnabled()){
            drawTrack(canvas, disabledColor);
        }
        // Each frame posts the next one while a fade or scale animation is still running.
        if(invalidate || innerTrackDrawn){
            postInvalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = (int) (this.width + this.measurePadding);
        int measuredHeight = (int) (this.height + this.measurePadding);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final void drawTrack(Canvas canvas, int color){
        paint.setColor(color);
        canvas.drawPath(this.trackPath, paint);
    }

    /**
     * The scale matrix is applied between save and restore, so it only affects the inner track.
     * The inner track is drawn when off and no scale-out was started, or at any moment a scale
     * animation is running. Returns true while one runs.
     */
    public final boolean drawInnerTrack(Canvas canvas, boolean on, boolean pressed, int color){
        canvas.save();
        paint.setColor(color);

        boolean rendering = false;

        if(currentScaleAnimation != null){
            // A finished animation is reset and dropped, so the next frame draws without scaling.
            if(currentScaleAnimation.hasEnded()){
                currentScaleAnimation.reset();
                currentScaleAnimation = null;
            }else{
                long currentTime = SystemClock.uptimeMillis();
                if(currentScaleAnimation.getTransformation(currentTime, scaleTransformation)){
                    canvas.concat(this.scaleTransformation.getMatrix());
                    rendering = true;
                }
            }
        }

        if(!(on || this.animDirection == 0) || rendering){
            canvas.drawPath(this.innerPath, paint);
        }

        canvas.restore();

        return rendering;
    }

    /**
     * The canvas is moved to the thumb's position and rotated about the thumb's centre, so the
     * path can stay at the origin.
     */
    public final void drawThumb(Canvas canvas, int backgroundColor, int shadowColor, float thumbX, float thumbY,
                           float rotate){
        canvas.save();

        //-----------position
        canvas.translate(thumbX, thumbY);

        //-----------rotate
        canvas.rotate(rotate, this.thumbRect.width() / 2, this.thumbRect.height() / 2);

        //-----------background
        paint.setColor(backgroundColor);
        // The paint is shared, so the shadow is cleared right after the thumb; otherwise later
        // track draws would cast it too.
        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColor);
        canvas.drawPath(this.thumbPath, paint);

        //-----------clear shadow
        paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);

        canvas.restore();
    }

    /**
     * Static accessors used by the delayed runnable in setChecked.
     */
    public static CheckedChangeListener getCheckedChangeListener(MyToggleButton button){
        return button.checkedChangeListener;
    }

    public static boolean isCheckedState(MyToggleButton button){
        return button.checked;
    }

    @Override
    public boolean onDown(MotionEvent e){
        touchDownX = e.getX();
        setPressed(true);

        final RectF thumbRectF = new RectF(thumbRect);
        // Only the x offset is applied, so the hit test checks y against 0 to the thumb size.
        thumbRectF.offset(thumbX, 0);
        if(thumbRectF.contains(e.getX(), e.getY())){
            touchOnThumb = true;

            // Grabbing the thumb while off shrinks the inner track away.
            if(!isChecked()){
                startScaleAnimation(0);
            }
        }
        return true;
    }

    /**
     * Writes the static on color, so every instance picks it up on its next draw.
     */
    public void setColorBackLayerOn(int color){
        colorOn = color;
        invalidate();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float
            distanceX, float distanceY){
        float x = e2.getX();
        // The thumb moves only once the finger is more than 10 px from the last anchor, truncated
        // to an int, so 10.9 does not count. E.g. anchor 20 and x 35 move the thumb 15 px, clamped
        // to the travel range, and 35 becomes the new anchor.
        if((int) Math.abs(x - touchDownX) > 10.0f && touchOnThumb){
            thumbX = thumbX + x - touchDownX;
            thumbX = Math.min(maxThumbX, Math.max(minThumbX, thumbX));
            touchDownX = x;
            dragged = true;
            cancelScaleAnimation();
            invalidate();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // A disabled button gets plain button touch handling and cannot be toggled.
        if(!isEnabled()){
            return super.onTouchEvent(event);
        }

        // Events the detector reports as handled stop here; up and cancel fall through to the
        // decision below.
        if(gestureDetector.onTouchEvent(event)){
            return true;
        }

        int action = event.getAction();
        if(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL){
            return super.onTouchEvent(event);
        }

        boolean pressed = isPressed();
        boolean on = isChecked();
        // Half the travel length, compared with absolute thumbX, e.g. limits 2 and 47 give 22.5.
        float mid = (maxThumbX - minThumbX) / 2.0f;

        // After a drag, the side the thumb was released on decides the state, and the fade
        // finishes the slide from where it is, e.g. thumbX 35 gives (35-2)/45 ≈ 0.73, fading to 1.
        if(dragged){
            if(fadeAnimation == null){
                float value = (thumbX - minThumbX) / (maxThumbX - minThumbX);
                if(thumbX > mid){
                    if(!on){
                        performClick();
                    }
                    if(value < 1){
                        startFadeAnimation(value, 1);
                    }
                }else{
                    if(on){
                        performClick();
                    }
                    if(value > 0){
                        startFadeAnimation(value, 0);
                    }
                    startScaleAnimation(1);
                }
            }
        }else if(touchOnThumb){
            if(pressed && fadeAnimation == null){
                performClick();
                float start = thumbX != minThumbX ? 1 : 0;
                float end = 1 - start;
                startFadeAnimation(start, end);
            }

            if(!isChecked()){
                startScaleAnimation(1);
            }
        }
        // Cleared for every finished gesture, so the next gesture starts clean.
        dragged = false;
        touchOnThumb = false;
        this.animDirection = -1;
        return true;
    }

    @Override
    public boolean performClick(){
        toggle();
        return super.performClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e){}

    @Override
    public void onShowPress(MotionEvent e){
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e){
        return false;
    }
}
