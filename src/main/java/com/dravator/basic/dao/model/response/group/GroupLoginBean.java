package com.dravator.basic.dao.model.response.group;

/**
 * The account a phone logs in to in the group service.
 */
public class GroupLoginBean {

    public GroupLoginBean() {
    }
}
