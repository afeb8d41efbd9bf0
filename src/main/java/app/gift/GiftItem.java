/*
 * Mutable holder implementing GiftInfo with public fields, adding setters for title, time, id and
 * url next to the interface's setCount.
 */
package app.gift;

public class GiftItem implements GiftInfo {
    public String title;

    public long time;

    public int count;

    public String id;

    public String url;

    /**
     * Values are stored exactly as given with no checks, so null strings stay null and any count,
     * including zero or negative, is kept.
     */
    public GiftItem(String id, String title, String url, int count, long time) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.count = count;
        this.time = time;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getCount() {
        return count;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
