/*
 * Pairs a NewsItemBean with an int type. The one-argument constructor leaves type at 0, and the
 * two-argument constructor sets both. Both fields stay changeable through their setters after
 * construction.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * 视频分享事件
 */
public class VideoShareEvent {

    private NewsItemBean bean;
    private int type;

    public VideoShareEvent(NewsItemBean bean) {
        this.bean = bean;
    }

    public NewsItemBean getBean() {
        return bean;
    }

    public void setBean(NewsItemBean bean) {
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VideoShareEvent(NewsItemBean bean, int type) {
        this.bean = bean;
        this.type = type;
    }
}
