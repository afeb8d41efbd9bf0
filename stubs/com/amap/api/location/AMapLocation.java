// Stand-in for the AMap location SDK, which is not served here: no position fix is ever obtained.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** Stand-in's code for "no location service on this device". */
    public static final int ERROR_CODE_SERVICE_UNAVAILABLE = 13;
    int errorCode;
    String errorInfo = "";
    private String address = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String street = "";
    private String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getAddress() { return address; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getCityCode() { return cityCode; }

    public String getDistrict() { return district; }

    public String getStreet() { return street; }

    public String getAdCode() { return adCode; }
}
