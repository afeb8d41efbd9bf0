/*
 * Holds one PopDataBean by reference, set in the constructor and replaceable through the setter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

/**
 * 广告事件
 *
 */

public class PopEvent {

    private PopDataBean bean;

    public PopEvent(PopDataBean bean) {
        this.bean = bean;
    }

    public PopDataBean getBean() {
        return bean;
    }

    public void setBean(PopDataBean bean) {
        this.bean = bean;
    }
}
