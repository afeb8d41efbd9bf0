/*
 * Describes one on-screen item as a set of public fields: content (text, bitmaps, icon), layout
 * (position, size, margins, padding), display state and a selection listener. As a GestureFilter
 * it reports whether a point falls inside the rectangle given by left, top, width and height.
 * release drops its bitmaps, icon and listener, and disabling the item calls release the same way.
 * The fields are public and can be written directly, so the setters are not the only way state
 * changes.
 */
package app.picker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.playback.GestureFilter;
import app.playback.ItemSelectListener;

public class PickerItem implements GestureFilter {

    public CharSequence title;
    public CharSequence subtitle;
    public Bitmap thumbnail;
    public Bitmap image;
    public Drawable icon;
    public int type;
    public boolean locked;
    public int layer;
    public boolean checked;
    public int position;
    public int height;
    public boolean hidden;
    public int priority;
    public float scale;
    public int width;
    public float left;
    public float top;
    public boolean enabled;
    public ItemSelectListener holder;
    public int backgroundColor;
    public boolean visible;
    public int gravity;
    public float rotation;

    public int sourceId;
    public int duration;
    public int startTime;
    public int offsetX;
    public int offsetY;
    public int textColor;
    public int contentType;
    public int spanCount;
    public float textSize;
    public int marginLeft;
    public int marginTop;
    public int paddingTop;
    public int marginRight;
    public int paddingRight;
    public int paddingLeft;
    public int paddingBottom;

    public static final int TYPE_IMAGE = 0x1;
    public static final int TYPE_VIDEO = 0x2;

    /**
     * setPriority accepts only these two values, and the constructor starts every item at
     * PRIORITY_DEFAULT.
     */
    public static final int PRIORITY_HIGH = 100;
    public static final int PRIORITY_DEFAULT = 50;

    public boolean autoRelease = true;

    public void setTop(float top) {
        this.left = top;
    }

    /**
     * This writes scale; setScale2 sets the same field.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The rectangle includes all four edges. With left 10, width 20, top 5 and height 30, the
     * point (30, 35) is accepted and (30.5, 35) is not. A new item with zero size at (-1, -1)
     * accepts only that one point.
     */
    @Override
    public boolean accept(float x, float y) {
        return x >= getLeft() && x <= getLeft() + getWidth() && y >= getTop() && y <= getTop() + getHeight();
    }

    /**
     * Left and top start at -1 rather than 0, and the item starts visible, enabled and at default
     * priority. Other fields keep Java defaults (zero, false, null), except autoRelease, whose
     * initializer sets it to true.
     */
    public PickerItem() {
        this.left = -1;
        this.top = -1;
        visible = true;
        enabled = true;
        priority = PRIORITY_DEFAULT;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getPosition() {
        return position;
    }

    public int getLayer() {
        return layer;
    }

    public int getHeight() {
        return height;
    }

    public ItemSelectListener getHolder() {
        return holder;
    }

    public int getPriority() {
        return priority;
    }

    public float getScale() {
        return scale;
    }

    public int getWidth() {
        return width;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Disabling clears the bitmaps, icon and holder through release before the flag is set. An
     * item that is enabled again has no images or listener until they are assigned anew.
     */
    public void setEnabled(boolean enabled) {
        if (!enabled)
            release();
        this.enabled = enabled;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }

    public void setHolder(ItemSelectListener holder) {
        this.holder = holder;
    }

    /**
     * Any value other than 50 or 100 throws IllegalArgumentException before the assignment, so the
     * old priority stays in place.
     */
    public void setPriority(int priority) {
        if (priority != PRIORITY_DEFAULT && priority != PRIORITY_HIGH)
            throw new IllegalArgumentException("there's no such number of priority");
        this.priority = priority;
    }

    public void setScale2(float newScale) {
        this.scale = newScale;
    }

    /**
     * Drops only the references this item holds and does not recycle the bitmaps. Text, layout and
     * state fields are kept.
     */
    @Override
    public void release() {
        thumbnail = null;
        image = null;
        icon = null;
        holder = null;
    }
}
