package com.dravator.basic.dao.model.events;

/**
 * The content whose list items are to be redrawn.
 */
public class NotifyItemChangedEvent {

    private final String contentId;

    public NotifyItemChangedEvent(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }
}
