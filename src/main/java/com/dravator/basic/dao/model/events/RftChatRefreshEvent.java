/*
 * Groups a channel id, a program id and an int type into one value, all set in the single
 * constructor and each replaceable through its own setter.
 */
package com.dravator.basic.dao.model.events;

public class RftChatRefreshEvent {

    private String channelId;
    private String mProgramId;
    /**
     * Any int is accepted; this class defines no named values for it.
     */
    private int mType;

    public RftChatRefreshEvent(String channelId, String mProgramId, int mType) {
        this.channelId = channelId;
        this.mProgramId = mProgramId;
        this.mType = mType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getmProgramId() {
        return mProgramId;
    }

    public int getmType() {
        return mType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setmProgramId(String mProgramId) {
        this.mProgramId = mProgramId;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
