// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hms.hihealth.data;

import java.util.concurrent.TimeUnit;

public class SamplePoint {
    private final DataType dataType;

    public SamplePoint(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Object getFieldValue(Field field) {
        return null;
    }

    public long getStartTime(TimeUnit unit) {
        return 0;
    }

    public long getEndTime(TimeUnit unit) {
        return 0;
    }
}
