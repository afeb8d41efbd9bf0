package render;

import app.picker.PickerItem;
import danmaku.engine.RenderViewport;

/**
 * Moves an item by 1.5 times its scale per frame.
 */
public class ScrollRightRenderer extends ItemRenderer {

    // moves the item to the right and disables it once it has left the viewport
    @Override
    public void advance(PickerItem item, RenderViewport viewport) {
        // Disables the item once its left edge is a full item width past the right viewport edge.
        if (item.getLeft() >= viewport.viewWidth + item.getWidth()) {
            item.setEnabled(false);
            return;
        }
        item.setTop(item.getLeft() + item.getScale() * 1.5f);
    }

}
