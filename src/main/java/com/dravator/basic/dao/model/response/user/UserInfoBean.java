/*
 * Holds a user's profile, media ids, review state for avatar and name, tokens and membership
 * flags, and parcels all of it after the BaseResponse fields. Several getters compute a value
 * instead of returning the field: avatar and username switch to the pending copy while their
 * status is 1, getMediaId prefers the locally switched media id, getPhone may pass the stored
 * value through a Base64 decode, and some getters turn null into an empty string, list or object.
 * writeToParcel, the Parcel constructor and readFromParcel list the same fields in the same order,
 * so a new field must go in at the same place in all three.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;

import app.util.Base64Util;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBean extends BaseResponse implements Cloneable {

    private String id;
    private String m2oId;
    private String username;
    private String realname;
    private String comment;
    private String isParty;
    /**
     * Kept in whatever form setPhone or the Parcel supplied; getPhone decides on each call whether
     * to return it as is or Base64-decoded, and writeToParcel always writes the stored form.
     */
    private String phone;
    private String inviteCode;
    private String password;

    private String headimg;//头像
    private String background;//头部背景
    private String integral;//用户积分
    private int availableIntegral;//可用积分
    private String grade;//用户等级
    private String mediaId;

    private String isVipAuthentication;//是否vip认证
    private int sex;//性别 0保密 1男 2女
    private int isSuperVip;//是否超级会员

    /**
     * May be null when never set or when a null list was parcelled; getMediaList then stores and
     * returns a new empty list.
     */
    private List<MediaIdListBean> mediaList;//支持一个用户对多个机构。
    private int createWay;//创建用户的来源
    /**
     * Unlike mediaList, its getter returns the field unchanged, so callers may get null.
     */
    private List<MediaServiceBean> mediaServiceList;//机构服务列表
    private String openId;

    private String userLoginPassWord;//本地保存的登录密码

    /**
     * When non-empty, getMediaId returns it in place of mediaId; clearing it to null or empty
     * brings mediaId back.
     */
    private String currentChangeMediaId;//当前切换的机构mediaId

    private String myInviteCode;//我的邀请码


    private int auditStatus;//认证状态
    private AuditNotReason auditNotReason;//未通过原因

    /**
     * 头像审核状态，1待审核
     */
    private int headimgStatus;
    /**
     * 会员名称审核状态，1待审核
     */
    private int usernameStatus;
    /**
     * 用户待审核的头像
     */
    private String headimgUnaudit;
    /**
     * 用户待审核名称
     */
    private String usernameUnaudit;

    private String utoken;

    //合作商code
    private String lesseeCode;

    /**
     * 账户id
     */
    private String accountId;

    /**
     * 粉丝数量
     */
    private int fansNum;

    /**
     * Parcelled as a nested Parcelable right after fansNum; a null value is written and read back
     * as null.
     */
    private TokenInfoBean tokenInfo;

    /**
     * 是否是通行证用户，1是
     */
    private int passport;

    /**
     * 通行证us
     */
    private String us;

    private String cloudToken;
    private String xcToken;
    /**
     * 用户会员状态
     */
    private int verifyState;
    /**
     * 用户认证类型
     */
    private int verifyType;
    /**
     * 是否可开通流量功能
     */
    private int trafficStatus;

    /**
     * All int fields start at 0, so with no status set getHeadimg and getUsername return the
     * reviewed headimg and username, and isPassPortUser returns false.
     */
    public UserInfoBean() {
    }

    /**
     * Copies only comment and sex into new update params; every other field of the params stays at
     * its own default unless the caller sets it on the returned object.
     */
    public ModifyUserInfoParams convert2ModifyUserInfo() {
        ModifyUserInfoParams modifyUserInfoParams = new ModifyUserInfoParams();
        modifyUserInfoParams.setComment(this.comment);
        modifyUserInfoParams.setSex(this.sex);
        return modifyUserInfoParams;
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Never returns null, but when the field is null it builds a fresh empty object on each call
     * without storing it, so changes made to that object are lost.
     */
    public AuditNotReason getAuditNotReason() {
        if (auditNotReason == null) {
            return new AuditNotReason();
        }
        return auditNotReason;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public String getBackground() {
        return background;
    }

    public String getCloudToken() {
        return cloudToken;
    }

    public String getComment() {
        return comment;
    }

    public int getCreateWay() {
        return createWay;
    }

    /**
     * Never returns null: a null field becomes an empty string.
     */
    public String getCurrentChangeMediaId() {
        if (currentChangeMediaId == null) {
            return "";
        }
        return currentChangeMediaId;
    }

    public int getFansNum() {
        return fansNum;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * Example: with headimgStatus 1, headimgUnaudit "b.png" and headimg "a.png" it returns
     * "b.png"; with any status other than 1 it returns "a.png". While the status is 1 it returns
     * the pending value even when that value is null.
     */
    public String getHeadimg() {
        if (getHeadimgStatus() == 1) {//待审核状态的 显示待审核的图片，其余显示已审核的图片
            return getHeadimgUnaudit();
        }
        return headimg;
    }

    /**
     * Returns the reviewed avatar whatever headimgStatus holds, unlike getHeadimg.
     */
    public String getHeadimgAudited() {
        return headimg;
    }

    public int getHeadimgStatus() {
        return headimgStatus;
    }

    public String getHeadimgUnaudit() {
        return headimgUnaudit;
    }

    public String getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getIsParty() {
        return isParty;
    }

    public int getIsSuperVip() {
        return isSuperVip;
    }

    public String getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    /**
     * Treats null and an empty string alike and returns an empty string, so callers never see
     * null.
     */
    public String getM2oId() {
        if (TextUtils.isEmpty(m2oId)) {
            return "";
        }
        return m2oId;
    }

    /**
     * Chooses in order: a non-empty currentChangeMediaId, then mediaId, then an empty string when
     * mediaId is null. Example: currentChangeMediaId "" and mediaId "7" give "7", while
     * currentChangeMediaId "9" gives "9" whatever mediaId holds. An empty mediaId is returned as
     * empty.
     */
    public String getMediaId() {
        if (!TextUtils.isEmpty(currentChangeMediaId)) {
            return currentChangeMediaId;
        }
        if (mediaId == null) {
            return "";
        }
        return mediaId;
    }

    /**
     * On the first call with a null field it creates and stores an empty list, so later calls
     * return that same list, and elements a caller adds stay in this object and are parcelled.
     */
    public List<MediaIdListBean> getMediaList() {
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        return mediaList;
    }

    public List<MediaServiceBean> getMediaServiceList() {
        return mediaServiceList;
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public String getOpenId() {
        return openId;
    }

    public int getPassport() {
        return passport;
    }

    public String getPassword() {
        return password;
    }

    /**
     * A null or empty phone is returned unchanged. Otherwise the stored text goes to
     * StringUtils2.isEncoded: when that check is false the method returns Base64Util.decodeString
     * of it, else the stored text. The field itself is never changed.
     */
    public String getPhone() {
        if (!TextUtils.isEmpty(phone)) {
            if (!StringUtils2.isEncoded(phone)) {
                return Base64Util.decodeString(phone);
            }
        }
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Values 1 and 2 get their own labels; 0 and any unlisted value, such as 3 or -1, keep the
     * default label that the field comment gives for 0.
     */
    public String getSexStr() {
        String sexStr = "保密";
        switch (sex) {
            case 0:
                break;
            case 1:
                sexStr = "男";
                break;
            case 2:
                sexStr = "女";
                break;
        }
        return sexStr;
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public String getUs() {
        return us;
    }

    public String getUserLoginPassWord() {
        return userLoginPassWord;
    }

    /**
     * Same rule as getHeadimg: usernameStatus 1 returns usernameUnaudit, even when it is null, and
     * any other status returns username.
     */
    public String getUsername() {
        if (getUsernameStatus() == 1) {//待审核状态的 显示待审核的名称，其余显示已审核的名称
            return getUsernameUnaudit();
        }
        return username;
    }

    /**
     * Returns username regardless of usernameStatus.
     */
    public String getUsernameAudited() {
        return username;
    }

    public int getUsernameStatus() {
        return usernameStatus;
    }

    public String getUsernameUnaudit() {
        return usernameUnaudit;
    }

    public String getUtoken() {
        return utoken;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public String getXcToken() {
        return xcToken;
    }

    /**
     * True only when passport is exactly 1; 0, 2 or any other value give false.
     */
    public boolean isPassPortUser() {
        if (passport == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Refills this instance from a Parcel, base fields first through super and then the same
     * sequence the Parcel constructor uses. Every field is overwritten, so values set earlier are
     * lost even when the Parcel holds null for them.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.id = source.readString();
        this.m2oId = source.readString();
        this.username = source.readString();
        this.realname = source.readString();
        this.comment = source.readString();
        this.isParty = source.readString();
        this.phone = source.readString();
        this.inviteCode = source.readString();
        this.password = source.readString();
        this.headimg = source.readString();
        this.background = source.readString();
        this.integral = source.readString();
        this.availableIntegral = source.readInt();
        this.grade = source.readString();
        this.mediaId = source.readString();
        this.isVipAuthentication = source.readString();
        this.sex = source.readInt();
        this.isSuperVip = source.readInt();
        // Reads back the list written by writeTypedList; a list written as null reads back as
        // null, not empty, until getMediaList replaces it.
        this.mediaList = source.createTypedArrayList(MediaIdListBean.CREATOR);
        this.createWay = source.readInt();
        this.mediaServiceList = source.createTypedArrayList(MediaServiceBean.CREATOR);
        this.openId = source.readString();
        this.userLoginPassWord = source.readString();
        this.currentChangeMediaId = source.readString();
        this.myInviteCode = source.readString();
        this.auditStatus = source.readInt();
        // The class loader lets readParcelable find the CREATOR for AuditNotReason; this read must
        // sit between auditStatus and headimgStatus, as it does on the write side.
        this.auditNotReason = source.readParcelable(AuditNotReason.class.getClassLoader());
        this.headimgStatus = source.readInt();
        this.usernameStatus = source.readInt();
        this.headimgUnaudit = source.readString();
        this.usernameUnaudit = source.readString();
        this.utoken = source.readString();
        this.lesseeCode = source.readString();
        this.accountId = source.readString();
        this.fansNum = source.readInt();
        this.tokenInfo = source.readParcelable(TokenInfoBean.class.getClassLoader());
        this.passport = source.readInt();
        this.us = source.readString();
        this.cloudToken = source.readString();
        this.xcToken = source.readString();
        this.verifyState = source.readInt();
        this.verifyType = source.readInt();
        this.trafficStatus = source.readInt();
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAuditNotReason(AuditNotReason auditNotReason) {
        this.auditNotReason = auditNotReason;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCloudToken(String cloudToken) {
        this.cloudToken = cloudToken;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    /**
     * Setting null or an empty string makes getMediaId fall back to mediaId again.
     */
    public void setCurrentChangeMediaId(String currentChangeMediaId) {
        this.currentChangeMediaId = currentChangeMediaId;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Sets only the reviewed avatar; while headimgStatus is 1, getHeadimg keeps returning
     * headimgUnaudit.
     */
    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setHeadimgStatus(int headimgStatus) {
        this.headimgStatus = headimgStatus;
    }

    public void setHeadimgUnaudit(String headimgUnaudit) {
        this.headimgUnaudit = headimgUnaudit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsParty(String isParty) {
        this.isParty = isParty;
    }

    public void setIsSuperVip(int isSuperVip) {
        this.isSuperVip = isSuperVip;
    }

    public void setIsVipAuthentication(String isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaList(List<MediaIdListBean> mediaList) {
        this.mediaList = mediaList;
    }

    public void setMediaServiceList(List<MediaServiceBean> mediaServiceList) {
        this.mediaServiceList = mediaServiceList;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassport(int passport) {
        this.passport = passport;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stores the value unchanged with no encoding; getPhone applies its decode check when the
     * value is read.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTokenInfo(TokenInfoBean tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public void setTrafficStatus(int trafficStatus) {
        this.trafficStatus = trafficStatus;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public void setUserLoginPassWord(String userLoginPassWord) {
        this.userLoginPassWord = userLoginPassWord;
    }

    /**
     * Sets only the reviewed name; while usernameStatus is 1, getUsername keeps returning
     * usernameUnaudit.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsernameStatus(int usernameStatus) {
        this.usernameStatus = usernameStatus;
    }

    public void setUsernameUnaudit(String usernameUnaudit) {
        this.usernameUnaudit = usernameUnaudit;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setXcToken(String xcToken) {
        this.xcToken = xcToken;
    }

    /**
     * Writes the BaseResponse part first and then every field in a fixed order, which the Parcel
     * constructor and readFromParcel read back by position. Strings and ints carry no tags, so
     * swapping one line shifts every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.m2oId);
        dest.writeString(this.username);
        dest.writeString(this.realname);
        dest.writeString(this.comment);
        dest.writeString(this.isParty);
        dest.writeString(this.phone);
        dest.writeString(this.inviteCode);
        dest.writeString(this.password);
        dest.writeString(this.headimg);
        dest.writeString(this.background);
        dest.writeString(this.integral);
        dest.writeInt(this.availableIntegral);
        dest.writeString(this.grade);
        dest.writeString(this.mediaId);
        dest.writeString(this.isVipAuthentication);
        dest.writeInt(this.sex);
        dest.writeInt(this.isSuperVip);
        // writeTypedList records the size, or a null marker for a null list, followed by the
        // writeToParcel output of each element.
        dest.writeTypedList(this.mediaList);
        dest.writeInt(this.createWay);
        dest.writeTypedList(this.mediaServiceList);
        dest.writeString(this.openId);
        dest.writeString(this.userLoginPassWord);
        dest.writeString(this.currentChangeMediaId);
        dest.writeString(this.myInviteCode);
        dest.writeInt(this.auditStatus);
        dest.writeParcelable(this.auditNotReason, flags);
        dest.writeInt(this.headimgStatus);
        dest.writeInt(this.usernameStatus);
        dest.writeString(this.headimgUnaudit);
        dest.writeString(this.usernameUnaudit);
        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
        dest.writeString(this.accountId);
        dest.writeInt(this.fansNum);
        dest.writeParcelable(this.tokenInfo, flags);
        dest.writeInt(this.passport);
        dest.writeString(this.us);
        dest.writeString(this.cloudToken);
        dest.writeString(this.xcToken);
        dest.writeInt(this.verifyState);
        dest.writeInt(this.verifyType);
        dest.writeInt(this.trafficStatus);
    }

    /**
     * Reads the BaseResponse part through super, then each field in the order writeToParcel uses;
     * this is the same sequence as in readFromParcel, and the two must change together.
     */
    public UserInfoBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.m2oId = in.readString();
        this.username = in.readString();
        this.realname = in.readString();
        this.comment = in.readString();
        this.isParty = in.readString();
        this.phone = in.readString();
        this.inviteCode = in.readString();
        this.password = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
        this.integral = in.readString();
        this.availableIntegral = in.readInt();
        this.grade = in.readString();
        this.mediaId = in.readString();
        this.isVipAuthentication = in.readString();
        this.sex = in.readInt();
        this.isSuperVip = in.readInt();
        this.mediaList = in.createTypedArrayList(MediaIdListBean.CREATOR);
        this.createWay = in.readInt();
        this.mediaServiceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.openId = in.readString();
        this.userLoginPassWord = in.readString();
        this.currentChangeMediaId = in.readString();
        this.myInviteCode = in.readString();
        this.auditStatus = in.readInt();
        this.auditNotReason = in.readParcelable(AuditNotReason.class.getClassLoader());
        this.headimgStatus = in.readInt();
        this.usernameStatus = in.readInt();
        this.headimgUnaudit = in.readString();
        this.usernameUnaudit = in.readString();
        this.utoken = in.readString();
        this.lesseeCode = in.readString();
        this.accountId = in.readString();
        this.fansNum = in.readInt();
        this.tokenInfo = in.readParcelable(TokenInfoBean.class.getClassLoader());
        this.passport = in.readInt();
        this.us = in.readString();
        this.cloudToken = in.readString();
        this.xcToken = in.readString();
        this.verifyState = in.readInt();
        this.verifyType = in.readInt();
        this.trafficStatus = in.readInt();
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel, which delegates
     * to the Parcel constructor, and newArray when it needs a typed array.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
