package com.dravator.basic.dao.model.events;

/**
 * Play state change of a detail page's video; type 2 asks for the shared player to be released.
 */
public class DetailVerticalPlayStateEvent {

    private final int type;

    public DetailVerticalPlayStateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
