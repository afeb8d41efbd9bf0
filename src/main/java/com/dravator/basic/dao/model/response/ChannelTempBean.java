package com.dravator.basic.dao.model.response;

/**
 * Alias and subscription of a channel when the editor opened, to tell whether the user changed them.
 */
public class ChannelTempBean {

    private String alias;
    private int isDefaultSub;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }

    public ChannelTempBean(String alias, int isDefaultSub) {
        this.alias = alias;
        this.isDefaultSub = isDefaultSub;
    }

    public ChannelTempBean() {
    }
}
