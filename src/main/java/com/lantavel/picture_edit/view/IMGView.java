/*
 * Keeps an editable copy of the picture plus lists of committed strokes, undone strokes and
 * overlay layers, all in picture pixel coordinates. onDraw fits the picture into the view with a
 * matrix and keeps its inverse, so onTouchEvent can map touches back into picture coordinates
 * before it adds path points, moves the crop frame or hit-tests layers. Cropping and turning bake
 * the strokes into a new picture, clear both stroke lists, and then rebuild the mosaic source and
 * the crop frame through onImageChanged. saveBitmap and the bake steps share render, which draws
 * the screen's content at the picture's own size.
 */
package com.lantavel.picture_edit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lantavel.picture_edit.core.IMGMode;

import java.util.ArrayList;
import java.util.List;

import app.listener.TextEditCallback;
import app.model.TextInfo;

/**
 * The picture editor's canvas. It shows the picture fitted to the view and, by mode, lets a touch
 * draw with the pen (DOODLE), paint mosaic (MOSAIC) or move the crop frame's nearest edge (CLIP,
 * when free-style cropping is on). Strokes can be undone and redone; text and image layers are
 * placed in the middle and lower right. saveBitmap renders the picture with everything on it.
 */
public class IMGView extends View {

    /**
     * Sizes in dp as seen on screen; drawStroke converts them into picture pixels.
     */
    private static final float PEN_WIDTH_DP = 4f;
    private static final float MOSAIC_WIDTH_DP = 24f;
    private static final int MOSAIC_CELL = 16;

    /**
     * One finished touch path. Its mode and colour are captured at creation, so later changes to
     * the mode or pen colour do not alter it.
     */
    private static final class Stroke {
        final Path path;
        final IMGMode mode;
        final int color;

        Stroke(Path path, IMGMode mode, int color) {
            this.path = path;
            this.mode = mode;
            this.color = color;
        }
    }

    /**
     * An overlay holding either text with an optional edit callback, or a picture. bounds is
     * rewritten on every draw and used for tap hit-testing.
     */
    private static final class Layer {
        final TextInfo text;
        final Bitmap image;
        final TextEditCallback callback;
        final RectF bounds = new RectF();

        Layer(TextInfo text, Bitmap image, TextEditCallback callback) {
            this.text = text;
            this.image = image;
            this.callback = callback;
        }
    }

    /**
     * Kept untouched for reset; image is the working copy that crops and turns replace.
     */
    private Bitmap original;
    private Bitmap image;
    /**
     * A pixelated copy of image at the same size, drawn through the outline of mosaic strokes.
     */
    private Bitmap mosaic;
    private IMGMode mode = IMGMode.NONE;
    private int penColor = Color.RED;
    private float ratio;
    private boolean freeStyleCropEnabled;
    private final RectF clip = new RectF();
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The path of the gesture in progress; null between gestures.
     */
    private Path current;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setImageBitmap(Bitmap bitmap) {
        original = bitmap;
        // A mutable ARGB_8888 copy becomes the working picture, while the bitmap passed in is kept
        // in original.
        image = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        strokes.clear();
        undone.clear();
        layers.clear();
        onImageChanged();
    }

