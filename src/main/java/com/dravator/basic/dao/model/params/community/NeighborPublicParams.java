/*
 * Holds the fields of a neighbourhood post and turns them into two forms: a string map for a
 * request, through getMap, and a Parcel for passing between Android components. The fields are a
 * title, content, board ids, a user id and a list of file strings. getMap fills the map field
 * inherited from BaseParam after the parent's own getMap has run. The Parcel constructor and
 * CREATOR rebuild an object by reading values back in the exact order writeToParcel wrote them.
 */
package com.dravator.basic.dao.model.params.community;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

/**
 * 发表问题 参数
 */
@SuppressLint("ParcelCreator")
public class NeighborPublicParams extends BaseParam {
    /**
     * 所属小区id
     */
    private String plateId;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 上级板块id
     */
    private  String topPlateId;
    private  String title;
    /**
     * This list travels only through the Parcel; getMap adds no entry for it, so it does not reach
     * the request map.
     */
    private  List<String>files;
    /**问题内容  */
    private  String content;

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Every key is put even when its value is null, since no emptiness check guards these
        // entries.
        this.map.put("title", title);
        this.map.put("userId", userId);
        this.map.put("plateId", plateId);
        this.map.put("topPlateId", topPlateId);
        this.map.put("content",content);
        return this.map;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getTitle() {
        return title;
    }

    public String getTopPlateId() {
        return topPlateId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopPlateId(String topPlateId) {
        this.topPlateId = topPlateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The write order is title, content, plateId, topPlateId, files, userId. The Parcel
        // constructor must read in the same order, or each value lands in the wrong field.
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(plateId);
        parcel.writeString(topPlateId);
        parcel.writeStringList(files);
        parcel.writeString(userId);
    }

    public NeighborPublicParams() {
    }
    public NeighborPublicParams(Parcel parcel) {
        super(parcel);
        title = parcel.readString();
        content = parcel.readString();
        plateId = parcel.readString();
        topPlateId = parcel.readString();
        // A list written as null reads back as null; otherwise a new ArrayList of the written
        // strings is built.
        files = parcel.createStringArrayList();
        userId = parcel.readString();
    }

    /**
     * Android rebuilds the object from a Parcel through this creator, which delegates to the
     * Parcel constructor; newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<NeighborPublicParams> CREATOR = new Parcelable.Creator<NeighborPublicParams>() {
        @Override
        public NeighborPublicParams createFromParcel(Parcel parcel) {
            return new NeighborPublicParams(parcel);
        }

        @Override
        public NeighborPublicParams[] newArray(int i) {
            return new NeighborPublicParams[i];
        }
    };
}
