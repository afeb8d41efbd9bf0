/*
 * Pairs a group id with a single string of user ids for a group-member request, read and written
 * through plain accessors.
 */
package com.dravator.basic.dao.model.params.group;

public class NewGroupUserListParam {

    private String groupId;
    /**
     * 逗号分隔的用户id
     */
    private String userIds;

    public String getGroupId() {
        return groupId;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
