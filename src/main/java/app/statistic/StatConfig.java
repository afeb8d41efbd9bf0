/*
 * Process-wide static settings shared by the statistics classes: StatBehaviorImpl writes ids, host
 * and init status from worker threads, and payloads read ids, user id and session fields at send
 * time. The setters only assign, so they are equivalent to writing the public fields directly.
 */
package app.statistic;

public class StatConfig {
    public static final String moduleName = "statistic";
    public static String channel;
    public static String behaviorHost;
    public static String appId;
    public static String platformId;
    public static String appKey;
    /**
     * True only after initRemote parsed a status of 200; the fallback path leaves it unchanged.
     */
    public static boolean initSucceeded;
    public static String appVersion;
    public static String pageSource;
    public static String userId;
    /**
     * Sent in the streetName field of every event context.
     */
    public static String sessionId;
    public static boolean debugMode;
    public static long sessionStartTime;
    public static long sessionEndTime;
    /**
     * When false, TaskQueue.enqueue drops new tasks; tasks already queued still run.
     */
    public static boolean enabled = true;
    /**
     * Sent as the market in the install report queued by initRemote.
     */
    public static String fallbackChannel = "default";

    public static long getSessionEndTime() {
        return sessionEndTime;
    }

    public static long getSessionStartTime() {
        return sessionStartTime;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getUserId() {
        return userId;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setDebugMode(boolean debugMode) {
        StatConfig.debugMode = debugMode;
    }

    public static void setSessionEndTime(long sessionEndTime) {
        StatConfig.sessionEndTime = sessionEndTime;
    }

    public static void setSessionStartTime(long sessionStartTime) {
        StatConfig.sessionStartTime = sessionStartTime;
    }

    /**
     * 数据统计开关
     */
    public static void setEnabled(boolean enabled) {
        StatConfig.enabled = enabled;
    }

    public static void setSessionId(String sessionId) {
        StatConfig.sessionId = sessionId;
    }

    public static void setUserId(String userId) {
        StatConfig.userId = userId;
    }
}
