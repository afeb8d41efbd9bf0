/*
 * Reward option response that nests its own type: a list of ApperciateBean children, a select int,
 * a rewardMoney string and an id. Parceling writes parent data, list, select, rewardMoney and id
 * in that sequence, and the Parcel constructor reads the same sequence. Each child goes through
 * the same write and constructor, so nesting depth is limited only by the data.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ApperciateBean extends BaseResponse {
    private List<ApperciateBean> list;

    /**
     * This is an int flag that reads 0 when unset.
     */
    private int select;

    /**
     * The amount is kept as text, so callers must parse it before doing any arithmetic.
     */
    private String rewardMoney;
    private String id;

    public String getId() {
        return id;
    }

    public List<ApperciateBean> getList() {
        return list;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public int getSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<ApperciateBean> list) {
        this.list = list;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
        dest.writeInt(select);
        dest.writeString(rewardMoney);
        dest.writeString(id);
    }

    public ApperciateBean() {
    }

    public ApperciateBean(Parcel in) {
        super(in);
        // This uses the class's own CREATOR, so each child is rebuilt by this same constructor and
        // in turn reads its own nested list.
        list = in.createTypedArrayList(CREATOR);
        select = in.readInt();
        rewardMoney = in.readString();
        id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApperciateBean> CREATOR = new Creator<ApperciateBean>() {
        @Override
        public ApperciateBean createFromParcel(Parcel in) {
            return new ApperciateBean(in);
        }

        @Override
        public ApperciateBean[] newArray(int size) {
            return new ApperciateBean[size];
        }
    };
}
