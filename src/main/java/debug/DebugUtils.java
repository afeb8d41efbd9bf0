package debug;

import java.io.File;
import java.util.UUID;

/**
 * Helpers for the speech engine's start parameters: a folder for its debug output and an id for
 * this device.
 */
public class DebugUtils {

    private static String deviceId;

    public static boolean createDebugDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }
}
