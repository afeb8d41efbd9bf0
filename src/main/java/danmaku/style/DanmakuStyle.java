package danmaku.style;

import app.picker.PickerItem;
import danmaku.engine.RenderViewport;

/**
 * Places each danmaku taken from the queue: sets the item's position among the chunks.
 */
public interface DanmakuStyle {
    void allocate(PickerItem item, RenderViewport[] chunks);
}
