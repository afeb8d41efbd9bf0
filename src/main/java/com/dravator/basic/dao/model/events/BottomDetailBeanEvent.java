/*
 * Wraps one article detail result so it moves as a single object; the bean can be replaced after
 * construction.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.ArticleDetailResult;

public class BottomDetailBeanEvent {
    private ArticleDetailResult bean;

    public BottomDetailBeanEvent(ArticleDetailResult bean) {
        this.bean = bean;
    }

    public ArticleDetailResult getBean() {
        return bean;
    }

    public void setBean(ArticleDetailResult bean) {
        this.bean = bean;
    }
}
