/*
 * Holds the user data passed back through the JS bridge. It extends the SDK's JsUserInfo with two
 * nested user objects: a flat bridge-side record and the app's own user info model.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

import net.dravator.jssdk.JsUserInfo;

/**
 * <p>
 * Description:getuserinfo bean
 *
 */
public class GetUserInfoBean extends JsUserInfo {

    private XhJsUserInfoBean userInfo;

    private UserInfoBean info;

    public UserInfoBean getInfo() {
        return info;
    }

    public XhJsUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setInfo(UserInfoBean info) {
        this.info = info;
    }

    public void setUserInfo(XhJsUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
