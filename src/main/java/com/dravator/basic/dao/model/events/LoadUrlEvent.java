package com.dravator.basic.dao.model.events;

/**
 * A URL for the web page screen to load.
 */
public class LoadUrlEvent {

    private final String url;

    public LoadUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
