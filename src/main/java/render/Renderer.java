/*
 * Defines the contract for drawing one PickerItem per call, with suspend and hide toggles plus
 * reset and progress hooks.
 */
package render;

import android.graphics.Canvas;

import app.picker.PickerItem;
import danmaku.engine.RenderViewport;

public abstract class Renderer {
    public abstract void draw(Canvas canvas, PickerItem item, RenderViewport viewport);

    public abstract void setSuspended(boolean suspended);

    public abstract void setHidden(boolean hidden);

    public abstract void reset();

    public abstract void onProgress(int progress);
}
