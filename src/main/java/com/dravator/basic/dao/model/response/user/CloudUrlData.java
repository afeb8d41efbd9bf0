package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * Address a page asks the app to open in the cloud view.
 */
public class CloudUrlData implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public CloudUrlData() {
    }
}
