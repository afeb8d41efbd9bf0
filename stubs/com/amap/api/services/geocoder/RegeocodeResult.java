// Stand-in for the AMap search SDK, which is not served here: every search fails with an error code.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    public RegeocodeAddress getRegeocodeAddress() { return null; }
}
