/*
 * Holds one dispense record as ten fields with getters and setters, and carries it through Android
 * parcels. writeToParcel, readFromParcel and the Parcel constructor all handle the fields in the
 * same fixed order: sourceId, creator, columnId, name, channelType, id, time, channelId,
 * columnName, status. CREATOR rebuilds an instance through the Parcel constructor, and
 * DispenseRecordResponse uses it to restore its list of records.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

public class DispenseRecordBean implements Parcelable {

    private String sourceId;
    private String creator;
    private String columnId;
    private String name;
    private int channelType;
    private String id;
    private String time;
    private String channelId;
    private String columnName;
    private int status;

    public String getChannelId() {
        return channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getCreator() {
        return creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the whole wire format. readFromParcel and the Parcel constructor
        // read in exactly this sequence, so adding, removing or reordering a field must be done in
        // all three places, or every later value lands in the wrong field. A null string is
        // written as null and read back as null.
        dest.writeString(this.sourceId);
        dest.writeString(this.creator);
        dest.writeString(this.columnId);
        dest.writeString(this.name);
        dest.writeInt(this.channelType);
        dest.writeString(this.id);
        dest.writeString(this.time);
        dest.writeString(this.channelId);
        dest.writeString(this.columnName);
        dest.writeInt(this.status);
    }

    /**
     * Refills an existing instance from a parcel positioned at the start of this record's data, in
     * the same order as writeToParcel. It repeats the Parcel constructor field for field, so the
     * two must be kept in step.
     */
    public void readFromParcel(Parcel source) {
        this.sourceId = source.readString();
        this.creator = source.readString();
        this.columnId = source.readString();
        this.name = source.readString();
        this.channelType = source.readInt();
        this.id = source.readString();
        this.time = source.readString();
        this.channelId = source.readString();
        this.columnName = source.readString();
        this.status = source.readInt();
    }

    /**
     * Leaves every string null and channelType and status at 0, for building a record through the
     * setters.
     */
    public DispenseRecordBean() {
    }

    public DispenseRecordBean(Parcel in) {
        this.sourceId = in.readString();
        this.creator = in.readString();
        this.columnId = in.readString();
        this.name = in.readString();
        this.channelType = in.readInt();
        this.id = in.readString();
        this.time = in.readString();
        this.channelId = in.readString();
        this.columnName = in.readString();
        this.status = in.readInt();
    }

    /**
     * Parcel.createTypedArrayList and readParcelable use CREATOR to rebuild records. newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<DispenseRecordBean> CREATOR = new Parcelable.Creator<DispenseRecordBean>() {
        @Override
        public DispenseRecordBean createFromParcel(Parcel source) {
            return new DispenseRecordBean(source);
        }

        @Override
        public DispenseRecordBean[] newArray(int size) {
            return new DispenseRecordBean[size];
        }
    };
}
