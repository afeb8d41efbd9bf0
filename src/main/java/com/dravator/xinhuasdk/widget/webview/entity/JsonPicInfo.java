package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A picture a web page hands over for preview: its address.
 */
public class JsonPicInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
