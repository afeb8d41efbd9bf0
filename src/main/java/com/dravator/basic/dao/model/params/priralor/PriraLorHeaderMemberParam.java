/*
 * Holds one member's display data: avatar, id, nickname and mobile number. They are plain strings
 * with matching accessors and no checks, so null values are kept as given.
 */
package com.dravator.basic.dao.model.params.priralor;

public class PriraLorHeaderMemberParam {

    private String memberAvatar;
    private String memberId;
    private String memberNickname;
    private String mobile;

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    /**
     * The number is stored as given; no format check is made.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
