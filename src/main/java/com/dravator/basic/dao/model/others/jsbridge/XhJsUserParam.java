/*
 * Pairs a free-form parameter string with an XhJsUserInfoBean, the same user model that
 * GetUserInfoBean exposes. Both are null until set.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * <p>
 * Description:user  param
 *
 */
public class XhJsUserParam {

    private String parameter;

    private XhJsUserInfoBean userInfo;

    public String getParameter() {
        return this.parameter;
    }

    public XhJsUserInfoBean getUserInfo() {
        return this.userInfo;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setUserInfo(XhJsUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
