/*
 * Wraps one LastPeriodBean by reference, supplied to the constructor and exposed through a getter
 * and setter, so sender and receiver share the same bean.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.paper.LastPeriodBean;

/**
 * desc 点击阅读，展示版面
 *
 */
public class ReadNewsPaperEvent {


    private LastPeriodBean paperResonse;


    public ReadNewsPaperEvent(LastPeriodBean paperResonse) {
        this.paperResonse = paperResonse;
    }


    public LastPeriodBean getPaperResonse() {
        return paperResonse;
    }

    public void setPaperResonse(LastPeriodBean paperResonse) {
        this.paperResonse = paperResonse;
    }
}
