/*
 * A bean holding a list of image URLs and one current URL string; both fields stay null until
 * their setters run.
 */
package net.dravator.jssdk;

import java.util.List;

public class JsImages {

    /**
     * 图片数组
     */
    private List<String> urls;

    private String current;

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }
}
