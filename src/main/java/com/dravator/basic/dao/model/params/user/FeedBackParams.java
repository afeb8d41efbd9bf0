/*
 * Holds feedback text, contact details, a type code, a name and a list of file references. Four of
 * these go into the request map, and all five go through a Parcel.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class FeedBackParams extends BaseParam {
    private String content;
    private String contactInfo;
    /**
     * Parceled as a string list, but getMap does not add it; that map holds only single string
     * values.
     */
    private List<String> files;
    private int type;
    private String name;

    public FeedBackParams(Parcel in) {
        super(in);
        content = in.readString();
        // The parcel order here is content, files, contactInfo, type, name, which differs from the
        // field declaration order. writeToParcel must keep this exact sequence.
        files = in.createStringArrayList();
        contactInfo = in.readString();
        type = in.readInt();
        name = in.readString();
    }

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("content", content);
        map.put("contactInfo",contactInfo);
        // The int type is sent as text, so 3 becomes "3" and an unset type sends "0".
        map.put("type", String.valueOf(type));
        map.put("name", name);
        return map;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeStringList(files);
        dest.writeString(contactInfo);
        dest.writeInt(type);
        dest.writeString(name);
    }

    public FeedBackParams() {

    }

    public static final Creator<FeedBackParams> CREATOR = new Creator<FeedBackParams>() {
        @Override
        public FeedBackParams createFromParcel(Parcel in) {
            return new FeedBackParams(in);
        }

        @Override
        public FeedBackParams[] newArray(int size) {
            return new FeedBackParams[size];
        }
    };
}
