// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hms.hihealth.data;

public class HealthDataTypes {
    public static final DataType DT_INSTANTANEOUS_BLOOD_PRESSURE = new DataType("instantaneous.blood_pressure");
    public static final DataType POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS = new DataType("continuous.blood_pressure.statistics");
}
