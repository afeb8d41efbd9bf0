/*
 * Holds one incoming message as a three-level Android Parcelable tree, so it can pass between
 * components in an Intent or Bundle: XYMsgBean carries the text, two int type codes, a DetailBean
 * and its own ExtendBean. DetailBean carries three string ids and names plus a second, separate
 * ExtendBean. ExtendBean is a wide flat record of ints, strings and one FansRankBean list. Each
 * level writes its fields in a fixed order in writeToParcel and reads them back in that same order
 * in its Parcel constructor, which its CREATOR calls. Nested beans are embedded through
 * writeParcelable and readParcelable, so each level serializes its own fields and the child levels
 * serialize theirs.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.allive.FansRankBean;

import java.util.List;

/**
 * Every field is public and also has a getter and setter, so callers can use either style. Parcel
 * code reads and writes the fields directly, so changing what a getter returns does not change
 * what gets parcelled.
 */
public class XYMsgBean implements Parcelable {
    public String msg;
    public int userType;
    public int msgType;
    /**
     * Nested detail block. It may be null: writeParcelable writes a null marker for it, and
     * readParcelable turns that marker back into null, so a message with no detail survives a
     * round trip.
     */
    public DetailBean detail;
    /**
     * An ExtendBean held directly on the message, separate from detail.extend. Both are parcelled
     * on their own. If one instance is assigned to both fields, it is written twice and read back
     * as two distinct objects, because Parcel does not keep object identity.
     */
    public DetailBean.ExtendBean extend;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public DetailBean.ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(DetailBean.ExtendBean extend) {
        this.extend = extend;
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

    /**
     * Mid-level record with the account id, user name, user id and a nested ExtendBean. Static
     * nested, so it can be built and parcelled without an enclosing XYMsgBean.
     */
    public static class DetailBean implements Parcelable {
        private String accid;
        private String userName;
        private String userId;
        /**
         * Parcelled last in DetailBean, after the three strings, through writeParcelable. A null
         * value round-trips as null.
         */
        private ExtendBean extend;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        /**
         * Flat record with many optional fields. Any given message presumably fills only some of
         * them. Unset ints stay 0 and unset strings stay null, and both survive parcelling, since
         * writeString and readString carry null. The write and read sequences below must list the
         * fields in the same order with the same primitive kinds. Adding a field means appending
         * it at the same position in writeToParcel and in ExtendBean(Parcel).
         */
        public static class ExtendBean implements Parcelable {
            /**
             * Stored as int and parcelled with writeInt/readInt, like every int field here.
             * Changing a field's type to long or String means changing both Parcel calls, or every
             * later field is read misaligned.
             */
            private int onlineUserNums;
            private int sumPriseCount;
            private String userId;
            private String userName;
            private String presentId;
            private String presentCode;
            private String iconUrl;
            private int presentNum;
            private String presentName;
            private String invitationId;
            private String time;
            private String mediaId;
            private String mediaName;
            private String mediaLogo;
            private int acceptorPresent;
            private int promoterPresent;
            private int presentTotal;
            private String acceptorId;
            private String promoterId;
            private String winner;
            private String startTime;
            private String roomId;
            private String roomName;
            private String lianmaiId;
            private String type;
            private String promoterName;
            private String promoterLogo;
            private String acceptorName;
            private String acceptorLogo;
            /**
             * Distinct from XYMsgBean.userType. Each is parcelled only by its own class.
             */
            private int userType;
            private String userHeadImg;
            private String headImg;
            private int lmType;
            private String id;
            private String shopName;
            private String shopUrl;
            private String shopPrice;
            private String shopImg;
            private String isHot;
            private String shopId;
            private String warnTxt;
            private int presentSort;
            private int groupNum;
            private String isContinue;
            private int presentType;
            private int totalNum;
            private String actName;
            private String actText;
            private int activityType;
            private int source;
            private int contentType;
            private String createtime;
            private String coverImg;
            private String title;
            private String url;
            private String userhead;
            private String application;
            private int sendPresentUserNum;
            /**
             * Parcelled with writeTypedList and createTypedArrayList using FansRankBean.CREATOR,
             * so the element type must stay a Parcelable with a public CREATOR. A null list is
             * written as a -1 count and read back as null, not as an empty list.
             */
            private List<FansRankBean> top3List;
            private String activityEndTime;
            private String auditTime;
            private String channelId;
            private int commentType;
            private int isShield;
            private int levelType;
            private String phone;
            private String replyId;
            private String replyUserId;
            private String siteId;
            private int state;
            private String toUserHeadImg;
            private String toUserName;
            private String txt;
            /**
             * Last field in both the write and the read sequence, so new fields can be appended
             * after it without shifting earlier positions.
             */
            private String programId;

            public String getProgramId() {
                return programId;
            }

            public void setProgramId(String programId) {
                this.programId = programId;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public int getOnlineUserNums() {
                return onlineUserNums;
            }

            public void setOnlineUserNums(int onlineUserNums) {
                this.onlineUserNums = onlineUserNums;
            }

            public int getSumPriseCount() {
                return sumPriseCount;
            }

            public void setSumPriseCount(int sumPriseCount) {
                this.sumPriseCount = sumPriseCount;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPresentId() {
                return presentId;
            }

            public void setPresentId(String presentId) {
                this.presentId = presentId;
            }

            public String getPresentCode() {
                return presentCode;
            }

            public void setPresentCode(String presentCode) {
                this.presentCode = presentCode;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public int getPresentNum() {
                return presentNum;
            }

            public void setPresentNum(int presentNum) {
                this.presentNum = presentNum;
            }

            public String getPresentName() {
                return presentName;
            }

            public void setPresentName(String presentName) {
                this.presentName = presentName;
            }

            public String getInvitationId() {
                return invitationId;
            }

            public void setInvitationId(String invitationId) {
                this.invitationId = invitationId;
            }

            public String getMediaId() {
                return mediaId;
            }

            public void setMediaId(String mediaId) {
                this.mediaId = mediaId;
            }

            public String getMediaName() {
                return mediaName;
            }

            public void setMediaName(String mediaName) {
                this.mediaName = mediaName;
            }

            public String getMediaLogo() {
                return mediaLogo;
            }

            public void setMediaLogo(String mediaLogo) {
                this.mediaLogo = mediaLogo;
            }

            public int getAcceptorPresent() {
                return acceptorPresent;
            }

            public void setAcceptorPresent(int acceptorPresent) {
                this.acceptorPresent = acceptorPresent;
            }

            public int getPromoterPresent() {
                return promoterPresent;
            }

            public void setPromoterPresent(int promoterPresent) {
                this.promoterPresent = promoterPresent;
            }

            public int getPresentTotal() {
                return presentTotal;
            }

            public void setPresentTotal(int presentTotal) {
                this.presentTotal = presentTotal;
            }

            public String getAcceptorId() {
                return acceptorId;
            }

            public void setAcceptorId(String acceptorId) {
                this.acceptorId = acceptorId;
            }

            public String getPromoterId() {
                return promoterId;
            }

            public void setPromoterId(String promoterId) {
                this.promoterId = promoterId;
            }

            public String getWinner() {
                return winner;
            }

            public void setWinner(String winner) {
                this.winner = winner;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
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

            public String getLianmaiId() {
                return lianmaiId;
            }

            public void setLianmaiId(String lianmaiId) {
                this.lianmaiId = lianmaiId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPromoterName() {
                return promoterName;
            }

            public void setPromoterName(String promoterName) {
                this.promoterName = promoterName;
            }

            public String getPromoterLogo() {
                return promoterLogo;
            }

            public void setPromoterLogo(String promoterLogo) {
                this.promoterLogo = promoterLogo;
            }

            public String getAcceptorName() {
                return acceptorName;
            }

            public void setAcceptorName(String acceptorName) {
                this.acceptorName = acceptorName;
            }

            public String getAcceptorLogo() {
                return acceptorLogo;
            }

            public void setAcceptorLogo(String acceptorLogo) {
                this.acceptorLogo = acceptorLogo;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public int getLmType() {
                return lmType;
            }

            public void setLmType(int lmType) {
                this.lmType = lmType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public String getShopPrice() {
                return shopPrice;
            }

            public void setShopPrice(String shopPrice) {
                this.shopPrice = shopPrice;
            }

            public String getShopImg() {
                return shopImg;
            }

            public void setShopImg(String shopImg) {
                this.shopImg = shopImg;
            }

            public String getIsHot() {
                return isHot;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getWarnTxt() {
                return warnTxt;
            }

            public void setWarnTxt(String warnTxt) {
                this.warnTxt = warnTxt;
            }

            public int getPresentSort() {
                return presentSort;
            }

            public void setPresentSort(int presentSort) {
                this.presentSort = presentSort;
            }

            public int getGroupNum() {
                return groupNum;
            }

            public void setGroupNum(int groupNum) {
                this.groupNum = groupNum;
            }

            public String getIsContinue() {
                return isContinue;
            }

            public void setIsContinue(String isContinue) {
                this.isContinue = isContinue;
            }

            public int getPresentType() {
                return presentType;
            }

            public void setPresentType(int presentType) {
                this.presentType = presentType;
            }

            public String getActName() {
                return actName;
            }

            public void setActName(String actName) {
                this.actName = actName;
            }

            public String getActText() {
                return actText;
            }

            public void setActText(String actText) {
                this.actText = actText;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUserhead() {
                return userhead;
            }

            public void setUserhead(String userhead) {
                this.userhead = userhead;
            }

            public String getApplication() {
                return application;
            }

            public void setApplication(String application) {
                this.application = application;
            }

            public int getSendPresentUserNum() {
                return sendPresentUserNum;
            }

            public void setSendPresentUserNum(int sendPresentUserNum) {
                this.sendPresentUserNum = sendPresentUserNum;
            }

            /**
             * Returns the stored list reference itself, which may be null, so callers must
             * null-check before iterating. Changes made through it affect this bean.
             */
            public List<FansRankBean> getTop3List() {
                return top3List;
            }

            public void setTop3List(List<FansRankBean> top3List) {
                this.top3List = top3List;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public int getCommentType() {
                return commentType;
            }

            public void setCommentType(int commentType) {
                this.commentType = commentType;
            }

            public int getIsShield() {
                return isShield;
            }

            public void setIsShield(int isShield) {
                this.isShield = isShield;
            }

            public int getLevelType() {
                return levelType;
            }

            public void setLevelType(int levelType) {
                this.levelType = levelType;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getReplyId() {
                return replyId;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public String getReplyUserId() {
                return replyUserId;
            }

            public void setReplyUserId(String replyUserId) {
                this.replyUserId = replyUserId;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getToUserHeadImg() {
                return toUserHeadImg;
            }

            public void setToUserHeadImg(String toUserHeadImg) {
                this.toUserHeadImg = toUserHeadImg;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            /**
             * Returns 0 because no field holds a file descriptor. Every value here is an int, a
             * String or a nested Parcelable.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Ints and strings are interleaved. A reader that calls readString where writeInt
                // was used, or the reverse, pulls the wrong bytes and shifts every following
                // field.
                dest.writeInt(this.onlineUserNums);
                dest.writeInt(this.sumPriseCount);
                dest.writeString(this.userId);
                dest.writeString(this.userName);
                dest.writeString(this.presentId);
                dest.writeString(this.presentCode);
                dest.writeString(this.iconUrl);
                dest.writeInt(this.presentNum);
                dest.writeString(this.presentName);
                dest.writeString(this.invitationId);
                dest.writeString(this.time);
                dest.writeString(this.mediaId);
                dest.writeString(this.mediaName);
                dest.writeString(this.mediaLogo);
                dest.writeInt(this.acceptorPresent);
                dest.writeInt(this.promoterPresent);
                dest.writeInt(this.presentTotal);
                dest.writeString(this.acceptorId);
                dest.writeString(this.promoterId);
                dest.writeString(this.winner);
                dest.writeString(this.startTime);
                dest.writeString(this.roomId);
                dest.writeString(this.roomName);
                dest.writeString(this.lianmaiId);
                dest.writeString(this.type);
                dest.writeString(this.promoterName);
                dest.writeString(this.promoterLogo);
                dest.writeString(this.acceptorName);
                dest.writeString(this.acceptorLogo);
                // Sits between acceptorLogo and userHeadImg in the sequence. The constructor reads
                // it at the same point with readInt.
                dest.writeInt(this.userType);
                dest.writeString(this.userHeadImg);
                dest.writeString(this.headImg);
                dest.writeInt(this.lmType);
                dest.writeString(this.id);
                dest.writeString(this.shopName);
                dest.writeString(this.shopUrl);
                dest.writeString(this.shopPrice);
                dest.writeString(this.shopImg);
                dest.writeString(this.isHot);
                dest.writeString(this.shopId);
                dest.writeString(this.warnTxt);
                dest.writeInt(this.presentSort);
                dest.writeInt(this.groupNum);
                dest.writeString(this.isContinue);
                dest.writeInt(this.presentType);
                dest.writeInt(this.totalNum);
                dest.writeString(this.actName);
                dest.writeString(this.actText);
                dest.writeInt(this.activityType);
                dest.writeInt(this.source);
                dest.writeInt(this.contentType);
                dest.writeString(this.createtime);
                dest.writeString(this.coverImg);
                dest.writeString(this.title);
                dest.writeString(this.url);
                dest.writeString(this.userhead);
                dest.writeString(this.application);
                dest.writeInt(this.sendPresentUserNum);
                // Writes the list length, then each FansRankBean through its own writeToParcel.
                // Element fields are not written by this class.
                dest.writeTypedList(this.top3List);
                dest.writeString(this.activityEndTime);
                dest.writeString(this.auditTime);
                dest.writeString(this.channelId);
                dest.writeInt(this.commentType);
                dest.writeInt(this.isShield);
                dest.writeInt(this.levelType);
                dest.writeString(this.phone);
                dest.writeString(this.replyId);
                dest.writeString(this.replyUserId);
                dest.writeString(this.siteId);
                dest.writeInt(this.state);
                dest.writeString(this.toUserHeadImg);
                dest.writeString(this.toUserName);
                dest.writeString(this.txt);
                // Final write. It pairs with the final read of programId in ExtendBean(Parcel).
                dest.writeString(this.programId);
            }

            /**
             * No-argument constructor that leaves every field at its default (0 or null), for code
             * that builds the bean field by field through setters.
             */
            public ExtendBean() {
            }

            /**
             * Rebuilds an ExtendBean by consuming values in exactly the order writeToParcel
             * produced them. Normally reached through CREATOR.createFromParcel rather than called
             * directly. The Parcel must be positioned at the start of this bean's data, as
             * readParcelable arranges when it hands the Parcel over.
             */
            public ExtendBean(Parcel in) {
                this.onlineUserNums = in.readInt();
                this.sumPriseCount = in.readInt();
                this.userId = in.readString();
                this.userName = in.readString();
                this.presentId = in.readString();
                this.presentCode = in.readString();
                this.iconUrl = in.readString();
                this.presentNum = in.readInt();
                this.presentName = in.readString();
                this.invitationId = in.readString();
                this.time = in.readString();
                this.mediaId = in.readString();
                this.mediaName = in.readString();
                this.mediaLogo = in.readString();
                this.acceptorPresent = in.readInt();
                this.promoterPresent = in.readInt();
                this.presentTotal = in.readInt();
                this.acceptorId = in.readString();
                this.promoterId = in.readString();
                this.winner = in.readString();
                this.startTime = in.readString();
                this.roomId = in.readString();
                this.roomName = in.readString();
                this.lianmaiId = in.readString();
                this.type = in.readString();
                this.promoterName = in.readString();
                this.promoterLogo = in.readString();
                this.acceptorName = in.readString();
                this.acceptorLogo = in.readString();
                this.userType = in.readInt();
                this.userHeadImg = in.readString();
                this.headImg = in.readString();
                this.lmType = in.readInt();
                this.id = in.readString();
                this.shopName = in.readString();
                this.shopUrl = in.readString();
                this.shopPrice = in.readString();
                this.shopImg = in.readString();
                this.isHot = in.readString();
                this.shopId = in.readString();
                this.warnTxt = in.readString();
                this.presentSort = in.readInt();
                this.groupNum = in.readInt();
                this.isContinue = in.readString();
                this.presentType = in.readInt();
                this.totalNum = in.readInt();
                this.actName = in.readString();
                this.actText = in.readString();
                this.activityType = in.readInt();
                this.source = in.readInt();
                this.contentType = in.readInt();
                this.createtime = in.readString();
                this.coverImg = in.readString();
                this.title = in.readString();
                this.url = in.readString();
                this.userhead = in.readString();
                this.application = in.readString();
                this.sendPresentUserNum = in.readInt();
                // Uses FansRankBean.CREATOR to rebuild each element, and returns null if the
                // writer wrote a null list. The result is a fresh ArrayList, not the instance that
                // was written.
                this.top3List = in.createTypedArrayList(FansRankBean.CREATOR);
                this.activityEndTime = in.readString();
                this.auditTime = in.readString();
                this.channelId = in.readString();
                this.commentType = in.readInt();
                this.isShield = in.readInt();
                this.levelType = in.readInt();
                this.phone = in.readString();
                this.replyId = in.readString();
                this.replyUserId = in.readString();
                this.siteId = in.readString();
                this.state = in.readInt();
                this.toUserHeadImg = in.readString();
                this.toUserName = in.readString();
                this.txt = in.readString();
                // Last read. After it, the Parcel position has moved past this bean, so an
                // enclosing DetailBean or XYMsgBean can continue reading its own later fields.
                this.programId = in.readString();
            }

            /**
             * Android looks up this public static field named CREATOR by reflection when
             * readParcelable meets this class's name in a Parcel. Renaming it or making it
             * non-static breaks unparcelling of every bean that embeds an ExtendBean.
             */
            public static final Parcelable.Creator<ExtendBean> CREATOR = new Parcelable.Creator<ExtendBean>() {
                @Override
                public ExtendBean createFromParcel(Parcel source) {
                    return new ExtendBean(source);
                }

                @Override
                public ExtendBean[] newArray(int size) {
                    // Creates an empty array of the requested size. Elements start as null and are
                    // filled in by whoever is reading a Parcelable array.
                    return new ExtendBean[size];
                }
            };
        }

        /**
         * No-argument constructor leaving all four fields null, for building a DetailBean through
         * setters.
         */
        public DetailBean() {
        }

        /**
         * Reads in the same order as DetailBean.writeToParcel: accid, userName, userId, then the
         * nested bean.
         */
        public DetailBean(Parcel in) {
            this.accid = in.readString();
            this.userName = in.readString();
            this.userId = in.readString();
            // Passes ExtendBean's class loader so readParcelable can resolve the class name stored
            // by writeParcelable and find ExtendBean.CREATOR. Returns null if a null marker was
            // written.
            this.extend = in.readParcelable(ExtendBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptor is carried, directly or through ExtendBean.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accid);
            dest.writeString(this.userName);
            dest.writeString(this.userId);
            // writeParcelable stores the concrete class name and then calls
            // ExtendBean.writeToParcel with the same flags. A null extend writes only a null
            // marker.
            dest.writeParcelable(this.extend, flags);
        }

        /**
         * Looked up by reflection when readParcelable meets DetailBean, as happens when XYMsgBean
         * is read. Must remain public, static and named CREATOR.
         */
        public static final Parcelable.Creator<DetailBean> CREATOR = new Parcelable.Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel source) {
                return new DetailBean(source);
            }

            @Override
            public DetailBean[] newArray(int size) {
                // Empty array of the given size. Its slots stay null until a reader fills them.
                return new DetailBean[size];
            }
        };
    }

    /**
     * No-argument constructor leaving msg, detail and extend null and both type codes 0.
     */
    public XYMsgBean() {
    }

    /**
     * Mirrors writeToParcel step for step: msg, userType, msgType, then detail, then this bean's
     * own extend. Swapping the two int reads would silently exchange userType and msgType, because
     * both are plain ints and no error is raised.
     */
    public XYMsgBean(Parcel in) {
        this.msg = in.readString();
        this.userType = in.readInt();
        this.msgType = in.readInt();
        // The class loader lets readParcelable resolve the stored DetailBean class name.
        // DetailBean in turn reads its own nested ExtendBean before control returns here.
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
        // Reads the message-level ExtendBean. This only works because detail's data, including
        // detail.extend, has already been fully consumed by the previous call.
        this.extend = in.readParcelable(DetailBean.ExtendBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the whole tree holds only ints, strings and Parcelables without file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeInt(this.userType);
        dest.writeInt(this.msgType);
        // Writes DetailBean's class name, then its contents, which include detail.extend. A null
        // detail writes only a marker, and the reader then gets null back.
        dest.writeParcelable(this.detail, flags);
        // Written after detail, so it follows all of detail's nested data in the Parcel. The
        // constructor reads it at the same point.
        dest.writeParcelable(this.extend, flags);
    }

    /**
     * Used by Intent and Bundle extras to rebuild an XYMsgBean. Delegates to the Parcel
     * constructor, so the read order is defined in one place.
     */
    public static final Parcelable.Creator<XYMsgBean> CREATOR = new Parcelable.Creator<XYMsgBean>() {
        @Override
        public XYMsgBean createFromParcel(Parcel source) {
            return new XYMsgBean(source);
        }

        @Override
        public XYMsgBean[] newArray(int size) {
            // Empty array of the given size, as the Parcelable contract requires. Its elements
            // stay null until the caller fills them.
            return new XYMsgBean[size];
        }
    };
}
