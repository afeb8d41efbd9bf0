// Stand-in for the AMap map SDK, which is not served here: the map is a plain view with no tiles.
package com.autonavi.amap.mapcore;

import android.location.Location;

/** The map's own "my location" fix; the stand-in map never produces one. */
public class Inner_3dMap_location extends Location {
    public Inner_3dMap_location(String provider) {
        super(provider);
    }
}
