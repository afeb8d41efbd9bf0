/*
 * A plain holder that does not implement Parcelable. It pairs a channel id and name with a list of
 * ColumnBean entries.
 */
package com.dravator.rmcb.dao.model.response.work;

import java.util.List;

public class SelectChannelBean {
    private String channelId;
    private String channelName;
    /**
     * columnList stays null until setColumnList is called. The getter returns the stored list
     * itself, so a caller that changes it also changes this bean.
     */
    private List<ColumnBean> columnList;


    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public List<ColumnBean> getColumnList() {
        return columnList;
    }


    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setColumnList(List<ColumnBean> columnList) {
        this.columnList = columnList;
    }
}
