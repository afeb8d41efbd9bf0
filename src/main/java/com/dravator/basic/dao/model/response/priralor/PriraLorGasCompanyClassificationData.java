/*
 * Groups a list of PriraLorGasCompanyData under one numeric category code and a display name, with
 * plain accessors.
 */
package com.dravator.basic.dao.model.response.priralor;

import java.util.List;

public class PriraLorGasCompanyClassificationData {

    /**
     * list is null until set, and nothing checks that its entries belong to the category in type.
     */
    private List<PriraLorGasCompanyData> list;
    private int type;//	1：燃气企业 2：燃气专家
    private String type_name;//	分类名称

    public List<PriraLorGasCompanyData> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setList(List<PriraLorGasCompanyData> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
