/*
 * Holds 26 integer settings and carries them across Android process or component boundaries
 * through the Parcelable contract. Instances are filled either with the no-argument constructor
 * plus setters, or by reading from a Parcel. writeToParcel writes every field as an int in one
 * fixed order, and both readFromParcel and the Parcel constructor read them back in that same
 * order. The three field lists must therefore stay in step. Any field added, removed or reordered
 * in one of them has to be changed in all three.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalCenterConfig implements Parcelable {

    /**
     * Each field is a plain int with no range check. It stays 0 unless a setter or a parcel read
     * assigns it. The declaration order here matches the slot order used in writeToParcel,
     * readFromParcel and the Parcel constructor, which makes the three lists easier to compare
     * when editing.
     */
    private int apply;//"申请");
    private int account;//"账户中心");
    private int burst;//"爆料");
    private int letter;// "读者来信");
    private int toAnswer;// "去答题");
    private int applyApproval;//"申请审批");
    private int myPaipai;// "我的拍拍");
    private int myLiveShow;
    private int myQAndA;// "我的提问");
    private int toExpand;// "继续推广");
    private int invitationCode;// "邀请码");
    private int eventMaterial;// "事件素材");
    private int pointReward;// "积分打赏");
    private int myPrize;// "我的大奖");
    private int yunShare;// 云分享
    private int myConversation;// "我的问政");
    private int uploadMaterial;// "上传素材");
    private int publishedCircles;// 已发布的圈子"
    private int realNameAuthentication;// 实名认证"
    private int integralRank;// 积分排行"
    private int verificationRecord;// 核销记录"
    private int lotteryActivity;// 参与抽奖活动"
    private int liveSubscribeOld;// 老版直播订阅"
    private int liveSubscribeNewLive;// 新版直播订阅"
    private int myRedPacket;// 我的红包"
    private int reditCloud;// 记者云

    /**
     * Leaves all 26 fields at 0, so an object built this way and parcelled right away round-trips
     * as all zeros. The setters are the only shown way to give it other values.
     */
    public PersonalCenterConfig() {
    }

    /**
     * Each getter returns the stored int unchanged, with no mapping or default substitution, so a
     * caller sees exactly what was set or read from the parcel.
     */
    public int getAccount() {
        return account;
    }

    public int getApply() {
        return apply;
    }

    public int getApplyApproval() {
        return applyApproval;
    }

    public int getBurst() {
        return burst;
    }

    public int getEventMaterial() {
        return eventMaterial;
    }

    public int getIntegralRank() {
        return integralRank;
    }

    public int getInvitationCode() {
        return invitationCode;
    }

    public int getLetter() {
        return letter;
    }

    public int getLiveSubscribeNewLive() {
        return liveSubscribeNewLive;
    }

    public int getLiveSubscribeOld() {
        return liveSubscribeOld;
    }

    public int getLotteryActivity() {
        return lotteryActivity;
    }

    public int getMyConversation() {
        return myConversation;
    }

    public int getMyLiveShow() {
        return myLiveShow;
    }

    public int getMyPaipai() {
        return myPaipai;
    }

    public int getMyPrize() {
        return myPrize;
    }

    public int getMyQAndA() {
        return myQAndA;
    }

    public int getMyRedPacket() {
        return myRedPacket;
    }

    public int getPointReward() {
        return pointReward;
    }

    public int getPublishedCircles() {
        return publishedCircles;
    }

    public int getRealNameAuthentication() {
        return realNameAuthentication;
    }

    public int getReditCloud() {
        return reditCloud;
    }

    public int getToAnswer() {
        return toAnswer;
    }

    public int getToExpand() {
        return toExpand;
    }

    public int getUploadMaterial() {
        return uploadMaterial;
    }

    public int getVerificationRecord() {
        return verificationRecord;
    }

    public int getYunShare() {
        return yunShare;
    }

    /**
     * Each setter stores any int as given, including negatives, and none of them affects the other
     * fields.
     */
    public void setAccount(int account) {
        this.account = account;
    }

    public void setApply(int apply) {
        this.apply = apply;
    }

    public void setApplyApproval(int applyApproval) {
        this.applyApproval = applyApproval;
    }

    public void setBurst(int burst) {
        this.burst = burst;
    }

    public void setEventMaterial(int eventMaterial) {
        this.eventMaterial = eventMaterial;
    }

    public void setIntegralRank(int integralRank) {
        this.integralRank = integralRank;
    }

    public void setInvitationCode(int invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLetter(int letter) {
        this.letter = letter;
    }

    public void setLiveSubscribeNewLive(int liveSubscribeNewLive) {
        this.liveSubscribeNewLive = liveSubscribeNewLive;
    }

    public void setLiveSubscribeOld(int liveSubscribeOld) {
        this.liveSubscribeOld = liveSubscribeOld;
    }

    public void setLotteryActivity(int lotteryActivity) {
        this.lotteryActivity = lotteryActivity;
    }

    public void setMyConversation(int myConversation) {
        this.myConversation = myConversation;
    }

    public void setMyLiveShow(int myLiveShow) {
        this.myLiveShow = myLiveShow;
    }

    public void setMyPaipai(int myPaipai) {
        this.myPaipai = myPaipai;
    }

    public void setMyPrize(int myPrize) {
        this.myPrize = myPrize;
    }

    public void setMyQAndA(int myQAndA) {
        this.myQAndA = myQAndA;
    }

    public void setMyRedPacket(int myRedPacket) {
        this.myRedPacket = myRedPacket;
    }

    public void setPointReward(int pointReward) {
        this.pointReward = pointReward;
    }

    public void setPublishedCircles(int publishedCircles) {
        this.publishedCircles = publishedCircles;
    }

    public void setRealNameAuthentication(int realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public void setReditCloud(int reditCloud) {
        this.reditCloud = reditCloud;
    }

    public void setToAnswer(int toAnswer) {
        this.toAnswer = toAnswer;
    }

    public void setToExpand(int toExpand) {
        this.toExpand = toExpand;
    }

    public void setUploadMaterial(int uploadMaterial) {
        this.uploadMaterial = uploadMaterial;
    }

    public void setVerificationRecord(int verificationRecord) {
        this.verificationRecord = verificationRecord;
    }

    public void setYunShare(int yunShare) {
        this.yunShare = yunShare;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object writes only ints and holds no file descriptors, so no
        // special contents flag is needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(apply);
        parcel.writeInt(account);
        parcel.writeInt(burst);
        parcel.writeInt(letter);
        parcel.writeInt(toAnswer);
        parcel.writeInt(applyApproval);
        parcel.writeInt(myPaipai);
        parcel.writeInt(myLiveShow);
        parcel.writeInt(myQAndA);
        parcel.writeInt(toExpand);
        parcel.writeInt(invitationCode);
        parcel.writeInt(eventMaterial);
        parcel.writeInt(pointReward);
        parcel.writeInt(myPrize);
        parcel.writeInt(yunShare);
        parcel.writeInt(myConversation);
        parcel.writeInt(uploadMaterial);
        parcel.writeInt(publishedCircles);
        parcel.writeInt(realNameAuthentication);
        parcel.writeInt(integralRank);
        parcel.writeInt(verificationRecord);
        parcel.writeInt(lotteryActivity);
        parcel.writeInt(liveSubscribeOld);
        parcel.writeInt(liveSubscribeNewLive);
        parcel.writeInt(myRedPacket);
        parcel.writeInt(reditCloud);
    }

    /**
     * Overwrites every field of an existing instance instead of creating a new one. The parcel
     * must be positioned at the start of this object's data, and afterwards it has advanced by 104
     * bytes. The read order must match writeToParcel exactly, because a Parcel has no field names
     * and each readInt simply takes the next 4 bytes.
     */
    public void readFromParcel(Parcel parcel) {
        apply = parcel.readInt();
        account = parcel.readInt();
        burst = parcel.readInt();
        letter = parcel.readInt();
        toAnswer = parcel.readInt();
        applyApproval = parcel.readInt();
        myPaipai = parcel.readInt();
        myLiveShow = parcel.readInt();
        myQAndA = parcel.readInt();
        toExpand = parcel.readInt();
        invitationCode = parcel.readInt();
        eventMaterial = parcel.readInt();
        pointReward = parcel.readInt();
        myPrize = parcel.readInt();
        yunShare = parcel.readInt();
        myConversation = parcel.readInt();
        uploadMaterial = parcel.readInt();
        publishedCircles = parcel.readInt();
        realNameAuthentication = parcel.readInt();
        integralRank = parcel.readInt();
        verificationRecord = parcel.readInt();
        lotteryActivity = parcel.readInt();
        liveSubscribeOld = parcel.readInt();
        liveSubscribeNewLive = parcel.readInt();
        myRedPacket = parcel.readInt();
        reditCloud = parcel.readInt();
    }

    /**
     * The Android framework looks up this public static field named CREATOR to rebuild objects and
     * arrays of this type from a Parcel. Without it, unparcelling this class fails at run time.
     */
    public static final Creator<PersonalCenterConfig> CREATOR = new Creator<PersonalCenterConfig>() {

        public PersonalCenterConfig createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, so the read order that really matters when
            // unparcelling is the one in that constructor.
            return new PersonalCenterConfig(parcel);
        }

        // Returns an array of length i whose slots are all null. The framework fills them in
        // afterwards.
        public PersonalCenterConfig[] newArray(int i) {
            return new PersonalCenterConfig[i];
        }
    };

    /**
     * Repeats the read sequence of readFromParcel field for field. A change to the parcel layout
     * must be made here as well as in writeToParcel and readFromParcel. If only one of the readers
     * is updated, one path reads shifted values, and it may read past the end of the written data.
     */
    public PersonalCenterConfig(Parcel parcel) {
        apply = parcel.readInt();
        account = parcel.readInt();
        burst = parcel.readInt();
        letter = parcel.readInt();
        toAnswer = parcel.readInt();
        applyApproval = parcel.readInt();
        myPaipai = parcel.readInt();
        myLiveShow = parcel.readInt();
        myQAndA = parcel.readInt();
        toExpand = parcel.readInt();
        invitationCode = parcel.readInt();
        eventMaterial = parcel.readInt();
        pointReward = parcel.readInt();
        myPrize = parcel.readInt();
        yunShare = parcel.readInt();
        myConversation = parcel.readInt();
        uploadMaterial = parcel.readInt();
        publishedCircles = parcel.readInt();
        realNameAuthentication = parcel.readInt();
        integralRank = parcel.readInt();
        verificationRecord = parcel.readInt();
        lotteryActivity = parcel.readInt();
        liveSubscribeOld = parcel.readInt();
        liveSubscribeNewLive = parcel.readInt();
        myRedPacket = parcel.readInt();
        reditCloud = parcel.readInt();
    }
}
