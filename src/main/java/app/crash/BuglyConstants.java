/*
 * String key names kept as constants: two for an app id and package signatures, and four for a
 * picture-text mode and a push silent mode with begin and end hours.
 */
package app.crash;

public class BuglyConstants {

    public static final String BUGLY_APPID_KEY = "BUGLY_APPID";

    public static final String PACKAGE_SIGNATURES_KEY = "PACKAGE_SIGNATURES";

    public static final String KEY_PIC_TEXT_MODE = "KEY_PIC_TEXT_MODE";

    public static final String KEY_PUSH_SILENT_MODE = "KEY_PUSH_SILENT_MODE";

    public static final String KEY_PUSH_SILENT_BEGIN_HOUR = "KEY_PUSH_SILENT_BEGIN_HOUR";

    public static final String KEY_PUSH_SILENT_END_HOUR = "KEY_PUSH_SILENT_END_HOUR";

}
