/*
 * Turns the profile map returned by a social-login SDK into ThirdLoginParams. It picks the user id
 * key and a platform code, maps the gender text to a number, and attaches the push client id as
 * the device token; for QQ it also adds the app key from manifest meta-data.
 */
package com.dravator.basic.core.utils;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;

import java.util.Map;

import app.channel.AppConfig;
import app.util.AppMetaData;

/**
 * 第三方登录工具类
 */
public class ThirdPartyLoginHelper {

    /**
     * 根据第三方登录的数据组装
     * @param share_media 第三方平台
     * @param data 获取到的数据对象
     * @return 第三方登录参数
     */
    public static ThirdLoginParams buildThirdLoginParams(Context context, SHARE_MEDIA share_media, Map<String, String> data) {
        // Reads "openid" only when openid login is enabled and the platform is not SINA; otherwise
        // it reads "uid". SINA therefore always uses "uid".
        String openId = data.get((AppConfig.isOpenIdLogin() && share_media != SHARE_MEDIA.SINA) ? "openid" : "uid") ;
        String name = data.get("name");
        String gender = data.get("gender");
        String iconUrl = data.get("iconurl");
        String refreshToken = data.get("refreshToken");
        String accessToken = data.get("accessToken");
        // Any platform other than WEIXIN, QQ or SINA leaves the type as an empty string.
        String platform = "";
        if (share_media == SHARE_MEDIA.WEIXIN) {
            platform = "wx";
        } else if (share_media == SHARE_MEDIA.QQ) {
            platform = "qq";
        } else if (share_media == SHARE_MEDIA.SINA) {
            platform = "wb";
        }

        // "男" gives 1, "女" gives 2, and anything else, including a missing value, gives 0. The
        // result is sent as text, for example "1".
        int sex = 0;
        if ("男".equals(gender)) {
            sex = 1;
        } else if ("女".equals(gender)) {
            sex = 2;
        }

        ThirdLoginParams params = new ThirdLoginParams();
        params.setHeadimg(iconUrl);
        params.setSex(sex + "");
        params.setUsername(name);
        params.setOpenid(openId);
        params.setType(platform);
        //推送id
        params.setDeviceToken(PushManager.getInstance().getClientid(context));
        params.setRefreshToken(refreshToken);
        params.setAccessToken(accessToken);
        // Only QQ logins carry the consumer key, read from the QQ_APPID meta-data entry.
        if (share_media == SHARE_MEDIA.QQ) {
            params.setOauthConsumerKey(AppMetaData.getMetaData("QQ_APPID"));
        }

        return params;
    }
}
