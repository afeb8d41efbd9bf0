/*
 * One record of an operation on a content item, kept as ten strings: content and record ids, the
 * operation and its time, operator and target operator with their ids, an opinion and a previous
 * node. It parcels itself as those ten strings in one fixed sequence. writeToParcel, the Parcel
 * constructor and readFromParcel must list the fields in that same sequence, because a Parcel
 * stores values by position, not by name. FastPassOnResponse carries lists of these records
 * through CREATOR.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FastPassOnBean implements Parcelable{

    private String contentId;
    private String id;
    private String operation;
    /**
     * Kept as the String value it was given; nothing here parses it into a date or time type.
     */
    private String operationTime;
    private String operator;
    private String operatorId;
    private String opinion;
    private String previousNode;
    private String toOperator;
    private String toOperatorId;

    public FastPassOnBean() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getPreviousNode() {
        return previousNode;
    }

    public String getToOperator() {
        return toOperator;
    }

    public String getToOperatorId() {
        return toOperatorId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setPreviousNode(String previousNode) {
        this.previousNode = previousNode;
    }

    public void setToOperator(String toOperator) {
        this.toOperator = toOperator;
    }

    public void setToOperatorId(String toOperatorId) {
        this.toOperatorId = toOperatorId;
    }
    /**
     * Each readString takes the next value in the stream, so reordering or skipping one here
     * shifts every later field, e.g. id would end up in contentId.
     */
    public FastPassOnBean(Parcel in) {
        contentId = in.readString();
        id = in.readString();
        operation = in.readString();
        operationTime = in.readString();
        operator = in.readString();
        operatorId = in.readString();
        opinion = in.readString();
        previousNode = in.readString();
        toOperator = in.readString();
        toOperatorId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire contract: contentId, id, operation, operationTime, operator,
        // operatorId, opinion, previousNode, toOperator, toOperatorId.
        dest.writeString(contentId);
        dest.writeString(id);
        dest.writeString(operation);
        dest.writeString(operationTime);
        dest.writeString(operator);
        dest.writeString(operatorId);
        dest.writeString(opinion);
        dest.writeString(previousNode);
        dest.writeString(toOperator);
        dest.writeString(toOperatorId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * FastPassOnResponse passes this creator to createTypedArrayList to rebuild each list element.
     */
    public static final Creator<FastPassOnBean> CREATOR = new Creator<FastPassOnBean>() {
        @Override
        public FastPassOnBean createFromParcel(Parcel in) {
            return new FastPassOnBean(in);
        }

        @Override
        public FastPassOnBean[] newArray(int size) {
            return new FastPassOnBean[size];
        }
    };

    /**
     * Refills an existing instance in the constructor's order, overwriting all ten fields.
     */
    public void readFromParcel(Parcel source) {
        contentId = source.readString();
        id = source.readString();
        operation = source.readString();
        operationTime = source.readString();
        operator = source.readString();
        operatorId = source.readString();
        opinion = source.readString();
        previousNode = source.readString();
        toOperator = source.readString();
        toOperatorId = source.readString();

    }
}
