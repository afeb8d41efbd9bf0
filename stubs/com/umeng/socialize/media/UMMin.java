// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here: nothing is shared and no sign-in succeeds.
package com.umeng.socialize.media;

/** A WeChat mini-program card. */
public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) { this.path = path; }

    public void setUserName(String userName) { this.userName = userName; }
}
