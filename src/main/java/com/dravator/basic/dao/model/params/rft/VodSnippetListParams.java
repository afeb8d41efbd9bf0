/*
 * Holds pid and programId for paging through snippets on top of BaseListParam. getMap() adds both
 * under their own keys. The Parcel methods carry pid before programId after the base state.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the snippets of an on-demand program (pid).
 */
public class VodSnippetListParams extends BaseListParam {

    private String pid;
    private String programId;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    /**
     * Both ids are put after super.getMap(), each as a null value when unset.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pid", pid);
        map.put("programId", programId);
        return map;
    }

    public VodSnippetListParams() {
    }

    /**
     * pid is read before programId, matching writeToParcel. Both are strings, so a mismatch would
     * silently swap them rather than fail.
     */
    public VodSnippetListParams(Parcel in) {
        super(in);
        this.pid = in.readString();
        this.programId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pid);
        dest.writeString(this.programId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VodSnippetListParams> CREATOR = new Parcelable.Creator<VodSnippetListParams>() {
        @Override
        public VodSnippetListParams createFromParcel(Parcel source) {
            return new VodSnippetListParams(source);
        }

        @Override
        public VodSnippetListParams[] newArray(int size) {
            return new VodSnippetListParams[size];
        }
    };
}
