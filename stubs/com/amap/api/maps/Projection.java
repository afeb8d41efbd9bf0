// Stand-in for the AMap map SDK, which is not served here: the map is a plain view with no tiles.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/** Screen pixels against coordinates around the camera target, at 256 px a world width at zoom 0. */
public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private double degreesPerPixel(CameraPosition c) {
        return 360.0 / (256.0 * Math.pow(2, c.zoom));
    }

    public Point toScreenLocation(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        double d = degreesPerPixel(c);
        return new Point((int) Math.round(map.width() / 2.0 + (p.longitude - c.target.longitude) / d),
                (int) Math.round(map.height() / 2.0 - (p.latitude - c.target.latitude) / d));
    }

    public LatLng fromScreenLocation(Point p) {
        CameraPosition c = map.getCameraPosition();
        double d = degreesPerPixel(c);
        return new LatLng(c.target.latitude - (p.y - map.height() / 2.0) * d, c.target.longitude + (p.x - map.width() / 2.0) * d);
    }
}
