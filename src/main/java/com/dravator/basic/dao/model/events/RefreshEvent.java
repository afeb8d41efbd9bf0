package com.dravator.basic.dao.model.events;

/**
 * Asks the page on screen to refresh; fragment, when given, names the page meant.
 */
public class RefreshEvent {

    private Object fragment;

    public RefreshEvent() {
    }

    public RefreshEvent(Object fragment) {
        this.fragment = fragment;
    }

    public Object getFragment() {
        return fragment;
    }
}
