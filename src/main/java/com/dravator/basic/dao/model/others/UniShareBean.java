package com.dravator.basic.dao.model.others;

/**
 * What a mini program asks to share: the channel type code and the link, title, summary and
 * cover of the shared page.
 */
public class UniShareBean {

    private int type;
    private String linkUrl;
    private String title;
    private String summary;
    private String cover;

    public int getType() {
        return type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }
}
