/*
 * Response type that adds a list of OrgUserBean records to PriraLorBaseResponse; records stays
 * null until setRecords is called.
 */
package com.dravator.basic.dao.model.response.group;

import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;

import java.util.List;

public class OrgUserListResponse  extends PriraLorBaseResponse{
    private List<OrgUserBean> records;

    public List<OrgUserBean> getRecords() {
        return records;
    }

    public void setRecords(List<OrgUserBean> records) {
        this.records = records;
    }
}
