package com.dravator.basic.dao.model.params;

import android.os.Parcel;

/**
 * <p>
 * Description:contentId param
 * <pre>
 *   联播
 *
 */
public class ContentIdParam extends BaseParam {
    /**
     * This field is parcelled but never put into getMap.
     */
    private String contentId;

    public ContentIdParam() {
    }

    public ContentIdParam(String contentId) {
        super();
        this.contentId = contentId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    /**
     * Base fields are read first, then contentId, to match writeToParcel.
     */
    public ContentIdParam(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    /**
     * Reads the base fields through super first, then contentId.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.contentId = in.readString();
    }


}
