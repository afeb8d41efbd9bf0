/*
 * A mutable holder for a push message's title, content and nested PushCustomBean, with no
 * validation. toString is intended for logging and includes the nested bean's own text.
 */
package com.dravator.basic.dao.model.notification;

/***********************************************************
 * <p>
 * 推送自定义对象
 * <p>
 * ***********************************************************/
public class PushBean {

    private String title;
    private String content;
    private PushCustomBean custom;


    public String getContent() {
        return content;
    }

    public PushCustomBean getCustom() {
        return custom;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustom(PushCustomBean custom) {
        this.custom = custom;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // String concatenation prints a null title, content or custom as the text null, so this
        // never throws on unset fields.
        return "PushBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", custom=" + custom +
                '}';
    }

}
