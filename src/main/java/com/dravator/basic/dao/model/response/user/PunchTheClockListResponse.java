/*
 * Adds a list of PunchTheClockBean entries to BaseListResponse. The list stays null until it is
 * set.
 */
package com.dravator.basic.dao.model.response.user;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class PunchTheClockListResponse extends BaseListResponse {
    private List<PunchTheClockBean> list;

    public List<PunchTheClockBean> getList() {
        return list;
    }

    public void setList(List<PunchTheClockBean> list) {
        this.list = list;
    }

}
