/*
 * Holds eight int values, one per service, and moves them through an Android Parcel. It extends no
 * base class, so the parcel holds exactly these eight ints. writeToParcel writes them and the
 * Parcel constructor reads them in the same fixed order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceStateResult implements Parcelable {

    // 普通直播
    private int standardLive;
    // 付费阅读
    private int payRead;
    // 秀场直播
    private int showLive;
    // 灯塔
    private int lighthouse;
    // 手机直播
    private int phonelLive;
    private int politic;
    // 拍拍
    private int paipai;
    // 社区
    private int community;

    public int getCommunity() {
        return community;
    }

    public int getLighthouse() {
        return lighthouse;
    }

    public int getPaipai() {
        return paipai;
    }

    public int getPayRead() {
        return payRead;
    }

    public int getPhonelLive() {
        return phonelLive;
    }

    public int getPolitic() {
        return politic;
    }

    public int getShowLive() {
        return showLive;
    }

    public int getStandardLive() {
        return standardLive;
    }

    public void setCommunity(int community) {
        this.community = community;
    }

    public void setLighthouse(int lighthouse) {
        this.lighthouse = lighthouse;
    }

    public void setPaipai(int paipai) {
        this.paipai = paipai;
    }

    public void setPayRead(int payRead) {
        this.payRead = payRead;
    }

    public void setPhonelLive(int phonelLive) {
        this.phonelLive = phonelLive;
    }

    public void setPolitic(int politic) {
        this.politic = politic;
    }

    public void setShowLive(int showLive) {
        this.showLive = showLive;
    }

    public void setStandardLive(int standardLive) {
        this.standardLive = standardLive;
    }

    /**
     * Zero means there are no file descriptors among the parcelled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format, standardLive first and community last. The Parcel
     * constructor must read in the same sequence, because ints carry no field names and a swap
     * would silently exchange two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.standardLive);
        dest.writeInt(this.payRead);
        dest.writeInt(this.showLive);
        dest.writeInt(this.lighthouse);
        dest.writeInt(this.phonelLive);
        dest.writeInt(this.politic);
        dest.writeInt(this.paipai);
        dest.writeInt(this.community);
    }

    /**
     * All eight values start at 0 until their setters are called.
     */
    public ServiceStateResult() {
    }

    /**
     * Reads the eight ints back in the order writeToParcel wrote them.
     */
    public ServiceStateResult(Parcel in) {
        this.standardLive = in.readInt();
        this.payRead = in.readInt();
        this.showLive = in.readInt();
        this.lighthouse = in.readInt();
        this.phonelLive = in.readInt();
        this.politic = in.readInt();
        this.paipai = in.readInt();
        this.community = in.readInt();
    }

    /**
     * Android finds this field to rebuild instances; newArray returns a null-filled array of the
     * given size.
     */
    public static final Parcelable.Creator<ServiceStateResult> CREATOR = new Parcelable.Creator<ServiceStateResult>() {
        @Override
        public ServiceStateResult createFromParcel(Parcel source) {
            return new ServiceStateResult(source);
        }

        @Override
        public ServiceStateResult[] newArray(int size) {
            return new ServiceStateResult[size];
        }
    };
}
