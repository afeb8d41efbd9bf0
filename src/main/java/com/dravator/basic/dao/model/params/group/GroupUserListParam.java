/*
 * Plain holder for a group's member-list request: a group id, a user id, a self-organisation flag
 * and a user id list kept as one string. It has no map or Parcel conversion of its own.
 */
package com.dravator.basic.dao.model.params.group;

public class GroupUserListParam {
    /**
     * 是否为所属机构（1是，他人获取时为非必传项）
     */
    private int isSelfOrg;
    /**
     * 群组id
     */
    private String groupId;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户如果在添加人的时候可以传。获取时不需要传
     */
    private String userIdList;

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returns 0 unless setIsSelfOrg was called, because the int field has no other initial value.
     */
    public int getIsSelfOrg() {
        return isSelfOrg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdList() {
        return userIdList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsSelfOrg(int isSelfOrg) {
        this.isSelfOrg = isSelfOrg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdList(String userIdList) {
        this.userIdList = userIdList;
    }
}
