/*
 * Carries one LiveReportBean given at construction; the getter returns the same reference that was
 * stored, so changes a receiver makes to the bean are visible to whoever created the event.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.live.LiveReportBean;

/**
 * desc 直播现场事件
 */
public class LiveSceneEvent {

    private LiveReportBean liveReportBean;

    public LiveSceneEvent(LiveReportBean liveReportBean) {
        this.liveReportBean = liveReportBean;
    }

    public LiveReportBean getLiveReportBean() {
        return liveReportBean;
    }

    public void setLiveReportBean(LiveReportBean liveReportBean) {
        this.liveReportBean = liveReportBean;
    }
}
