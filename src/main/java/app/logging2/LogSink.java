package app.logging2;

/**
 * 日志接收器
 */
public interface LogSink {
    /**
     * 日志
     */
    void log(final String content);
}
