package com.dravator.basic.common.widget.zoom_praise;

/**
 * A pair of drawables for a like button: shown when liked (on) and when not (off).
 */
public class Icon {

    public enum IconType {
        Heart
    }

    private final int onIconResourceId;
    private final int offIconResourceId;
    private final IconType iconType;

    public Icon(int onIconResourceId, int offIconResourceId, IconType iconType) {
        this.onIconResourceId = onIconResourceId;
        this.offIconResourceId = offIconResourceId;
        this.iconType = iconType;
    }

    public int getOnIconResourceId() {
        return onIconResourceId;
    }

    public int getOffIconResourceId() {
        return offIconResourceId;
    }

    public IconType getIconType() {
        return iconType;
    }
}
