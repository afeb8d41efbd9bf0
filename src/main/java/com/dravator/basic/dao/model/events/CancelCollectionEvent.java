/*
 * Has the same shape as AddCollectionEvent: one public news id field with a getter.
 */
package com.dravator.basic.dao.model.events;

public class CancelCollectionEvent {
    public String getNewsId() {
        return newsId;
    }

    public CancelCollectionEvent(String newsId){
        this.newsId = newsId;
    }

    public String newsId;
}
