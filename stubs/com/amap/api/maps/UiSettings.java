// Stand-in for the AMap map SDK, which is not served here: the map is a plain view with no tiles.
package com.amap.api.maps;

/** Map controls; the plain map shows none. */
public final class UiSettings {
    private boolean zoomControls = true;
    private boolean myLocationButton;
    private boolean scaleControls;

    public void setZoomControlsEnabled(boolean b) {
        zoomControls = b;
    }

    public void setMyLocationButtonEnabled(boolean b) {
        myLocationButton = b;
    }

    public void setScaleControlsEnabled(boolean b) {
        scaleControls = b;
    }
}
