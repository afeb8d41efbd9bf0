/*
 * Holds a user's profile details as seven strings: nickname, email, phone, gender, birth date,
 * generation and age group. It is parcelable, so it can be passed between Android components.
 * writeToParcel and the Parcel constructor handle the seven fields in one matching order, and
 * CREATOR turns a parcel back into an instance.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户详情
 */
public class DetailBean implements Parcelable {

    /**
     * 昵称
     */
    private String nickname;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 手机
     */
    private String cellphone;
    /**
     * 性别
     */
    private String gender;
    /**
     * 生日
     */
    private String birth;

    /**
     * 年代
     */
    private String generation;

    /**
     * 年龄段
     */
    private String ageGroup;

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getBirth() {
        return birth;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getGeneration() {
        return generation;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is nickname, email, cellphone, gender, birth, generation, ageGroup; the
        // Parcel constructor reads in the same order, and a new field must go at the same position
        // in both.
        dest.writeString(this.nickname);
        dest.writeString(this.email);
        dest.writeString(this.cellphone);
        dest.writeString(this.gender);
        dest.writeString(this.birth);
        dest.writeString(this.generation);
        dest.writeString(this.ageGroup);
    }

    public DetailBean() {
    }

    public DetailBean(Parcel in) {
        // All fields are strings, so a mismatched order would not fail; it would silently put one
        // value in another field, for example the email in nickname.
        this.nickname = in.readString();
        this.email = in.readString();
        this.cellphone = in.readString();
        this.gender = in.readString();
        this.birth = in.readString();
        this.generation = in.readString();
        this.ageGroup = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a DetailBean from a parcel; it passes the
     * parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<DetailBean> CREATOR = new Parcelable.Creator<DetailBean>() {
        @Override
        public DetailBean createFromParcel(Parcel source) {
            return new DetailBean(source);
        }

        @Override
        public DetailBean[] newArray(int size) {
            return new DetailBean[size];
        }
    };
}
