/*
 * Builds the signed parameter set for a profile update and makes it Parcelable. getMap copies the
 * base parameters, always adds sex, and adds each text field only when non-empty. It then signs a
 * copy with RsaSignUtil and attaches the result under "un". Parcelling writes username, sex,
 * comment, headimg and background in a fixed order that the Parcel constructor mirrors.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.channel.RsaSignUtil;

public class ModifyUserInfoParams extends BaseParam {

    /**
     * username : 用户名
     * sex : 性别
     * un : 签名
     */

    private String username;
    /**
     * As a primitive, it defaults to 0 and is always sent; there is no way to leave it out of the
     * map.
     */
    private int sex;
    private String comment;
    private String headimg;
    private String background;

    public ModifyUserInfoParams() {
    }


    public String getBackground() {
        return background;
    }

    public String getComment() {
        return comment;
    }

    public String getHeadimg() {
        return headimg;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Works on a fresh copy of the base entries, so the map returned by super.getMap is not
        // changed here.
        HashMap<String, String> requestMap = new HashMap<>(super.getMap());
        if (!TextUtils.isEmpty(username)) {
            requestMap.put("username", username);
        }
        // Sent as its decimal text: sex 1 becomes "1", and an unset sex becomes "0".
        requestMap.put("sex", String.valueOf(sex));
        if (!TextUtils.isEmpty(comment)) {
            requestMap.put("comment", comment);
        }
        if (!TextUtils.isEmpty(headimg)) {
            requestMap.put("headimg", headimg);
        }
        if (!TextUtils.isEmpty(background)) {
            requestMap.put("background", background);
        }
        // The signature covers only the entries put so far. Empty text fields are absent from both
        // the signed copy and the request, and "un" is added afterwards, so it is not part of what
        // is signed.
        HashMap<String, String> tempMap = new HashMap<>(requestMap);
        String sgin = RsaSignUtil.buildSignature(tempMap);
        requestMap.put("un", sgin);
        return requestMap;
    }

    public int getSex() {
        return sex;
    }

    public String getUserName() {
        return username;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserName(String userName) {
        this.username = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.username);
        // This writeInt pairs with readInt at the same position in the constructor; a string read
        // in this slot would misalign every later field.
        dest.writeInt(this.sex);
        dest.writeString(this.comment);
        dest.writeString(this.headimg);
        dest.writeString(this.background);

    }

    public ModifyUserInfoParams(Parcel in) {
        super(in);
        this.username = in.readString();
        this.sex = in.readInt();
        this.comment = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ModifyUserInfoParams> CREATOR = new Creator<ModifyUserInfoParams>() {
        @Override
        public ModifyUserInfoParams createFromParcel(Parcel source) {
            return new ModifyUserInfoParams(source);
        }

        @Override
        public ModifyUserInfoParams[] newArray(int size) {
            return new ModifyUserInfoParams[size];
        }
    };
}
