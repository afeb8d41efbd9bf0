/*
 * Describes a gift by id, title, url, time and count; only the count can be set.
 */
package app.gift;

public interface GiftInfo {
    String getTitle();
    long getTime();
    String getUrl();
    void setCount(int count);
    String getId();
    int getCount();
}
