/*
 * Pairs the list-response base class with a typed list of connection records; the list is stored
 * and returned as given and stays null until set.
 */
package com.dravator.basic.dao.model.response.reporter;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class ReporterConnectionResponse extends BaseListResponse {

    private List<ReporterConnectionBean> list;

    public List<ReporterConnectionBean> getList() {
        return list;
    }

    public void setList(List<ReporterConnectionBean> list) {
        this.list = list;
    }
}
