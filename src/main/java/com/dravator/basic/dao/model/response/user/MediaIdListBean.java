/*
 * Carries one self-media entry, with its flags, texts and list of available services, and flattens
 * it into an Android Parcel so it can be passed between components. writeToParcel writes the
 * fourteen fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The nested service list is handed to MediaServiceBean's own parcel
 * code. The Parcel is read by position only, so adding, removing or reordering a field means
 * editing both methods the same way.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaIdListBean implements Parcelable {
    /**
     * 是否自媒体拥有者
     */
    private int isOwner;
    /**
     * 是否为V影响力用户
     */
    private int isVipAuthentication;
    /**
     * 自媒体id
     */
    private String mediaId;
    /**
     * 自媒体名称
     */
    private String name;
    /**
     * 可用服务
     */
    private List<MediaServiceBean> serviceList;
    /**
     * Kept as an int and parceled with writeInt, like isOwner and isVipAuthentication.
     */
    private int isPublishable;
    private String logo;
    /**
     * 个性签名
     */
    private String personnalSign;
    /**
     * 头衔
     */
    private String rank;
    private String description;
    private String mediaType;
    private String snapName;
    private int createWay;

    public int getCreateWay() {
        return createWay;
    }

    public String getDescription() {
        return description;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public int getIsPublishable() {
        return isPublishable;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getLogo() {
        return logo;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getRank() {
        return rank;
    }

    public int getSelect() {
        return select;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public String getSnapName() {
        return snapName;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public void setIsPublishable(int isPublishable) {
        this.isPublishable = isPublishable;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setSnapName(String snapName) {
        this.snapName = snapName;
    }

    /**
     * Declared after the accessors but parceled between description and mediaType; its place in
     * the byte stream follows writeToParcel, not this declaration.
     */
    private int select;

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Each write must be matched by a read of the same type at the same position in the Parcel
     * constructor. An int takes four bytes, so reading one as a string would misplace every later
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.isOwner);
        dest.writeInt(this.isVipAuthentication);
        dest.writeString(this.mediaId);
        dest.writeString(this.name);
        // Writes the element count followed by each MediaServiceBean's own fields. A null list is
        // written as a count of -1, which createTypedArrayList turns back into null rather than an
        // empty list.
        dest.writeTypedList(this.serviceList);
        dest.writeInt(this.isPublishable);
        dest.writeString(this.logo);
        dest.writeString(this.personnalSign);
        dest.writeString(this.rank);
        dest.writeString(this.description);
        dest.writeInt(this.select);
        dest.writeString(this.mediaType);
        dest.writeString(this.snapName);
        dest.writeInt(this.createWay);
    }

    /**
     * Fields keep Java defaults here: ints 0, strings and the list null.
     */
    public MediaIdListBean()
    {
    }

    /**
     * Used by CREATOR; reads the fields in exactly the order writeToParcel wrote them, including
     * select between description and mediaType.
     */
    public MediaIdListBean(Parcel in)
    {
        this.isOwner = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.mediaId = in.readString();
        this.name = in.readString();
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.isPublishable = in.readInt();
        this.logo = in.readString();
        this.personnalSign = in.readString();
        this.rank = in.readString();
        this.description = in.readString();
        this.select = in.readInt();
        this.mediaType = in.readString();
        this.snapName = in.readString();
        this.createWay = in.readInt();
    }

    public static final Parcelable.Creator<MediaIdListBean> CREATOR = new Parcelable.Creator<MediaIdListBean>() {
        @Override
        public MediaIdListBean createFromParcel(Parcel source)
        {
            return new MediaIdListBean(source);
        }

        @Override
        public MediaIdListBean[] newArray(int size)
        {
            return new MediaIdListBean[size];
        }
    };
}
