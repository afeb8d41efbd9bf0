/*
 * Carries one flag for a user-info request; goLogin starts true and stays true unless a caller
 * clears it.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * <p>
 * Description:用户信息调用
 *
 */
public class GetUserInfoParam {

    private boolean goLogin = true;

    public boolean isGoLogin() {
        return this.goLogin;
    }

    public void setGoLogin(boolean goLogin) {
        this.goLogin = goLogin;
    }
}
