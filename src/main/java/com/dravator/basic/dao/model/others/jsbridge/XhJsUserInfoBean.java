/*
 * A flat user record passed over the JS bridge, with every field held as a String, including the
 * verification state. GetUserInfoBean and XhJsUserParam each hold one in a field named userInfo.
 * The class only stores values and does not fill itself from the app's UserInfoBean, so any
 * copying between the two models is outside this class.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * <p>
 * Description:用户信息
 *
 */
public class XhJsUserInfoBean {

    private String email;

    /**
     * A verification state kept as text, so callers compare strings rather than test a boolean.
     */
    private String isVerify;

    private String m2ouid;

    private String picurl;

    private String real_name;

    /**
     * Stored independently of real_name; setting one never changes the other.
     */
    private String real_name_certificate;

    private String telephone;

    /**
     * Returned exactly as set; the bean neither checks nor transforms the value.
     */
    private String userTokenKey;

    /**
     * Independent of userid and username; the bean never derives any of these three from another.
     */
    private String user_identification;

    private String userid;

    private String username;

    public String getEmail() {
        return this.email;
    }

    public String getIsVerify() {
        return this.isVerify;
    }

    public String getM2ouid() {
        return this.m2ouid;
    }

    public String getPicurl() {
        return this.picurl;
    }

    public String getReal_name() {
        return this.real_name;
    }

    public String getReal_name_certificate() {
        return this.real_name_certificate;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public String getUserTokenKey() {
        return this.userTokenKey;
    }

    public String getUser_identification() {
        return this.user_identification;
    }

    public String getUserid() {
        return this.userid;
    }

    public String getUsername() {
        return this.username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public void setM2ouid(String m2ouid) {
        this.m2ouid = m2ouid;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setReal_name_certificate(String real_name_certificate) {
        this.real_name_certificate = real_name_certificate;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserTokenKey(String userTokenKey) {
        this.userTokenKey = userTokenKey;
    }

    public void setUser_identification(String user_identification) {
        this.user_identification = user_identification;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
