/*
 * Supplies user details to UserInfoProvider callers: getUserId returns the avatarUrl field,
 * getUserToken returns the phone field, and getUserName returns userName.
 */
package app.user;

import app.gift.UserInfoProvider;

public class UserInfo implements UserInfoProvider {
    public String userName;
    public String avatarUrl;
    public String phone;

    /**
     * The arguments come in the order avatar URL, user name, phone.
     */
    public UserInfo(String avatarUrl, String userName, String phone) {
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.phone = phone;
    }

    @Override
    public String getUserId() {
        return avatarUrl;
    }

    @Override
    public String getUserToken() {
        return phone;
    }

    @Override
    public String getUserName() {
        return userName;
    }
}
