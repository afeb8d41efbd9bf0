// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hms.hihealth.data;

import java.util.Collections;
import java.util.List;

public class SampleSet {
    public List<SamplePoint> getSamplePoints() {
        return Collections.emptyList();
    }

    public boolean isEmpty() {
        return true;
    }
}
