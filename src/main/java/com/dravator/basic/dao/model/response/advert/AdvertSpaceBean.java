/*
 * Groups a list of AdvertBean entries under one space code and name, with a launch type, display
 * duration and skip setting for the whole space. It is not Parcelable, although each AdvertBean it
 * holds is.
 */
package com.dravator.basic.dao.model.response.advert;

import java.util.List;

public class AdvertSpaceBean {

    private String spaceCode;
    private String spaceName;
    /**
     * Held as a string, unlike the int type codes in AdvertBean, and never parsed here.
     */
    private String supportType;
    private int launchType;
    private int displayDuration;
    private int whetherSetSkip;
    private List<AdvertBean> advertList;


    /**
     * 是否支持跳过
     */
    public boolean isSupportSkip() {
        // Uses the same rule as AdvertBean.isSupportSkip, where only the value 1 enables skipping.
        // It checks this space's own field, not the fields of its adverts.
        return whetherSetSkip == 1;
    }

    public List<AdvertBean> getAdvertList() {
        return advertList;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public int getLaunchType() {
        return launchType;
    }

    public String getSpaceCode() {
        return spaceCode;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getSupportType() {
        return supportType;
    }

    public int getWhetherSetSkip() {
        return whetherSetSkip;
    }

    public void setAdvertList(List<AdvertBean> advertList) {
        this.advertList = advertList;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }

    public void setLaunchType(int launchType) {
        this.launchType = launchType;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    public void setWhetherSetSkip(int whetherSetSkip) {
        this.whetherSetSkip = whetherSetSkip;
    }
}
