package live.gift;

/**
 * Holds a title and an enabled flag. Both are public and can change after construction.
 */
public class DelNormalCommentEvent {
    public String title;
    public boolean enabled;

    public DelNormalCommentEvent(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
