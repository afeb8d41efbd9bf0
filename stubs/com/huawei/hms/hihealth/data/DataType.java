// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hms.hihealth.data;

import java.util.Collections;
import java.util.List;

public class DataType {
    public static final DataType DT_INSTANTANEOUS_HEART_RATE = new DataType("instantaneous.heart_rate");
    public static final DataType DT_CONTINUOUS_STEPS_DELTA = new DataType("continuous.steps.delta");
    public static final DataType DT_CONTINUOUS_STEPS_TOTAL = new DataType("continuous.steps.total");
    public static final DataType POLYMERIZE_CONTINUOUS_HEART_RATE_STATISTICS = new DataType("continuous.heart_rate.statistics");
    private final String name;

    public DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return Collections.emptyList();
    }
}
