// Stand-in for the AMap location SDK, which is not served here: no position fix is ever obtained.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
