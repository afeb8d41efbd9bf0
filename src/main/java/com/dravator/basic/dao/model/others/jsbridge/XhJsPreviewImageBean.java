/*
 * Holds an image URL list and a start position for a preview. index is 0 until set, and nothing
 * here relates it to the size of urls. setUrls keeps the caller's list itself, so later changes to
 * that list show through.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import java.util.List;

/**
 * <p>
 * Description:preview hd image
 *
 */
public class XhJsPreviewImageBean {

    private int index;

    private List<String> urls;

    public int getIndex() {
        return this.index;
    }

    public List<String> getUrls() {
        return this.urls;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
