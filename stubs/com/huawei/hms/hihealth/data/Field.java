// Stand-in for Huawei HMS Health Kit, which is not served here: every request fails through its task.
package com.huawei.hms.hihealth.data;

public class Field {
    private final String name;

    public Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
