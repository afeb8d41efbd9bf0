/*
 * Bundles three independent lists of PriraLorValueData for realms, types and user types, with
 * plain accessors; any of them stays null until set.
 */
package com.dravator.basic.dao.model.response.priralor;

import java.util.List;

public class PriraLorQuestionTypeData {

    /**
     * Setters store the given list itself and getters return it, so changes made through a
     * returned list are seen by this object.
     */
    private List<PriraLorValueData> realmList;
    private List<PriraLorValueData> typeList;
    private List<PriraLorValueData> userTypeList;

    public List<PriraLorValueData> getRealmList() {
        return realmList;
    }

    public List<PriraLorValueData> getTypeList() {
        return typeList;
    }

    public List<PriraLorValueData> getUserTypeList() {
        return userTypeList;
    }

    public void setRealmList(List<PriraLorValueData> realmList) {
        this.realmList = realmList;
    }

    public void setTypeList(List<PriraLorValueData> typeList) {
        this.typeList = typeList;
    }

    public void setUserTypeList(List<PriraLorValueData> userTypeList) {
        this.userTypeList = userTypeList;
    }
}
