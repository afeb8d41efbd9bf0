/*
 * Holds scroll settings and the last accepted item of each of two layers, and decides whether a
 * new item is locked in behind that item.
 */
package danmaku.engine;

import app.picker.PickerItem;

/**
 * 画布基础
 * @note 主要是和弹幕索引有关的变量
 */
public class RenderViewport {

    public float scrollSpeed = 6;
    public int maxGap = 60;
    public int currentTime;
    public int viewWidth;
    public int viewHeight;
    public PickerItem lastTopItem;
    public PickerItem lastBottomItem;

    /**
     * 将弹幕放入上层或下层
     * 该层没有上一条、上一条不可用或与上一条间距大于maxGap时，锁定并记为该层的上一条
     */
    public void placeItem(PickerItem picked) {
        // An item that is already locked is left untouched, so a repeat call on it changes
        // nothing.
        if (picked.isLocked()) return;

        // Every unlocked item gets the speed, including items of other layers and items that fail
        // the gap test and stay unlocked.
        picked.setScale2(scrollSpeed);
        if (picked.getLayer() == 1) {
            // The layer-1 gap is currentTime minus the last item's right edge. For example,
            // currentTime 200, left 100 and width 30 give 70, which is above the default maxGap of
            // 60, so the item is accepted.
            int distance = 0;
            if (this.lastTopItem != null) {
                distance = (int) (currentTime - this.lastTopItem.getLeft() - this.lastTopItem.getWidth());
            }
            if (this.lastTopItem == null || (!this.lastTopItem.isEnabled() || distance > this.maxGap)) {
                picked.setLocked(true);
                this.lastTopItem = picked;
            }
        } else if (picked.getLayer() == 2) {
            // For layer 2 only the last item's left value is compared with maxGap.
            int distance = 0;
            if (this.lastBottomItem != null) {
                distance = (int) this.lastBottomItem.getLeft();
            }
            if (this.lastBottomItem == null
                    || (!this.lastBottomItem.isEnabled()
                    || distance > this.maxGap)) {
                picked.setLocked(true);
                this.lastBottomItem = picked;
            }
        }
    }
}
