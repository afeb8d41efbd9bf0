/*
 * Gathers the fields of one comment on an on-demand program: program id, text, level and the
 * poster's phone, name and icon. getMap() turns them into request entries on top of BaseParam's,
 * with the icon sent only when it has text. The Parcel constructor and writeToParcel move all six
 * fields after the base state in one fixed order, so both must change together when a field is
 * added.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * A comment on an on-demand program.
 */
public class RftProgramAddCommentParams extends BaseParam {

    private String programVodId;
    private String txt;
    /**
     * Sent as text via String.valueOf; left unset it is sent as "0".
     */
    private int level;
    private String phone;
    private String userName;
    /**
     * May be null or empty, in which case getMap() leaves it out of the request.
     */
    private String userIcon;

    public String getProgramVodId() {
        return programVodId;
    }

    public void setProgramVodId(String programVodId) {
        this.programVodId = programVodId;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    /**
     * Every field except the icon is put even when null, so a missing phone or name shows up as a
     * null value. The icon goes in only when TextUtils.isEmpty is false: null and "" both skip the
     * key, while " " is still sent.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("programVodId", programVodId);
        map.put("txt", txt);
        map.put("level", String.valueOf(level));
        map.put("phone", phone);
        map.put("userName", userName);
        if (!TextUtils.isEmpty(userIcon)) map.put("userIcon", userIcon);
        return map;
    }

    public RftProgramAddCommentParams() {
    }

    /**
     * Reads programVodId, txt, level, phone, userName and userIcon in exactly that order after
     * super(in). level is the only int, so a misplaced readInt would shift every later string.
     */
    public RftProgramAddCommentParams(Parcel in) {
        super(in);
        this.programVodId = in.readString();
        this.txt = in.readString();
        this.level = in.readInt();
        this.phone = in.readString();
        this.userName = in.readString();
        this.userIcon = in.readString();
    }

    /**
     * userIcon is written even when empty or null, unlike in getMap(), so a parceled copy keeps it
     * as it was.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.programVodId);
        dest.writeString(this.txt);
        dest.writeInt(this.level);
        dest.writeString(this.phone);
        dest.writeString(this.userName);
        dest.writeString(this.userIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RftProgramAddCommentParams> CREATOR = new Parcelable.Creator<RftProgramAddCommentParams>() {
        @Override
        public RftProgramAddCommentParams createFromParcel(Parcel source) {
            return new RftProgramAddCommentParams(source);
        }

        @Override
        public RftProgramAddCommentParams[] newArray(int size) {
            return new RftProgramAddCommentParams[size];
        }
    };
}
