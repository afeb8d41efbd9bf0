/*
 * Holds seven string fields (operation, operationtime, operator, opinion, toUser, cid, tablename)
 * on top of the fields of BaseResponse, and carries them through a parcel. The parent's data comes
 * first on both sides. writeToParcel calls super.writeToParcel before writing the seven strings,
 * and the Parcel constructor calls super(in) before reading them in the same order. PassOnResponse
 * rebuilds lists of these through CREATOR.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PassOnBean extends BaseResponse {

    private String operation;
    private String operationtime;
    private String operator;
    private String opinion;
    private String toUser;
    private String cid;
    private String tablename;

    public String getCid() {
        return cid;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationtime() {
        return operationtime;
    }

    public String getOperator() {
        return operator;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getTablename() {
        return tablename;
    }

    public String getToUser() {
        return toUser;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationtime(String operationtime) {
        this.operationtime = operationtime;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The seven strings follow the parent's data in this order. Any of them may be null and
        // reads back as null. A new field has to be added at the matching place in the Parcel
        // constructor.
        dest.writeString(this.operation);
        dest.writeString(this.operationtime);
        dest.writeString(this.operator);
        dest.writeString(this.opinion);
        dest.writeString(this.toUser);
        dest.writeString(this.cid);
        dest.writeString(this.tablename);
    }

    /**
     * Leaves all seven strings null until they are set.
     */
    public PassOnBean() {
    }

    public PassOnBean(Parcel in) {
        super(in);
        this.operation = in.readString();
        this.operationtime = in.readString();
        this.operator = in.readString();
        this.opinion = in.readString();
        this.toUser = in.readString();
        this.cid = in.readString();
        this.tablename = in.readString();
    }

    /**
     * PassOnResponse's createTypedArrayList uses this to rebuild each element. newArray yields an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<PassOnBean> CREATOR = new Parcelable.Creator<PassOnBean>() {
        @Override
        public PassOnBean createFromParcel(Parcel source) {
            return new PassOnBean(source);
        }

        @Override
        public PassOnBean[] newArray(int size) {
            return new PassOnBean[size];
        }
    };
}
