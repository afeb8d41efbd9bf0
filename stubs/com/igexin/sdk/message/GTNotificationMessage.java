// Stand-in for the Getui push SDK, which is not served here: no client id is issued and nothing is pushed.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private String title;
    private String content;

    public String getTitle() { return title; }

    public String getContent() { return content; }
}
