package com.dravator.rmcb.dao.model.work;

/**
 * A video a web page asks the app to play: its address and poster image.
 */
public class WebVideoDetailBean {
    private String url;
    private String poster;

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }
}
