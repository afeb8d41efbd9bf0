/*
 * Wraps one news id, readable through the public field or getter.
 */
package com.dravator.basic.dao.model.events;

public class AddCollectionEvent {

    public String getNewsId() {
        return newsId;
    }

    public AddCollectionEvent(String newsId){
        this.newsId = newsId;
    }

    public String newsId;
}
