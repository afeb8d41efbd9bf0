// Stand-in for the AMap location SDK, which is not served here: no position fix is ever obtained.
package com.amap.api.location;

/**
 * These settings are only stored and never read, unlike AMap, whose client locates by them.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose purpose;
    private boolean onceLocationLatest;
    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.purpose = purpose;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean b) {
        this.onceLocationLatest = b;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean b) {
        this.needAddress = b;
        return this;
    }
}
