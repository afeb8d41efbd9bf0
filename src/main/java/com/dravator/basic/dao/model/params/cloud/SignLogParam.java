/*
 * Builds a fresh request map for an event log on every getMap call. The map combines the stored
 * event code, a random nonce, the current time and, when a stored user with a non-empty id exists,
 * that id. The class is not Parcelable and keeps no state besides the event code, so two calls
 * return different nonce and timestamp values.
 */
package com.dravator.basic.dao.model.params.cloud;

import android.text.TextUtils;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.util.AppContextHolder;

import java.util.HashMap;
import java.util.UUID;

import app.repository.LocalDataManager;

public class SignLogParam {

    private String eventCode;


    public SignLogParam() {
    }

    public SignLogParam(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventCode() {
        return eventCode;
    }

    public HashMap<String, String> getMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("eventCode", eventCode);
        hashMap.put("appKey", "");
        // Takes the first 8 characters of a random UUID string, which is the hex block before its
        // first hyphen. Each call therefore gets a new nonce.
        hashMap.put("signNonce", UUID.randomUUID().toString().substring(0, 8));
        // The current time in milliseconds since the Unix epoch, sent as a decimal string.
        hashMap.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        LocalDataManager localDataManager = new LocalDataManager(AppContextHolder.getContext());
        UserInfoBean userInfo = localDataManager.getUserInfo();
        // The userId key is left out entirely when no user info is stored or its id is null or
        // empty.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
            hashMap.put("userId", userInfo.getId());
        }

        return hashMap;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }
}
