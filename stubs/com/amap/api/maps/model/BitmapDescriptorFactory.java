// Stand-in for the AMap map SDK, which is not served here: the map is a plain view with no tiles.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
