/*
 * Plain holder pairing a site name with a version string; neither value is checked or parsed here.
 */
package com.dravator.basic.dao.model.response.advert;

public class AdvertVersionResponse {

    private String siteName;
    private String version;

    public String getSiteName() {
        return siteName;
    }

    public String getVersion() {
        return version;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
