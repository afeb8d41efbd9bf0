// Stand-in for the AMap search SDK, which is not served here: every search fails with an error code.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    public String getFormatAddress() { return null; }

    public String getProvince() { return ""; }

    public String getCity() { return ""; }

    public String getDistrict() { return ""; }

    public String getTownship() { return ""; }
}
