/*
 * Carries a message as an int user type, an int message type, a text body and an optional
 * extDataBean of extra fields, and moves it between Android components as a Parcel. writeToParcel
 * and the Parcel constructor share one fixed field order. The nested extDataBean does the same for
 * its own fields and writes its LiveMemberBean list through LiveMemberBean's CREATOR, so a change
 * to any field means changing the write and the read together at that level. Setters store values
 * as given with no checks or defaults, so any string or object field may be null and any number
 * may be zero.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Instances are mutable and hold extData by reference: setExtData stores the given object, so
 * later changes to that object are seen through this message.
 */
public class LinkMessage implements Parcelable {

    /**
     * Android finds this public static CREATOR field by name when unparceling. createFromParcel
     * passes the parcel to the Parcel constructor, and newArray only allocates an array whose
     * slots are all null.
     */
    public static final Creator<LinkMessage> CREATOR = new Creator<LinkMessage>() {
        @Override
        public LinkMessage createFromParcel(Parcel parcel) {
            return new LinkMessage(parcel);
        }

        @Override
        public LinkMessage[] newArray(int size) {
            return new LinkMessage[size];
        }
    };

    /**
     * Both int fields stay 0 until a setter or the Parcel constructor assigns them.
     */
    private int userType;
    private extDataBean extData;
    private int msgType;
    private String msg;

    public LinkMessage() {
    }

    public extDataBean getExtData() {
        return extData;
    }

    public void setExtData(extDataBean extData) {
        this.extData = extData;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userType);
        // Written as a Parcelable, which stores the concrete class name before the object's own
        // fields, so a null extData is written as a null marker and comes back as null.
        dest.writeParcelable(this.extData, flags);
        dest.writeInt(this.msgType);
        // msg is written last; the Parcel constructor must read userType, extData, msgType, msg in
        // exactly this order.
        dest.writeString(this.msg);
    }

    /**
     * Reads values in the order writeToParcel wrote them. A mismatch does not fail at this point
     * but shifts the values: for example, swapping the two int reads would put the sender's
     * userType into msgType.
     */
    public LinkMessage(Parcel in) {
        this.userType = in.readInt();
        // The extDataBean class loader is passed so the class name stored by writeParcelable
        // resolves to extDataBean and its CREATOR.
        this.extData = in.readParcelable(extDataBean.class.getClassLoader());
        this.msgType = in.readInt();
        this.msg = in.readString();
    }

    /**
     * Extra payload for a LinkMessage: flat strings, an int type, a long timestamp and a list of
     * LiveMemberBean. All of it is parceled in the one order shared by writeToParcel and the
     * Parcel constructor below.
     */
    public static class extDataBean implements Parcelable {

        public static final Creator<extDataBean> CREATOR = new Creator<extDataBean>() {
            @Override
            public extDataBean createFromParcel(Parcel parcel) {
                return new extDataBean(parcel);
            }

            @Override
            public extDataBean[] newArray(int size) {
                return new extDataBean[size];
            }
        };

        private int type;
        private String userName;
        private String userId;
        private String toUserId;
        private String userAccId;
        private String userLogo;
        /**
         * Parceled as a typed list, so entries are stored without their class names and are
         * rebuilt only as LiveMemberBean.
         */
        private List<LiveMemberBean> userList;
        /**
         * This is the only long field. It is written with writeLong and must be read with
         * readLong, or every string after it would be misread.
         */
        private long timestamp;
        private String promoterName;
        private String promoterLogo;
        private String acceptorName;
        private String acceptorLogo;
        private String acceptorId;
        private String promoterId;
        private String startTime;
        private String invitationId;
        private String roomId;
        private String roomName;
        private String warnTxt;

        public extDataBean() {
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getAcceptorId() {
            return acceptorId;
        }

        public void setAcceptorId(String acceptorId) {
            this.acceptorId = acceptorId;
        }

        public String getAcceptorLogo() {
            return acceptorLogo;
        }

        public void setAcceptorLogo(String acceptorLogo) {
            this.acceptorLogo = acceptorLogo;
        }

        public String getAcceptorName() {
            return acceptorName;
        }

        public void setAcceptorName(String acceptorName) {
            this.acceptorName = acceptorName;
        }

        public String getInvitationId() {
            return invitationId;
        }

        public void setInvitationId(String invitationId) {
            this.invitationId = invitationId;
        }

        public String getPromoterId() {
            return promoterId;
        }

        public void setPromoterId(String promoterId) {
            this.promoterId = promoterId;
        }

        public String getPromoterLogo() {
            return promoterLogo;
        }

        public void setPromoterLogo(String promoterLogo) {
            this.promoterLogo = promoterLogo;
        }

        public String getPromoterName() {
            return promoterName;
        }

        public void setPromoterName(String promoterName) {
            this.promoterName = promoterName;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getUserAccId() {
            return userAccId;
        }

        public void setUserAccId(String userAccId) {
            this.userAccId = userAccId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public void setUserLogo(String userLogo) {
            this.userLogo = userLogo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getWarnTxt() {
            return warnTxt;
        }

        public void setWarnTxt(String warnTxt) {
            this.warnTxt = warnTxt;
        }

        public List<LiveMemberBean> getUserList() {
            return userList;
        }

        public void setUserList(List<LiveMemberBean> userList) {
            this.userList = userList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.userName);
            dest.writeString(this.userId);
            dest.writeString(this.toUserId);
            dest.writeString(this.userAccId);
            dest.writeString(this.userLogo);
            // writeTypedList writes a count and then each element's own writeToParcel output. A
            // null list is written as a count of -1, which createTypedArrayList turns back into
            // null.
            dest.writeTypedList(this.userList);
            dest.writeLong(this.timestamp);
            dest.writeString(this.promoterName);
            dest.writeString(this.promoterLogo);
            dest.writeString(this.acceptorName);
            dest.writeString(this.acceptorLogo);
            dest.writeString(this.acceptorId);
            dest.writeString(this.promoterId);
            dest.writeString(this.startTime);
            dest.writeString(this.invitationId);
            dest.writeString(this.roomId);
            dest.writeString(this.roomName);
            dest.writeString(this.warnTxt);
        }

        /**
         * Reads the 19 values in the order writeToParcel wrote them: one int, five strings, the
         * member list, one long, then eleven strings.
         */
        public extDataBean(Parcel in) {
            this.type = in.readInt();
            this.userName = in.readString();
            this.userId = in.readString();
            this.toUserId = in.readString();
            this.userAccId = in.readString();
            this.userLogo = in.readString();
            // LiveMemberBean.CREATOR rebuilds each entry. The result is a new ArrayList, or null
            // when the sender's list was null.
            this.userList = in.createTypedArrayList(LiveMemberBean.CREATOR);
            this.timestamp = in.readLong();
            this.promoterName = in.readString();
            this.promoterLogo = in.readString();
            this.acceptorName = in.readString();
            this.acceptorLogo = in.readString();
            this.acceptorId = in.readString();
            this.promoterId = in.readString();
            this.startTime = in.readString();
            this.invitationId = in.readString();
            this.roomId = in.readString();
            this.roomName = in.readString();
            this.warnTxt = in.readString();
        }

    }
}
