/*
 * Holds the custom part of a push payload as plain mutable properties, filled by setters or a
 * deserializer with no checks on any value. Three int flags (isReporterConnection, isXWMRTCPush,
 * singleCall) are read through boolean helpers that treat only the value 1 as true. isSpecial then
 * groups two of those flags with two pushType values into a single test. An unset int reads as 0,
 * which counts as false, and an unset String reads as null. toString turns the fields into one
 * line for logs.
 */
package com.dravator.basic.dao.model.notification;

/**
 * 推送payload中custom{} 内容
 *
 **/

public class PushCustomBean {


    /**
     * id :
     * contentType : 2
     * mListpattern :
     * pubUrl :
     * url :
     * isChild :
     * msgCode :
     * content :
     * msgType :
     * messageId :
     * type :
     * createTime :
     */

    private String id;
    /**
     * An int, unlike most identifiers here, so a missing value reads as 0 rather than null.
     */
    private int contentType;

    private String mListpattern;
    private String pubUrl;
    private String url;
    //子内容
    private String isChild;

    private String msgCode;

    private String content;
    private String msgType;
    private String messageId;
    private String type;
    private String createTime;

    private String pushId;
    /**
     * isXWMRTCPush() is true only when this is exactly 1. A value of 0, 2 or anything else reads
     * as false, while getIsXWMRTCPush still returns the raw number.
     */
    private int isXWMRTCPush;
    private int callType;
    private String roomId;
    /**
     * isSingleCall() uses the same rule: only 1 means true.
     */
    private int singleCall;
    private String rtcUserId;
    private String presenterRtcId;
    private String presenterIcon;
    private String presenterName;
    private String deptName;
    /**
     * Held as a long and left at 0 when nothing sets it.
     */
    private long dialledTimeout;

    /**
     * Raw flag behind two accessors: getIsReporterConnection returns the stored int, and
     * isReporterConnection() returns whether it equals 1.
     */
    private int isReporterConnection;
    private String connectionId;
    private String phone;
    private int connectionState;
    private int state;
    /**
     * The values 301 and 302 make isSpecial true even when both of its flags are 0.
     */
    private int pushType;
    private String name;
    private String meetingNumber;
    private int taskType;
    private String businessId;
    private String taskId;
    private int messType;

    public String getBusinessId() {
        return businessId;
    }

    public int getCallType() {
        return callType;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public long getDialledTimeout() {
        return dialledTimeout;
    }

    public String getId() {
        return id;
    }

    public String getIsChild() {
        return isChild;
    }

    public int getIsReporterConnection() {
        return isReporterConnection;
    }

    public int getIsXWMRTCPush() {
        return isXWMRTCPush;
    }

    public int getMessType() {
        return messType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPresenterIcon() {
        return presenterIcon;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public String getPresenterRtcId() {
        return presenterRtcId;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public String getPushId() {
        return pushId;
    }

    public int getPushType() {
        return pushType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRtcUserId() {
        return rtcUserId;
    }

    public int getSingleCall() {
        return singleCall;
    }

    public int getState() {
        return state;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getmListpattern() {
        return mListpattern;
    }

    /**
     * Shares its name stem with getIsReporterConnection but returns a boolean test. For example, a
     * stored value of 2 gives false here and 2 from the getter.
     */
    public boolean isReporterConnection() {
        return isReporterConnection == 1;
    }

    /**
     * A stored 0 and a never-set field both give false here.
     */
    public boolean isSingleCall() {
        return singleCall == 1;
    }

    /**
     * The checks run left to right and stop at the first true one. For example, flags 0 and 0 with
     * pushType 301 gives true; flags 0 and 0 with pushType 300 gives false; isXWMRTCPush 1 with
     * any pushType gives true. singleCall, callType and state play no part in this test.
     */
    public boolean isSpecial() {
        return isReporterConnection() || isXWMRTCPush() || (pushType == 301 || pushType == 302);
    }

    /**
     * Same 1-only rule as the other boolean helpers. Because isSpecial calls this method, changing
     * the rule here also changes isSpecial.
     */
    public boolean isXWMRTCPush() {
        return isXWMRTCPush == 1;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDialledTimeout(long dialledTimeout) {
        this.dialledTimeout = dialledTimeout;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChild(String isChild) {
        this.isChild = isChild;
    }

    public void setIsReporterConnection(int isReporterConnection) {
        this.isReporterConnection = isReporterConnection;
    }

    public void setIsXWMRTCPush(int isXWMRTCPush) {
        this.isXWMRTCPush = isXWMRTCPush;
    }

    public void setMessType(int messType) {
        this.messType = messType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPresenterIcon(String presenterIcon) {
        this.presenterIcon = presenterIcon;
    }

    public void setPresenterName(String presenterName) {
        this.presenterName = presenterName;
    }

    public void setPresenterRtcId(String presenterRtcId) {
        this.presenterRtcId = presenterRtcId;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRtcUserId(String rtcUserId) {
        this.rtcUserId = rtcUserId;
    }

    public void setSingleCall(int singleCall) {
        this.singleCall = singleCall;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setmListpattern(String mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * String fields are wrapped in single quotes and numbers are written bare. A null field prints
     * as null instead of throwing, so the result is safe to log at any point while the bean is
     * being filled.
     */
    @Override
    public String toString() {
        return "PushCustomBean{" +
                "id='" + id + '\'' +
                ", contentType=" + contentType +
                ", mListpattern='" + mListpattern + '\'' +
                ", pubUrl='" + pubUrl + '\'' +
                ", url='" + url + '\'' +
                ", isChild='" + isChild + '\'' +
                ", msgCode='" + msgCode + '\'' +
                ", content='" + content + '\'' +
                ", msgType='" + msgType + '\'' +
                ", messageId='" + messageId + '\'' +
                ", type='" + type + '\'' +
                ", createTime='" + createTime + '\'' +
                ", pushId='" + pushId + '\'' +
                ", isXWMRTCPush=" + isXWMRTCPush +
                ", callType=" + callType +
                ", roomId='" + roomId + '\'' +
                ", singleCall=" + singleCall +
                ", rtcUserId='" + rtcUserId + '\'' +
                ", presenterRtcId='" + presenterRtcId + '\'' +
                ", presenterIcon='" + presenterIcon + '\'' +
                ", presenterName='" + presenterName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", dialledTimeout=" + dialledTimeout +
                ", isReporterConnection=" + isReporterConnection +
                ", connectionId='" + connectionId + '\'' +
                ", phone='" + phone + '\'' +
                ", connectionState=" + connectionState +
                ", state=" + state +
                ", pushType=" + pushType +
                ", name='" + name + '\'' +
                ", meetingNumber='" + meetingNumber + '\'' +
                ", taskType=" + taskType +
                ", businessId='" + businessId + '\'' +
                ", taskId='" + taskId + '\'' +
                '}';
    }
}
