/*
 * Adds a completion state to the parameters of the base list class.
 */
package com.dravator.basic.dao.model.params.user;

import android.annotation.SuppressLint;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * Silences Android lint's ParcelCreator check for this Parcelable subclass.
 */
@SuppressLint("ParcelCreator")
public class PunchTheClockTaskParam extends BaseListParam {

    private int completeState;

    public int getCompleteState() {
        return completeState;
    }

    public void setCompleteState(int completeState) {
        this.completeState = completeState;
    }

    @Override
    public HashMap<String, String> getMap() {
        map = super.getMap();
        // The int is sent as decimal text; an unset state goes out as "0".
        map.put("completeState", String.valueOf(completeState));
        return map;
    }
}
