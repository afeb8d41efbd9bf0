/*
 * Holds an action type number and a content id for a request, turning both into string entries of
 * the inherited map.
 */
package com.dravator.basic.dao.model.params.user;

import android.annotation.SuppressLint;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * The lint check for a missing Parcelable CREATOR is suppressed, since this class defines none and
 * adds no parcel code.
 */
@SuppressLint("ParcelCreator")
public class UploadTaskRateParam extends BaseParam {

    private int actionType;
    private String contentId;

    public int getActionType() {
        return actionType;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map = super.getMap();
        // An actionType that was never set is sent as "0".
        map.put("actionType", String.valueOf(actionType));
        map.put("contentId", contentId);
        return map;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
