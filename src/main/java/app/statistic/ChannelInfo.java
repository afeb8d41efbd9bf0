/*
 * Mutable holder for a channel's title, URL and name, reachable both as public fields and through
 * plain getters and setters; nothing is validated, so any of the three may be null.
 */
package app.statistic;

public class ChannelInfo {
    public String channelTitle;
    public String channelUrl;
    public String channelName;

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
