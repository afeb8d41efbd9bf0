/*
 * Envelope for a version check: a timestamp, a version string and content/data type tags around a
 * DataDTO, whose android field holds the VersionUpdateResult. Unlike its neighbours, this class
 * does not implement Parcelable, so it cannot be written to a Parcel as one.
 */
package com.dravator.basic.dao.model.response.main;

public class VersionUpdateResponse {

    private DataDTO data;
    private int contentType;
    private String dataType;
    private long timeStamp;
    private String version;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Has a single platform slot. getAndroid returns null until an android entry is set.
     */
    public static class DataDTO {

        private VersionUpdateResult android;

        public VersionUpdateResult getAndroid() {
            return android;
        }

        public void setAndroid(VersionUpdateResult android) {
            this.android = android;
        }
    }


}
