/*
 * Represents a user of an organization together with a UI selection flag, and makes it Parcelable.
 * Identity is defined by id alone: equals and hashCode both use it, so collections treat two beans
 * with the same id as one entry regardless of name, status or checked. writeToParcel and the
 * Parcel constructor share a fixed field order ending with checked stored as a single byte.
 */
package com.dravator.basic.dao.model.response.group;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class OrgUserBean implements Parcelable {

    private String email;
    private String id;
    private int isClose;
    private String mobile;
    private String name;
    private int status;
    private String username;

    /**
     * Public and mutable, and not part of equals or hashCode, so toggling it does not change how
     * the bean is found in a hash-based collection.
     */
    public boolean checked;

    public OrgUserBean() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof also accepts subclasses, so a subclass instance with the same id compares
        // equal.
        if (obj == null || !(obj instanceof OrgUserBean)) {
            return false;
        }
        OrgUserBean other = (OrgUserBean) obj;
        // TextUtils.equals treats two null ids as equal, so two beans without an id are equal to
        // each other.
        return TextUtils.equals(other.id, id);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a null id hashes to 0. Changing id while the bean sits in a hash-based
        // collection leaves it in the wrong bucket.
        return id == null ? 0 : id.hashCode();
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public int getIsClose() {
        return isClose;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public OrgUserBean(Parcel in) {
        email = in.readString();
        id = in.readString();
        isClose = in.readInt();
        mobile = in.readString();
        name = in.readString();
        status = in.readInt();
        username = in.readString();
        // The boolean was written as one byte; any non-zero byte reads back as true.
        checked = in.readByte() != 0;
    }

    public static final Creator<OrgUserBean> CREATOR = new Creator<OrgUserBean>() {
        @Override
        public OrgUserBean createFromParcel(Parcel in) {
            return new OrgUserBean(in);
        }

        @Override
        public OrgUserBean[] newArray(int size) {
            return new OrgUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(id);
        dest.writeInt(isClose);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeString(username);
        // Packs the boolean as 1 or 0 because the constructor reads it back with readByte.
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
