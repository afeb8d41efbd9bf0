/*
 * Carries one ranking-module binding record as a response object, adding its own fields on top of
 * what BaseResponse holds. Plain getters and setters expose most fields. writeToParcel appends
 * these fields after the superclass's data, and the Parcel constructor reads them back in exactly
 * that order. CREATOR lets Android rebuild instances, or arrays of them, from a Parcel, so the
 * write order and the read order form one shared layout.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class BindRankModularData extends BaseResponse {

    private String id;
    private String rankModilarConfigId;
    private String rankModilarId;
    private String rankModilarName;
    private String template;
    private long lastModifyTimestamp;
    /**
     * Nested Parcelable from RankModilarData. It is written with writeParcelable, which records
     * its class, so reading it back needs that class's loader.
     */
    private RankModilarData.CottagesBean cottage;
    private int state;
    private String channelId;
    private String alias;
    
    public BindRankModularData() {
    }
    
    public String getAlias() {
        return alias;
    }
    
    public RankModilarData.CottagesBean getCottage() {
        return cottage;
    }
    
    public String getId() {
        return id;
    }
    
    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }
    
    public String getRankModilarConfigId() {
        return rankModilarConfigId;
    }
    
    public String getRankModilarId() {
        return rankModilarId;
    }
    
    public String getRankModilarName() {
        return rankModilarName;
    }
    
    public int getState() {
        return state;
    }
    
    public String getTemplate() {
        return template;
    }
    
    public void setAlias(String alias) {
        this.alias = alias;
    }
    
    public void setCottage(RankModilarData.CottagesBean cottage) {
        this.cottage = cottage;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setLastModifyTimestamp(long lastModifyTimestamp) {
        this.lastModifyTimestamp = lastModifyTimestamp;
    }
    
    public void setRankModilarConfigId(String rankModilarConfigId) {
        this.rankModilarConfigId = rankModilarConfigId;
    }
    
    public void setRankModilarId(String rankModilarId) {
        this.rankModilarId = rankModilarId;
    }
    
    public void setRankModilarName(String rankModilarName) {
        this.rankModilarName = rankModilarName;
    }
    
    public void setState(int state) {
        this.state = state;
    }
    
    public void setTemplate(String template) {
        this.template = template;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written first because the Parcel constructor calls super(in) before
        // its own reads. Both sides must consume the same bytes in the same sequence, or every
        // later field is misread.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.rankModilarConfigId);
        dest.writeString(this.rankModilarId);
        dest.writeString(this.rankModilarName);
        dest.writeString(this.template);
        dest.writeLong(this.lastModifyTimestamp);
        // writeParcelable stores the class name and then the object's contents. A null cottage is
        // written as a null marker and is read back as null.
        dest.writeParcelable(this.cottage, flags);
        dest.writeInt(this.state);
        dest.writeString(this.channelId);
        dest.writeString(this.alias);
    }
    
    /**
     * Rebuilds the object by reading each value in the order writeToParcel wrote it. Adding,
     * removing or reordering a field on one side without the other shifts all following reads.
     */
    public BindRankModularData(Parcel in) {
        super(in);
        this.id = in.readString();
        this.rankModilarConfigId = in.readString();
        this.rankModilarId = in.readString();
        this.rankModilarName = in.readString();
        this.template = in.readString();
        this.lastModifyTimestamp = in.readLong();
        // The class loader of CottagesBean is passed so the class name stored by writeParcelable
        // can be resolved to that type.
        this.cottage = in.readParcelable(RankModilarData.CottagesBean.class.getClassLoader());
        this.state = in.readInt();
        this.channelId = in.readString();
        this.alias = in.readString();
    }
    
    /**
     * Android finds this static field by name when unmarshalling. createFromParcel delegates to
     * the Parcel constructor, and newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<BindRankModularData> CREATOR = new Parcelable.Creator<BindRankModularData>() {
        @Override
        public BindRankModularData createFromParcel(Parcel source) {
            return new BindRankModularData(source);
        }
        
        @Override
        public BindRankModularData[] newArray(int size) {
            return new BindRankModularData[size];
        }
    };
    
    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }
}
