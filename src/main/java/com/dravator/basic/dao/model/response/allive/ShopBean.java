/*
 * Describes one shop item with names, prices, links, ids, several int flags and explanation
 * timings, and copies all sixteen fields through a Parcel. The parcel order is eight strings, then
 * seven ints, then promotionInformation, which differs from the declaration order, so
 * writeToParcel and the Parcel constructor must keep that order in step. It is used on its own
 * inside SelectShopResponse and as list elements in ShopListResponse.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopBean implements Parcelable {

    /**
     * Prices are kept as strings, so no arithmetic or rounding happens here; callers get them back
     * exactly as stored.
     */
    private String costPrice;
    private String id;
    /**
     * isHot, isMainThrust and isPush are int codes rather than booleans; nothing in this class
     * interprets their values.
     */
    private int isHot;
    private int isMainThrust;
    private int isPush;
    private String mediaId;
    private int pageSort;
    private String shopImg;
    private String shopName;
    private String shopPrice;
    private String shopUrl;
    private String contentId;
    /**
     * The three explain values are plain ints that are parceled one after another; this class
     * fixes no unit for them.
     */
    private int explainState;
    private int explainTime;
    private int explainOverTime;
    private String promotionInformation;

    public ShopBean() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public int getExplainOverTime() {
        return explainOverTime;
    }

    public int getExplainState() {
        return explainState;
    }

    public int getExplainTime() {
        return explainTime;
    }

    public String getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsMainThrust() {
        return isMainThrust;
    }

    public int getIsPush() {
        return isPush;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPageSort() {
        return pageSort;
    }

    public String getPromotionInformation() {
        return promotionInformation;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setExplainOverTime(int explainOverTime) {
        this.explainOverTime = explainOverTime;
    }

    public void setExplainState(int explainState) {
        this.explainState = explainState;
    }

    public void setExplainTime(int explainTime) {
        this.explainTime = explainTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsMainThrust(int isMainThrust) {
        this.isMainThrust = isMainThrust;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPageSort(int pageSort) {
        this.pageSort = pageSort;
    }

    public void setPromotionInformation(String promotionInformation) {
        this.promotionInformation = promotionInformation;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings come first, in this sequence; writeString accepts null, so an unset field reads
        // back as null rather than failing.
        dest.writeString(this.id);
        dest.writeString(this.shopName);
        dest.writeString(this.shopUrl);
        dest.writeString(this.shopPrice);
        dest.writeString(this.costPrice);
        dest.writeString(this.shopImg);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
        // The seven ints follow the strings; adding an int here without the same change in the
        // constructor shifts every later read.
        dest.writeInt(this.isMainThrust);
        dest.writeInt(this.isHot);
        dest.writeInt(this.pageSort);
        dest.writeInt(this.isPush);
        dest.writeInt(this.explainState);
        dest.writeInt(this.explainTime);
        dest.writeInt(this.explainOverTime);
        // promotionInformation is written last, after the ints, so it must also be read last.
        dest.writeString(this.promotionInformation);
    }

    public ShopBean(Parcel in) {
        // Reads mirror the writes one for one: eight strings, seven ints, then one string. For
        // example, reading isHot before isMainThrust would swap their values without any error.
        this.id = in.readString();
        this.shopName = in.readString();
        this.shopUrl = in.readString();
        this.shopPrice = in.readString();
        this.costPrice = in.readString();
        this.shopImg = in.readString();
        this.contentId = in.readString();
        this.mediaId = in.readString();
        this.isMainThrust = in.readInt();
        this.isHot = in.readInt();
        this.pageSort = in.readInt();
        this.isPush = in.readInt();
        this.explainState = in.readInt();
        this.explainTime = in.readInt();
        this.explainOverTime = in.readInt();
        this.promotionInformation = in.readString();
    }

    /**
     * createTypedArrayList in ShopListResponse and readParcelable in SelectShopResponse rely on
     * this CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<ShopBean> CREATOR = new Parcelable.Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel source) {
            return new ShopBean(source);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };
}
