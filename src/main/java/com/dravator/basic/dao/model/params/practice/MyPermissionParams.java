/*
 * Builds a request whose only own entry is the user's phone, read from locally stored user info.
 * It writes no fields of its own to the Parcel, so only base-class state travels.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.util.AppContextHolder;

import java.util.HashMap;

import app.repository.LocalDataManager;

public class MyPermissionParams extends BaseParam {
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A new LocalDataManager is created on each call with the context from AppContextHolder,
        // so the phone reflects what is stored at that moment.
        UserInfoBean userInfo = new LocalDataManager(AppContextHolder.getContext()).getUserInfo();
        // If no user info is stored, or its phone is null or empty, the key is omitted instead of
        // being sent blank.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            map.put("phone", userInfo.getPhone());
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing of its own to write; the Parcel constructor likewise only delegates to super.
        super.writeToParcel(dest, flags);
    }

    public MyPermissionParams() {
    }

    public MyPermissionParams(Parcel in) {
        super(in);
    }

    public static final Creator<MyPermissionParams> CREATOR = new Creator<MyPermissionParams>() {
        @Override
        public MyPermissionParams createFromParcel(Parcel source) {
            return new MyPermissionParams(source);
        }

        @Override
        public MyPermissionParams[] newArray(int size) {
            return new MyPermissionParams[size];
        }
    };
}
