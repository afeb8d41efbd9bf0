package com.dravator.basic.dao.model.others;

/**
 * A mini program's request for a video cover: the local path of the video.
 */
public class UniVideoCoverBean {

    private String path;

    public String getPath() {
        return path;
    }
}
