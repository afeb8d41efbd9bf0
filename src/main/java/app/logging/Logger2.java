/*
 * Contract for logging plain messages and errors with their exception, keyed by a tag.
 */
package app.logging;

public interface Logger2 {
    void logError(String tag, String msg, Exception e);

    void log(String tag, String msg);
}
