/*
 * Top-level holder for the per-video activity groups. The getter returns the stored list, which is
 * null until a value is set.
 */
package com.dravator.basic.dao.model.response.video;

import java.util.List;

public class VideoActivityResponse {
    private List<VideoActivityListBean> videoList;

    public List<VideoActivityListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoActivityListBean> videoList) {
        this.videoList = videoList;
    }
}
