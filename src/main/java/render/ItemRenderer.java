/*
 * Draws one PickerItem onto a Canvas as a stack of optional layers: a background drawable, a left
 * bitmap, a white stroked circle over that bitmap, a right bitmap, a title and a subtitle. Each
 * layer is drawn only when the item field it needs is set. draw disables the item if its scale
 * truncates to zero, runs update (movement hooks for subclasses), then paints nothing while
 * suspended or, for priority-50 items, while hidden. Every instance shares the static textPaint
 * and rect, so paint settings left by one layer carry into the next. Horizontal positions chain
 * offsets from item.getLeft(), and vertical centring uses item.getTop() plus half of
 * viewport.viewHeight.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.picker.PickerItem;
import danmaku.engine.RenderViewport;
import ui.text.TextPaintHolder;

public class ItemRenderer extends Renderer {


    /**
     * When true, draw still calls update but paints nothing.
     */
    public boolean suspended;
    /**
     * Hides only items whose priority is exactly 50; all others still draw.
     */
    public boolean hidden;

    /**
     * The one paint shared by every layer of every renderer; each text layer sets its own size,
     * color and style, and bitmaps are drawn with whatever state the previous layer left.
     */
    public static TextPaint textPaint = TextPaintHolder.getPaint();
    /**
     * Reused by both icon layers; its contents are valid only until the next rect.set.
     */
    public static RectF rect = new RectF();

    @Override
    public void draw(Canvas canvas, PickerItem item, RenderViewport viewport) {
        // The cast truncates, so a scale of 0.7 counts as zero; the item is disabled but is still
        // updated and may draw this frame.
        if ((int) item.getScale() == 0) {
            item.setEnabled(false);
        }
        update(item, viewport);

        if (suspended) {
            return;
        }

        // items with priority 50 are skipped while hidden
        if (item.getPriority() == 50 && hidden) {
            return;
        }

        drawLayers(canvas, item, viewport);
    }

    @Override
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Call order is paint order, so the background goes down first and the text ends up on top.
     */
    public void drawLayers(Canvas canvas, PickerItem item, RenderViewport viewport) {
        if (item.icon != null) {
            drawBackground(item, canvas, viewport);
        }
        if (item.thumbnail != null) {
            drawLeftIcon(item, canvas, viewport);
        }
        if (item.autoRelease) {
            drawCircle(item, canvas, viewport);
        }
        if (item.image != null) {
            drawRightIcon(item, canvas, viewport);
        }
        if (!TextUtils.isEmpty(item.title)) {
            drawTitle(item, canvas, viewport);
        }
        if (!TextUtils.isEmpty(item.subtitle)) {
            drawSubtitle(item, canvas, viewport);
        }
    }

    public void drawLeftIcon(PickerItem item, Canvas canvas, RenderViewport viewport) {

        // Centres the icon vertically, with item.backgroundColor as its height: top 100,
        // viewHeight 60, backgroundColor 40 gives 100 + 30 - 20 = 110, and the rect spans 110 to
        // 150.
        float iconTop = (int) item.getTop() + viewport.viewHeight / 2 - item.backgroundColor / 2;
        float iconLeft = item.getLeft() + item.contentType;
        rect.set((int) iconLeft, iconTop, (int) (iconLeft + item.textColor), iconTop + item.backgroundColor);
        canvas.drawBitmap(item.thumbnail, null, rect, textPaint);
    }

    public void drawCircle(PickerItem item, Canvas canvas, RenderViewport viewport) {
        float iconLeft = item.getLeft() + item.contentType;
        // Centres the circle on the left icon's box with radius backgroundColor/2, so it outlines
        // that icon.
        float cX = iconLeft + item.textColor / 2;
        float cY = item.getTop() + viewport.viewHeight / 2;
        textPaint.setColor(Color.WHITE);
        // STROKE persists in the shared paint until drawTitle or drawSubtitle sets FILL.
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int) cX, (int) cY, item.backgroundColor / 2, textPaint);
    }

    public void drawRightIcon(PickerItem item, Canvas canvas, RenderViewport viewport) {

        float iconTop = (int) item.getTop() + viewport.viewHeight / 2 - item.marginTop / 2;
        // The right icon starts after the left icon's width (textColor) plus a marginRight gap;
        // marginLeft is its width and marginTop its height.
        float iconLeft = item.getLeft() + item.contentType + item.textColor + item.marginRight;
        rect.set((int) iconLeft, iconTop, (int) (iconLeft + item.marginLeft), iconTop + item.marginTop);

        canvas.drawBitmap(item.image, null, rect, textPaint);
    }

    public void drawTitle(PickerItem item, Canvas canvas, RenderViewport viewport) {
        if (TextUtils.isEmpty(item.title)) return;
        textPaint.setTextSize(item.rotation);
        textPaint.setColor(item.gravity);
        textPaint.setStyle(Paint.Style.FILL);

        // Moves the baseline so the text's middle sits on the centre line: with ascent -20 and
        // descent 6 it lands 10 - 3 = 7 px below centre.
        float y = (int) item.getTop() + viewport.viewHeight / 2 - textPaint.ascent() / 2.0f - textPaint.descent() / 2.0f;
        // Points at the horizontal middle of the right icon's slot; where the text sits relative
        // to it depends on the paint's text alignment.
        float x = item.getLeft() + item.contentType + +item.textColor + item.marginRight + item.marginLeft / 2;

        canvas.drawText(item.title.toString(), (int) x, y, textPaint);
    }

    public void drawSubtitle(PickerItem item, Canvas canvas, RenderViewport viewport) {
        if (TextUtils.isEmpty(item.subtitle)) return;

        textPaint.setTextSize(item.textSize);
        textPaint.setColor(item.paddingLeft);
        textPaint.setStyle(Paint.Style.FILL);

        // The layout width is the text's own desired width, so only explicit line breaks wrap; the
        // height then follows the line count.
        StaticLayout staticLayout = new StaticLayout(item.subtitle, textPaint,
                (int) Math.ceil(Layout.getDesiredWidth(item.subtitle, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // The subtitle starts after the right icon's slot plus a paddingTop gap.
        float x = item.getLeft() + item.contentType + item.textColor + item.marginRight + item.marginLeft + item.paddingTop;
        float y = (int) item.getTop() + viewport.viewHeight / 2 - staticLayout.getHeight() / 2;
        // save/restore keeps the translate from shifting later draws on this canvas.
        canvas.save();
        canvas.translate((int) x, y);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    public void drawBackground(PickerItem item, Canvas canvas, RenderViewport viewport) {

        // A null subtitle is measured as empty text, so the background is sized mainly by its
        // paddings.
        CharSequence subtitle = item.subtitle == null ? "" : item.subtitle;
        // Measures with the paint's current text size, which is whatever the previous item's title
        // or subtitle layer last set.
        StaticLayout staticLayout = new StaticLayout(subtitle, textPaint,
                (int) Math.ceil(Layout.getDesiredWidth(subtitle, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // The background's height is the subtitle height plus paddingBottom and spanCount, centred
        // on the same line as the other layers.
        int height = staticLayout.getHeight() + item.paddingBottom + item.spanCount;
        float y = item.getTop() + (viewport.viewHeight - height) / 2;
        // Starts paddingRight before the end of the left icon and extends across the right icon,
        // the subtitle and offsetY.
        float x = item.getLeft() + item.contentType + item.textColor - item.paddingRight;
        Rect touchableRect = new Rect((int) x, (int) y, (int) (x
                + item.marginRight
                + item.marginLeft
                + item.paddingTop
                + item.paddingRight + staticLayout.getWidth() + item.offsetY),
                (int) (y + height));

        // The bounds are reset every frame because the item's position changes between draws.
        item.icon.setBounds(touchableRect);
        item.icon.draw(canvas);
    }


    /**
     * Invisible items do not advance; subclasses change movement only through advance.
     */
    public final void update(PickerItem item, RenderViewport viewport) {
        if (item.isVisible()) {
            advance(item, viewport);
        }
    }

    /**
     * No-op here; subclasses override it to move or disable the item.
     */
    public void advance(PickerItem item, RenderViewport viewport) {

    }

    @Override
    public void reset() {
    }

    @Override
    public void onProgress(int progress) {
    }
}
