/*
 * Drawing helper a custom view delegates to so its content is clipped to rounded corners or a
 * circle, with an optional state-coloured stroke. loadAttributes reads the XML attributes and
 * allocates bounds, path, region and paint, so it must run before onSizeChanged or draw.
 * onSizeChanged records the size and rebuilds the clip path inside the padding. draw, meant to run
 * after the view's content, paints the stroke and erases everything outside the path.
 * updateStrokeColor turns the view's current states into a colour from the stroke colour list and
 * hands it back through the RoundedWidget interface.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.dravator.xinhuasdk.R;

import java.util.ArrayList;

/**
 * Used to do all stuffs for specific view,
 * which make the specific view can draw round corner.
 */
public class RoundedViewDelegate {

    public OnCheckedChangeListener listener;

    public boolean enabled;
    public RectF bounds;

    public int strokeWidth;
    public int strokeColor;
    public int defaultStrokeColor;

    public ColorStateList strokeColors;
    /**
     * Eight values, an x and y radius per corner, in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    public float[] radii = new float[8];
    public boolean clipBackground;
    public boolean roundAsCircle = false;

    public int widthRatio;
    public int heightRatio;

    public Paint paint;
    public Path clipPath;
    public Region clipRegion;

    /**
     * Only RoundedWidget views are updated. The state set is built from the view's flags, for
     * example an enabled, pressed view gives {state_enabled, state_pressed}, and the colour list
     * maps that set to a colour, falling back to defaultStrokeColor when no entry matches.
     */
    public void updateStrokeColor(View v) {
        if (v instanceof RoundedWidget) {
            ArrayList<Integer> stateList = new ArrayList<>();
            if (v instanceof Checkable) {
                stateList.add(android.R.attr.state_checkable);
                if (((Checkable) v).isChecked()) {
                    stateList.add(android.R.attr.state_checked);
                }
            }

            if( v.isEnabled() ) {
                stateList.add( android.R.attr.state_enabled );
            }
            if( v.isFocused() ) {
                stateList.add( android.R.attr.state_focused );
            }
            if( v.isPressed() ) {
                stateList.add( android.R.attr.state_pressed );
            }
            if( v.isHovered() ) {
                stateList.add( android.R.attr.state_hovered );
            }
            if( v.isSelected() ) {
                stateList.add( android.R.attr.state_selected );
            }
            if( v.isActivated() ) {
                stateList.add( android.R.attr.state_activated );
            }
            if( v.hasWindowFocus() ) {
                stateList.add( android.R.attr.state_window_focused );
            }

            // A missing or non-stateful colour list leaves the stroke colour as it is.
            if (strokeColors != null && strokeColors.isStateful()) {
                int[] stateArray = new int[stateList.size()];
                for (int i = 0; i < stateList.size(); i++) {
                    stateArray[i] = stateList.get(i);
                }
                int newColor = strokeColors.getColorForState(stateArray, defaultStrokeColor);
                ((RoundedWidget) v).setStrokeColor(newColor);
            }
        }
    }

    public void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);

        roundAsCircle = ta.getBoolean(R.styleable.RCAttrs_round_as_circle, false);
        strokeColors = ta.getColorStateList(R.styleable.RCAttrs_stroke_color);
        // Without a stroke colour attribute the stroke defaults to white.
        if (strokeColors != null) {
            strokeColor = strokeColors.getDefaultColor();
            defaultStrokeColor = strokeColors.getDefaultColor();
        } else {
            strokeColor = Color.WHITE;
            defaultStrokeColor = Color.WHITE;
        }
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);
        clipBackground = ta.getBoolean(R.styleable.RCAttrs_clip_background, false);

        int radius = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);
        // Each corner falls back to round_corner, so round_corner 8px with round_corner_top_left 0
        // gives radii {0,0,8,8,8,8,8,8}.
        int radiusTopLeft = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_left, radius);
        int radiusTopRight = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_right, radius);
        int radiusBottomLeft = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_left, radius);
        int radiusBottomRight = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_right, radius);

        widthRatio = ta.getInteger(R.styleable.RCAttrs_width_ratio, 0);
        heightRatio = ta.getInteger(R.styleable.RCAttrs_height_ratio, 0);

        // Recycled only after every attribute has been read, since the TypedArray cannot be used
        // afterwards.
        ta.recycle();

        radii[0] = radii[1] = radiusTopLeft;
        radii[2] = radii[3] = radiusTopRight;
        radii[4] = radii[5] = radiusBottomRight;
        radii[6] = radii[7] = radiusBottomLeft;

        bounds = new RectF();

        clipPath = new Path();
        clipRegion = new Region();

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

    }

    /**
     * A stroke drawn on the path is centred on it. The first pass erases a band twice the stroke
     * width, the second paints the stroke colour, and the final pass clears everything outside the
     * path, so only the inner half stays visible. For example, strokeWidth 2 gives a 4px band of
     * which 2px remain inside the shape.
     */
    public void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Up to API 27, DST_IN with the filled path keeps only pixels inside it. Newer versions
        // build a rectangle minus the path and erase that with DST_OUT; both ways, the area
        // outside the path is cleared.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(clipPath, paint);
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path path = new Path();
            path.addRect(0, 0, (int)bounds.width(), (int) bounds.height(), Path.Direction.CW);
            path.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(path, paint);
        }
    }

    public void onSizeChanged(View v, int w, int h) {
        // Bounds always start at the origin in view coordinates; the path must be rebuilt whenever
        // the size changes.
        bounds.set(0, 0, w, h);
        updatePath(v);
    }

    public void updatePath(View v) {
        int width = (int)bounds.width();
        int height = (int)bounds.height();

        // The shape is inset by the view's padding.
        RectF rf = new RectF();
        rf.left = v.getPaddingLeft();
        rf.top = v.getPaddingTop();
        rf.right = width - v.getPaddingRight();
        rf.bottom = height - v.getPaddingBottom();
        clipPath.reset();
        if (roundAsCircle) {
            // The radius is half the shorter padded side, for example 100x60 with no padding gives
            // radius 30 around the centre (50,30). The centre comes from the full size, not the
            // padded rectangle.
            float radius = (rf.width() >= rf.height()) ? rf.height() / 2 : rf.width() / 2;
            PointF centerPointF = new PointF(width / 2, height / 2);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                clipPath.addCircle(centerPointF.x, centerPointF.y, radius, Path.Direction.CW);
                clipPath.moveTo(0, 0);
                clipPath.moveTo(width, height);
            } else {
                clipPath.moveTo(rf.left, centerPointF.y - radius);
                clipPath.addCircle(centerPointF.x, centerPointF.y - radius + radius, radius, Path.Direction.CW);
            }
        } else {
            clipPath.addRoundRect(rf, radii, Path.Direction.CW);
        }
        // The region is the clip path limited to the padded rectangle.
        Region rgn = new Region((int)rf.left, (int)rf.top, (int)rf.right, (int)rf.bottom);
        clipRegion.setPath(clipPath, rgn);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View v, boolean isChecked);
    }
}
