package render;

import app.picker.PickerItem;
import danmaku.engine.RenderViewport;

public class ScrollLeftRenderer extends ItemRenderer {
    // moves the item to the left and disables it once it has left the viewport
    @Override
    public void advance(PickerItem item, RenderViewport viewport) {
        // Disables the item once the next step would put it a full width left of zero.
        if (item.getLeft() - item.getScale() <= -item.getWidth()) {
            item.setEnabled(false);
            return;
        }
        item.setTop(item.getLeft() - item.getScale());
    }
}
