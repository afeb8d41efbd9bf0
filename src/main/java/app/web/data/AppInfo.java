package app.web.data;

/**
 * The app facts a page asks for through getAppInfo (sent back as JSON).
 */
public class AppInfo {
}
