/*
 * Builds request arguments for an exam call by adding the locally stored user's id to the map
 * built by PublicCloudBaseParam. The class keeps no fields, so the Parcel holds only the parent's
 * data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.PublicCloudBaseParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.repository.LocalDataManager;
import app.util.AppContextHolder;

import java.util.HashMap;

public class ExamParams extends PublicCloudBaseParam {

    public ExamParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // A new LocalDataManager is created and queried on every getMap call, so the id reflects
        // the stored user at that moment, not at construction.
        UserInfoBean userInfo = new LocalDataManager(AppContextHolder.getContext()).getUserInfo();
        // With no stored user, or a user with an empty id, this call adds no userId key.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
            map.put("userId", userInfo.getId());
        }
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public ExamParams(Parcel in) {
        super(in);
    }

    public static final Creator<ExamParams> CREATOR = new Creator<ExamParams>() {
        @Override
        public ExamParams createFromParcel(Parcel source) {
            return new ExamParams(source);
        }

        @Override
        public ExamParams[] newArray(int size) {
            return new ExamParams[size];
        }
    };
}
