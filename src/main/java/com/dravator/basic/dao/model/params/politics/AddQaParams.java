/*
 * Request parameters made of six text fields, three int values and a list of file strings. getMap
 * converts the ints with String.valueOf and adds them next to the text fields. The file list
 * travels only through the Parcel and never reaches the map. writeToParcel and the Parcel
 * constructor handle ten fields in one fixed order after the base fields. A new field must
 * therefore go at the same position in both methods.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class AddQaParams extends BaseParam implements Parcelable {

    /**
     * Sent as its decimal string; if it is never set, it goes out as "0".
     */
    private int politicType;

    private String title;

    private String content;

    private String handleId;

    private String speakUserId;

    private String speakUserName;

    private String tel;

    /**
     * Int value that getMap sends as a string; it is 0 until setIsPublic is called.
     */
    private int isPublic;

    private int complainType;

    /**
     * Used only for parcelling; getMap does not read it.
     */
    private List<String> files;

    public AddQaParams() {
    }

    public int getComplainType() {
        return complainType;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getHandleId() {
        return handleId;
    }

    public int getIsPublic() {
        return isPublic;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Each int becomes its decimal string, so complainType 2 becomes "2". A null string field
        // is stored as a null value, not dropped.
        super.getMap();
        map.put("politicType", String.valueOf(politicType));
        map.put("title", title);
        map.put("handleId", handleId);
        map.put("speakUserId", speakUserId);
        map.put("speakUserName", speakUserName);
        map.put("tel", tel);
        map.put("content", content);
        map.put("complainType", String.valueOf(complainType));
        map.put("isPublic", String.valueOf(isPublic));
        return map;
    }

    public int getPoliticType() {
        return politicType;
    }

    public String getSpeakUserId() {
        return speakUserId;
    }

    public String getSpeakUserName() {
        return speakUserName;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public void setComplainType(int complainType) {
        this.complainType = complainType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    public void setSpeakUserId(String speakUserId) {
        this.speakUserId = speakUserId;
    }

    public void setSpeakUserName(String speakUserName) {
        this.speakUserName = speakUserName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here is one int, six strings, two ints, then the list. The constructor below
        // reads in exactly this order; misplacing an int among the strings would misread the rest
        // of the Parcel.
        dest.writeInt(this.politicType);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.handleId);
        dest.writeString(this.speakUserId);
        dest.writeString(this.speakUserName);
        dest.writeString(this.tel);
        dest.writeInt(this.isPublic);
        dest.writeInt(this.complainType);
        // A null list can be written, and createStringArrayList then returns null, so a missing
        // list stays missing after the round trip.
        dest.writeStringList(this.files);
    }

    public AddQaParams(Parcel in) {
        super(in);
        this.politicType = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.handleId = in.readString();
        this.speakUserId = in.readString();
        this.speakUserName = in.readString();
        this.tel = in.readString();
        this.isPublic = in.readInt();
        this.complainType = in.readInt();
        // createStringArrayList builds a new ArrayList, so the rebuilt object does not share a
        // list with the sender.
        this.files = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddQaParams> CREATOR = new Creator<AddQaParams>() {
        @Override
        public AddQaParams createFromParcel(Parcel source) {
            return new AddQaParams(source);
        }

        @Override
        public AddQaParams[] newArray(int size) {
            return new AddQaParams[size];
        }
    };
}
