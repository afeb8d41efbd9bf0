package com.dravator.basic.dao.model.events;

/**
 * Alpha (0 to 1) for the title bar, following how far a page has scrolled.
 */
public class ScrollAlphaEvent {

    private final float alpha;

    public ScrollAlphaEvent(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }
}
