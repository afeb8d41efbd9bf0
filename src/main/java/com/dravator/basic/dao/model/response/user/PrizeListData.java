/*
 * Carries one prize-list entry: lottery, order, user, prize and exchange details, mostly as
 * strings with a few int codes and one boolean. Fields are public and are also exposed through
 * plain getters and setters, so both access paths read and write the same storage. Instances cross
 * Android component or process boundaries through Parcel. writeToParcel emits every field in a
 * fixed sequence, and the Parcel constructor, reached via CREATOR, reads them back in exactly that
 * sequence. Any field that is added, removed or retyped must be changed in both places at the same
 * position.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PrizeListData implements Parcelable {
    public String id;//	id	String
    public String lotteryId;//	抽奖活动ID	String
    public String appId;//	appId	String
    public String lotteryName;//	抽奖活动标题	String
    public String lotteryUrl;//	抽奖活动入口地址URL	String
    public String lotteryDetailUrl;//	抽奖活动详情页面	String
    public int type;//	中奖类型	Number
    public String userType;//	用户类型	String
    public String orderSn;//	订单号	String
    public String createTime;//	订单时间	String
    public String userId;//	用户ID	String
    public String userName;//	用户名	String
    public String thirdId;//	第三方用户ID	String
    public String phone;// 	手机号	String
    public String userHeadImg;// 	用户头像	String
    public String lotteryItemId;//	奖品ID	String
    public String itemCode;//	奖品编号	String
    public String itemType;//	奖品类型	String
    /**
     * The only private field, so outside code reaches it through getHuiLifeGoodsUrl and
     * setHuiLifeGoodsUrl, unlike its public neighbours.
     */
    private String huiLifeGoodsUrl;//	汇利奖品页地址	String
    public int itemSource;//	汇利三方兑换服务渠道ID	Number
    public int exchangeWays;//	兑换方式	Number
    public int objType;//	奖品对象类型	Number
    public String objId;//	第三方服务对象ID	String
    public String objName;//	第三方服务对象名称	String
    public String objItemType;//	第三方兑换商品类型	String
    public String objItemId;//	第三方兑换商品ID	String
    public String objItemCode;//	第三方兑换商品码	String
    public String objItemInfo;//	第三方兑换商品信息	String
    /**
     * Primitive fields such as this one and the int codes start as false or 0 after the
     * no-argument constructor. An unset value therefore cannot be told apart from an explicit
     * false or 0.
     */
    public boolean expire;//	是否过期	Boolean
    public String exchangeTime;//	兑换时间
    public int exchangeStatus;//	兑换状态
    public String amount;//	金额	String
    public int integral;//	积分数量
    public String imgPath;//	奖品图片


    /**
     * Accessors below are pass-throughs with no validation or defaults. String getters return null
     * when the field was never set or was parceled as null.
     */
    public String getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getExchangeStatus() {
        return exchangeStatus;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public int getExchangeWays() {
        return exchangeWays;
    }

    public String getHuiLifeGoodsUrl() {
        return huiLifeGoodsUrl;
    }

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getIntegral() {
        return integral;
    }

    public String getItemCode() {
        return itemCode;
    }

    public int getItemSource() {
        return itemSource;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLotteryDetailUrl() {
        return lotteryDetailUrl;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getLotteryItemId() {
        return lotteryItemId;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getObjId() {
        return objId;
    }

    public String getObjItemCode() {
        return objItemCode;
    }

    public String getObjItemId() {
        return objItemId;
    }

    public String getObjItemInfo() {
        return objItemInfo;
    }

    public String getObjItemType() {
        return objItemType;
    }

    public String getObjName() {
        return objName;
    }

    public int getObjType() {
        return objType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPhone() {
        return phone;
    }

    public String getThirdId() {
        return thirdId;
    }

    public int getType() {
        return type;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * The boolean getter uses the is- prefix, so JavaBeans-style introspection sees the property
     * as expire.
     */
    public boolean isExpire() {
        return expire;
    }

    /**
     * Setters only assign. They accept null for strings and any int value, with no range check.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExchangeStatus(int exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public void setExchangeWays(int exchangeWays) {
        this.exchangeWays = exchangeWays;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setHuiLifeGoodsUrl(String huiLifeGoodsUrl) {
        this.huiLifeGoodsUrl = huiLifeGoodsUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemSource(int itemSource) {
        this.itemSource = itemSource;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLotteryDetailUrl(String lotteryDetailUrl) {
        this.lotteryDetailUrl = lotteryDetailUrl;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryItemId(String lotteryItemId) {
        this.lotteryItemId = lotteryItemId;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjItemCode(String objItemCode) {
        this.objItemCode = objItemCode;
    }

    public void setObjItemId(String objItemId) {
        this.objItemId = objItemId;
    }

    public void setObjItemInfo(String objItemInfo) {
        this.objItemInfo = objItemInfo;
    }

    public void setObjItemType(String objItemType) {
        this.objItemType = objItemType;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Leaves every field at its Java default, for callers that fill the object afterwards through
     * setters or the public fields.
     */
    public PrizeListData() {
    }

    /**
     * Returning 0 declares that the flattened content holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a sequence that does not follow declaration order: huiLifeGoodsUrl comes
     * after objItemInfo, and expire is last. Parcel entries carry no names, so the reader depends
     * on position alone. Adding a write here without the matching read shifts every later field,
     * for example an int read from where a string was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.lotteryId);
        dest.writeString(this.appId);
        dest.writeString(this.lotteryName);
        dest.writeString(this.lotteryUrl);
        dest.writeString(this.lotteryDetailUrl);
        // Int fields go through writeInt, so type, itemSource, exchangeWays, objType,
        // exchangeStatus and integral each take one int slot in the stream.
        dest.writeInt(this.type);
        dest.writeString(this.userType);
        dest.writeString(this.orderSn);
        dest.writeString(this.createTime);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.thirdId);
        dest.writeString(this.phone);
        dest.writeString(this.userHeadImg);
        dest.writeString(this.lotteryItemId);
        dest.writeString(this.itemCode);
        dest.writeString(this.itemType);
        dest.writeInt(this.itemSource);
        dest.writeInt(this.exchangeWays);
        dest.writeInt(this.objType);
        dest.writeString(this.objId);
        dest.writeString(this.objName);
        dest.writeString(this.objItemType);
        dest.writeString(this.objItemId);
        dest.writeString(this.objItemCode);
        dest.writeString(this.objItemInfo);
        // Written here, between objItemInfo and exchangeTime, and read back at the same point in
        // the Parcel constructor.
        dest.writeString(this.huiLifeGoodsUrl);
        dest.writeString(this.exchangeTime);
        dest.writeInt(this.exchangeStatus);
        dest.writeString(this.amount);
        dest.writeInt(this.integral);
        dest.writeString(this.imgPath);
        // The boolean is stored as one byte: true is written as 1 and false as 0.
        dest.writeByte(this.expire ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading every field in the same order that writeToParcel wrote them.
     * The Parcel's read position must be at the first value written for this object, and reading
     * consumes exactly the values that were written.
     */
    public PrizeListData(Parcel in) {
        this.id = in.readString();
        this.lotteryId = in.readString();
        this.appId = in.readString();
        this.lotteryName = in.readString();
        this.lotteryUrl = in.readString();
        this.lotteryDetailUrl = in.readString();
        this.type = in.readInt();
        this.userType = in.readString();
        this.orderSn = in.readString();
        this.createTime = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.thirdId = in.readString();
        this.phone = in.readString();
        this.userHeadImg = in.readString();
        this.lotteryItemId = in.readString();
        this.itemCode = in.readString();
        this.itemType = in.readString();
        this.itemSource = in.readInt();
        this.exchangeWays = in.readInt();
        this.objType = in.readInt();
        this.objId = in.readString();
        this.objName = in.readString();
        this.objItemType = in.readString();
        this.objItemId = in.readString();
        this.objItemCode = in.readString();
        this.objItemInfo = in.readString();
        this.huiLifeGoodsUrl = in.readString();
        this.exchangeTime = in.readString();
        this.exchangeStatus = in.readInt();
        this.amount = in.readString();
        this.integral = in.readInt();
        this.imgPath = in.readString();
        // Any non-zero byte counts as true, so a written 1 reads back as true and a 0 as false.
        this.expire = in.readByte() != 0;
    }

    /**
     * Android's unparceling looks up this public static CREATOR field by name to rebuild
     * PrizeListData objects, so the field must keep that name and those modifiers.
     */
    public static final Parcelable.Creator<PrizeListData> CREATOR = new Parcelable.Creator<PrizeListData>() {
        @Override
        public PrizeListData createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which is where the field order is decoded.
            return new PrizeListData(source);
        }

        @Override
        public PrizeListData[] newArray(int size) {
            return new PrizeListData[size];
        }
    };
}
