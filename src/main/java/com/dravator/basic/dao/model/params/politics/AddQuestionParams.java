/*
 * Request parameters that pair content and an optional file list with a qa id. getMap sends only
 * qaId and content. All three fields are written to and read from the Parcel after the base
 * fields, in the order qaId, content, files.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class AddQuestionParams extends BaseParam implements Parcelable {

    private String qaId;

    private String content;

    /**
     * Carried only through the Parcel; getMap leaves it out of the map.
     */
    private List<String> files;

    public AddQuestionParams() {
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
        map.put("qaId", qaId);
        // Null qaId or content values are stored as null values under their keys.
        map.put("content", content);
        return map;
    }

    public String getQaId() {
        return qaId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.qaId);
        dest.writeString(this.content);
        // A null list survives the round trip as null, because createStringArrayList returns null
        // for it.
        dest.writeStringList(this.files);
    }

    public AddQuestionParams(Parcel in) {
        super(in);
        this.qaId = in.readString();
        this.content = in.readString();
        // A non-null list is read into a new ArrayList, so changing it here does not affect the
        // sender's list.
        this.files = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddQuestionParams> CREATOR = new Creator<AddQuestionParams>() {
        @Override
        public AddQuestionParams createFromParcel(Parcel source) {
            return new AddQuestionParams(source);
        }

        @Override
        public AddQuestionParams[] newArray(int size) {
            return new AddQuestionParams[size];
        }
    };
}
