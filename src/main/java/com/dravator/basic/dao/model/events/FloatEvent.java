/*
 * Wraps the PopDataBean for the floating layer being closed; the bean can be swapped after
 * construction.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

/**
 * o2o 关闭浮层activity事件
 */
public class FloatEvent{
    private PopDataBean bean;

    public FloatEvent(PopDataBean bean) {
        this.bean = bean;
    }

    public PopDataBean getBean() {
        return bean;
    }

    public void setBean(PopDataBean bean) {
        this.bean = bean;
    }
}
