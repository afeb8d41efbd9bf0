/*
 * Integer codes 1 through 7 name the kind of content being reported, from news to forum; only the
 * constant values outlive compilation.
 */
package com.dravator.basic.dao.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TipOffType {
    /**
     * 新闻
     */
    int NEWS = 1;
    /**
     * 我的订阅
     */
    int MEDIA = 2;
    /**
     * 自媒体内容
     */
    int MEDIA_CONTENT = 3;
    /**
     * 融媒体
     */
    int RFT = 4;
    /**
     * 直播
     */
    int LIVE = 5;
    /**
     * 聚媒体
     */
    int INTERACTIVE = 6;
    /**
     * 论坛
     */
    int FORUM = 7;
}
