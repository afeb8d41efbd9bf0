/*
 * Formats printf-style messages and forwards them to a global LogSink, dropping them when no sink
 * is set.
 */
package app.logging2;

public class LogFacade {
    public static LogSink logger;
    /**
     * 日志
     */
    public static void log(String content, Object... args) {
        final LogSink logger = LogFacade.logger;
        if (logger != null) logger.log(String.format(content, args));
    }
    /**
     * 设置日志记录器
     */
    public static void setLogger(LogSink logSink) {
        logger = logSink;
    }
}
