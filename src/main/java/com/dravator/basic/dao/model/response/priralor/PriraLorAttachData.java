package com.dravator.basic.dao.model.response.priralor;

/**
 * A picture or video attached to an event.
 */
public class PriraLorAttachData {

    private String type;
    private String uri;
    private String thumbnailUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public PriraLorAttachData() {
    }
}
