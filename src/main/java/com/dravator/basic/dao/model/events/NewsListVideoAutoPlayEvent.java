/*
 * Bundles a list position, a flag for returning from full screen and a video tag into one value
 * that is read-only after construction, since the fields are set only in the constructor and no
 * setters exist.
 */
package com.dravator.basic.dao.model.events;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 新闻列表自动播放事件
 ********************/
public class NewsListVideoAutoPlayEvent {

    private int position;
    private boolean isBackFullScreen;

    private String videoTag;

    public NewsListVideoAutoPlayEvent(int position, boolean isBackFullScreen, String videoTag) {
        this.position = position;
        this.isBackFullScreen = isBackFullScreen;
        this.videoTag = videoTag;
    }

    public int getPosition() {
        return position;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public boolean isBackFullScreen() {
        return isBackFullScreen;
    }
}
