/*
 * Plain holder of a site name, a timestamp string, a local flag and a list of AdvertSpaceBean
 * entries. Unlike the advert beans it is not Parcelable, so it cannot go into a Parcel as it
 * stands.
 */
package com.dravator.basic.dao.model.response.advert;

import java.util.List;

public class AdvertResponse {

    private String siteName;
    private String timeStamp;
    /**
     * Defaults to false until setLocal is called.
     */
    private boolean isLocal;
    private List<AdvertSpaceBean> data;

    public List<AdvertSpaceBean> getData() {
        return data;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setData(List<AdvertSpaceBean> data) {
        this.data = data;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
