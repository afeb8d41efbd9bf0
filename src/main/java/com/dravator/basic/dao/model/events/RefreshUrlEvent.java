/*
 * Pairs an androidx Fragment with a url string, set either together in the two-argument
 * constructor or separately through setters after the no-argument one.
 */
package com.dravator.basic.dao.model.events;

import androidx.fragment.app.Fragment;

/**
 * 横竖屏切换 刷新webview
 *
 */
public class RefreshUrlEvent {
    /**
     * Held by strong reference, so the fragment stays reachable for as long as this event does.
     */
    private Fragment fragment;
    private String url;

    public RefreshUrlEvent() {
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RefreshUrlEvent(Fragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
}
