/*
 * Groups the activities belonging to one video, keyed by that video's URL MD5. The getter returns
 * the stored list itself, so changes made by a caller affect this object.
 */
package com.dravator.basic.dao.model.response.video;

import java.util.List;

public class VideoActivityListBean {
    private String videoUrlMd5;
    private List<VideoActivityBean> activityList;

    public List<VideoActivityBean> getActivityList() {
        return activityList;
    }

    public String getVideoUrlMd5() {
        return videoUrlMd5;
    }

    public void setActivityList(List<VideoActivityBean> activityList) {
        this.activityList = activityList;
    }

    public void setVideoUrlMd5(String videoUrlMd5) {
        this.videoUrlMd5 = videoUrlMd5;
    }
}
