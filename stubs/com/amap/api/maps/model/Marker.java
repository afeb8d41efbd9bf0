// Stand-in for the AMap map SDK, which is not served here: the map is a plain view with no tiles.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

/** A marker's state; the plain map draws no markers. */
public final class Marker {
    private final AMap map;
    private LatLng position;
    private float zIndex;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setPositionByPixels(int x, int y) {
        position = map.getProjection().fromScreenLocation(new android.graphics.Point(x, y));
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn, so an animation has nothing to move; it ends where it began. */
    public boolean startAnimation() {
        return false;
    }
}
