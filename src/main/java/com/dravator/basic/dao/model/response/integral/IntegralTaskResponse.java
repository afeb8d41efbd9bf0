/*
 * Pairs a long version value with a list of IntegralTaskData task rules. Both are set and read
 * through plain accessors with no checks.
 */
package com.dravator.basic.dao.model.response.integral;

import java.util.List;

public class IntegralTaskResponse {

    private long version;
    private List<IntegralTaskData> list;


    public void setVersion(long version) {
        this.version = version;
    }


    public long getVersion() {
        return version;
    }


    public void setList(List<IntegralTaskData> list) {
        this.list = list;
    }


    public List<IntegralTaskData> getList() {
        return list;
    }


}