    public void setMode(IMGMode mode) {
        // null is treated as NONE, so the touch switch always has a mode to match.
        this.mode = mode == null ? IMGMode.NONE : mode;
        invalidate();
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    /** Crop frame ratio as width over height; 0 means the whole picture. */
    public void setRation(float ratio) {
        this.ratio = ratio;
        // The frame is rebuilt at once for the new ratio, which drops any free-style edits.
        resetClip();
    }

    public void setFreeStyleCropEnabled(boolean enabled) {
        freeStyleCropEnabled = enabled;
    }

    /** Back to the picture as it was given: strokes, layers, crops and turns are dropped. */
    public void reset() {
        setImageBitmap(original);
    }

    public void resetClip() {
        if (image == null) {
            clip.setEmpty();
        } else {
            float w = image.getWidth();
            float h = image.getHeight();
            if (ratio > 0) {
                // Takes the largest frame of the ratio that fits. For example, a 1000×600 picture
                // with ratio 1 gives cw = 600, ch = 600 and clip (200, 0, 800, 600); with ratio 2
                // it gives cw = 1000, ch = 500 and clip (0, 50, 1000, 550).
                float cw = Math.min(w, h * ratio);
                float ch = cw / ratio;
                clip.set((w - cw) / 2f, (h - ch) / 2f, (w + cw) / 2f, (h + ch) / 2f);
            } else {
                clip.set(0, 0, w, h);
            }
        }
        invalidate();
    }

    /** Cuts the picture (with what is drawn on it) to the crop frame. */
    public void onDoneClipping() {
        if (image == null || clip.isEmpty()) {
            return;
        }
        // Strokes are baked in but layers are not, and the layers stay in the list, so they are
        // drawn again on the cropped picture.
        Bitmap rendered = render(false);
        int left = Math.round(clip.left);
        int top = Math.round(clip.top);
        // Offsets are rounded, and width and height are clamped to fit inside rendered and to at
        // least 1 pixel, so createBitmap gets a valid region after rounding.
        image = Bitmap.createBitmap(rendered, left, top,
                Math.max(1, Math.min(rendered.getWidth() - left, Math.round(clip.width()))),
                Math.max(1, Math.min(rendered.getHeight() - top, Math.round(clip.height()))));
        // The strokes are now part of the image pixels, so keeping them would draw them twice;
        // undo cannot reach past a crop or a turn.
        strokes.clear();
        undone.clear();
        onImageChanged();
    }

    /** Turns the picture (with what is drawn on it) a quarter clockwise. */
    public void doRotate() {
        if (image == null) {
            return;
        }
        Matrix turn = new Matrix();
        turn.postRotate(90);
        Bitmap rendered = render(false);
        // Rotating by 90 swaps width and height, and createBitmap sizes the result to the turned
        // bounds.
        image = Bitmap.createBitmap(rendered, 0, 0, rendered.getWidth(), rendered.getHeight(), turn, true);
        strokes.clear();
        undone.clear();
        onImageChanged();
    }

    public void undoDoodle() {
        if (!strokes.isEmpty()) {
            // Undo and redo move strokes between two stacks; a new stroke clears the redo stack in
            // onTouchEvent.
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redoDoodle() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    public void addText(TextInfo textInfo, TextEditCallback callback) {
        if (textInfo != null) {
            layers.add(new Layer(textInfo, null, callback));
            invalidate();
        }
    }

    public void addImage(Bitmap bitmap) {
        if (bitmap != null) {
            layers.add(new Layer(null, bitmap, null));
            invalidate();
        }
    }

    /** The picture with its strokes and layers, at the picture's own size (null with no picture). */
    public Bitmap saveBitmap() {
        return image == null ? null : render(true);
    }

    private void onImageChanged() {
        mosaic = null;
        if (image != null) {
            // Shrinking by MOSAIC_CELL without filtering and then scaling back up gives blocks of
            // about 16 pixels. For example, 800×600 goes to 50×37 and back, so rows are about 16.2
            // pixels tall. max(1, …) keeps a tiny picture from shrinking to zero.
            Bitmap small = Bitmap.createScaledBitmap(image, Math.max(1, image.getWidth() / MOSAIC_CELL),
                    Math.max(1, image.getHeight() / MOSAIC_CELL), false);
            mosaic = Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), false);
        }
        resetClip();
    }

    private Bitmap render(boolean withLayers) {
        Bitmap out = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawContent(canvas, withLayers);
        return out;
    }

    private void drawContent(Canvas canvas, boolean withLayers) {
        canvas.drawBitmap(image, 0, 0, paint);
        for (Stroke stroke : strokes) {
            drawStroke(canvas, stroke);
        }
        if (current != null) {
            // An unfinished gesture is drawn too, using the current mode and colour.
            drawStroke(canvas, new Stroke(current, mode, penColor));
        }
        if (withLayers) {
            for (Layer layer : layers) {
                drawLayer(canvas, layer);
            }
        }
    }

    private void drawStroke(Canvas canvas, Stroke stroke) {
        // Picture pixels per view pixel, taken from the view width. Before layout the width is 0,
        // and the scale falls back to 1. For example, a 1080-wide picture in a 540-wide view at
        // density 2 gives a pen width of 4 × 2 × 2 = 16 picture pixels.
        float scale = image.getWidth() / (float) Math.max(1, getWidth() == 0 ? image.getWidth() : getWidth());
        float density = getResources().getDisplayMetrics().density;
        if (stroke.mode == IMGMode.MOSAIC && mosaic != null) {
            strokePaint.setStrokeWidth(MOSAIC_WIDTH_DP * density * scale);
            Path outline = new Path();
            // getFillPath turns the wide stroke into the outline of the area it covers; that
            // outline then clips the mosaic, so only that area is pixelated.
            strokePaint.getFillPath(stroke.path, outline);
            canvas.save();
            canvas.clipPath(outline);
            canvas.drawBitmap(mosaic, 0, 0, null);
            canvas.restore();
        } else {
            strokePaint.setColor(stroke.color);
            strokePaint.setStrokeWidth(PEN_WIDTH_DP * density * scale);
            canvas.drawPath(stroke.path, strokePaint);
        }
    }

    private void drawLayer(Canvas canvas, Layer layer) {
        float w = image.getWidth();
        float h = image.getHeight();
        if (layer.image != null) {
            // Places the layer at the lower right: at most a third of the picture's width, aspect
            // ratio kept, with margins of a twentieth of each side. For example, a 600×300 layer
            // on a 900×1200 picture gives bounds (555, 990, 855, 1140).
            float lw = Math.min(layer.image.getWidth(), w / 3f);
            float lh = lw * layer.image.getHeight() / Math.max(1f, layer.image.getWidth());
            layer.bounds.set(w - lw - w / 20f, h - lh - h / 20f, w - w / 20f, h - h / 20f);
            canvas.drawBitmap(layer.image, null, layer.bounds, paint);
        } else {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(layer.text.getColor());
            textPaint.setTextSize(w / 14f);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float y = h / 2f;
            canvas.drawText(layer.text.getText(), w / 2f, y, textPaint);
            float half = textPaint.measureText(layer.text.getText()) / 2f;
            // The bounds run from ascent to descent around the baseline; ascent is negative, so
            // the top sits above y.
            layer.bounds.set(w / 2f - half, y + textPaint.ascent(), w / 2f + half, y + textPaint.descent());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Fit-centre scaling: a 2000×1000 picture in a 1080×1920 view gives scale 0.54, a 1080×540
        // image and a vertical offset of (1920 − 540) / 2 = 690.
        float scale = Math.min(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - image.getWidth() * scale) / 2f, (getHeight() - image.getHeight() * scale) / 2f);
        matrix.invert(inverse);
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas, true);
        if (mode == IMGMode.CLIP && !clip.isEmpty()) {
            Paint shade = new Paint();
            shade.setColor(0x99000000);
            canvas.drawRect(0, 0, image.getWidth(), clip.top, shade);
            canvas.drawRect(0, clip.bottom, image.getWidth(), image.getHeight(), shade);
            canvas.drawRect(0, clip.top, clip.left, clip.bottom, shade);
            canvas.drawRect(clip.right, clip.top, image.getWidth(), clip.bottom, shade);
            Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
            frame.setStyle(Paint.Style.STROKE);
            frame.setColor(Color.WHITE);
            // Divided by scale so the frame ends up 2 screen pixels wide after the matrix.
            frame.setStrokeWidth(2f / scale);
            canvas.drawRect(clip, frame);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        // Uses the inverse saved by the last onDraw.
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (mode) {
            case DOODLE:
            case MOSAIC:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    current = new Path();
                    current.moveTo(x, y);
                } else if (current != null) {
                    current.lineTo(x, y);
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        strokes.add(new Stroke(current, mode, penColor));
                        undone.clear();
                        current = null;
                    }
                }
                invalidate();
                return true;
            case CLIP:
                // With free-style cropping off, the gesture is still consumed but the frame stays
                // put.
                if (freeStyleCropEnabled && event.getAction() != MotionEvent.ACTION_UP) {
                    moveNearestEdge(x, y);
                    invalidate();
                }
                return true;
            default:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only layers with a callback can be tapped, and the first whose last drawn
                    // bounds hold the point wins.
                    for (Layer layer : layers) {
                        if (layer.callback != null && layer.bounds.contains(x, y)) {
                            layer.callback.onEditRequested();
                            return true;
                        }
                    }
                }
                return true;
        }
    }

    /**
     * Moves the frame edge nearest to the point, after clamping the point into the picture. Ties
     * go to left, right, top, then bottom. An edge moves only if it stays more than 1 pixel from
     * the opposite edge. For example, frame (200, 0, 800, 600) and a touch at (250, 300) give
     * distances 50, 550, 300 and 300, so left becomes 250.
     */
    private void moveNearestEdge(float x, float y) {
        x = Math.max(0, Math.min(image.getWidth(), x));
        y = Math.max(0, Math.min(image.getHeight(), y));
        float left = Math.abs(x - clip.left);
        float right = Math.abs(x - clip.right);
        float top = Math.abs(y - clip.top);
        float bottom = Math.abs(y - clip.bottom);
        float min = Math.min(Math.min(left, right), Math.min(top, bottom));
        if (min == left && x < clip.right - 1) {
            clip.left = x;
        } else if (min == right && x > clip.left + 1) {
            clip.right = x;
        } else if (min == top && y < clip.bottom - 1) {
            clip.top = y;
        } else if (min == bottom && y > clip.top + 1) {
            clip.bottom = y;
        }
    }
}
