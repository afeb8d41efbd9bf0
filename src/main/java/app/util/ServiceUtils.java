/*
 * Reports whether a service whose component class name equals the given string is in the
 * ActivityManager's running-service list, treating any failure as not running.
 */
package app.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;

import java.util.List;

public class ServiceUtils {
	/**
	 * @param serviceName string of service class name
	 */
	public static boolean isServiceRunning(Context context, String serviceName) {
		boolean isRunning = false;
		try {
			ActivityManager activityManager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
			// At most 1000 entries are returned, so a service beyond that count is reported as not
			// running.
			List<RunningServiceInfo> serviceList = activityManager.getRunningServices(1000);
            for(RunningServiceInfo info : serviceList) {
                // The comparison is exact, so serviceName must be the fully qualified class name.
                if (info.service.getClassName().equals(serviceName)) {
                    isRunning = true;
                    break;
                }
            }
		}
		catch (Exception e) {
			e.printStackTrace();
		}
        return isRunning;
    }
}
