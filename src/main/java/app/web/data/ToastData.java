package app.web.data;

/**
 * A toast a page asks for: its message and how long ("long" or short).
 */
public class ToastData {
    private String message;
    private String duration;

    public String getMessage() {
        return message;
    }

    public String getDuration() {
        return duration;
    }
}
