/*
 * Holds one mutable int, the page identity hash code passed in, which a receiver can match against
 * a page's own value to see whether the change concerns it.
 */
package com.dravator.basic.dao.model.events;

public class AudioPlayChangeEvent {

    public AudioPlayChangeEvent(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    private int pageIdentityHashCode;

    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }

    public void setPageIdentityHashCode(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }
}
