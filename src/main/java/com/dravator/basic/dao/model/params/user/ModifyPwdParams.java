/*
 * Carries old and new password values for a password change as request parameters and as a
 * Parcelable. getMap puts all three into the inherited map unconditionally. readFromParcel, the
 * Parcel constructor and writeToParcel share one field order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ModifyPwdParams extends BaseParam {
    /**
     * oldPass : 旧密码（web）
     * newPass : 新密码
     * oldAppPass : 旧密码（app）
     */

    private String oldPass;
    private String newPass;
    private String oldAppPass;

    public ModifyPwdParams() {
    }


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // All three keys are put even when null, so a change that fills only one old password
        // still sends the other key with a null value.
        map.put("oldPass", oldPass);
        map.put("newPass", newPass);
        map.put("oldAppPass", oldAppPass);
        return map;
    }

    public String getNewPass() {
        return newPass;
    }

    public String getOldAppPass() {
        return oldAppPass;
    }

    public String getOldPass() {
        return oldPass;
    }


    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.oldPass = source.readString();
        this.newPass = source.readString();
        this.oldAppPass = source.readString();

    }


    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setOldAppPass(String oldAppPass) {
        this.oldAppPass = oldAppPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.oldPass);
        dest.writeString(this.newPass);
        dest.writeString(this.oldAppPass);
    }

    public ModifyPwdParams(Parcel in) {
        super(in);
        this.oldPass = in.readString();
        this.newPass = in.readString();
        this.oldAppPass = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads in the same order as
     * readFromParcel.
     */
    public static final Creator<ModifyPwdParams> CREATOR = new Creator<ModifyPwdParams>() {
        @Override
        public ModifyPwdParams createFromParcel(Parcel source) {
            return new ModifyPwdParams(source);
        }

        @Override
        public ModifyPwdParams[] newArray(int size) {
            return new ModifyPwdParams[size];
        }
    };
}
