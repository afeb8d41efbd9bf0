package com.dravator.client.bridge.data;

/**
 * What a client page asks to share: link, title, description, picture, and the mini program
 * (id, path, type) to open instead where the share target supports it.
 */
public class ShareData {
    private String id;
    private String url;
    private String title;
    private String description;
    private String imageUrl;
    private String minId;
    private String minPath;
    private String minType;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMinId() {
        return minId;
    }

    public String getMinPath() {
        return minPath;
    }

    public String getMinType() {
        return minType;
    }
}
