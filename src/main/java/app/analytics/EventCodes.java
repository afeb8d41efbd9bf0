/*
 * Event codes passed to EventTracker.sendEvent and trackDuration to identify each analytics event;
 * each comment names the user action. COMMENT_PUBLISH and COMMENT_SUBMIT hold the same code, so a
 * receiver cannot tell those two apart by code alone.
 */
package app.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files, while the String constants stay usable
 * as ordinary interface constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EventCodes {

    // 客户端启动
    String APP_START = "AS0000";
    // 导航栏点击
    String NAV_BAR_CLICK = "10001";
    // 点击搜索
    String SEARCH_CLICK = "A0013";
    // 频道切换
    String CHANNEL_SWITCH = "20001";
    // 新闻列表点击
    String NEWS_LIST_CLICK = "20002";
    // 频道停留时长
    String CHANNEL_STAY = "APS0021";
    // 文章评论成功
    String COMMENT_PUBLISH = "A0023";
    // 点击点赞
    String PRAISE = "A0021";
    // 点击收藏
    String COLLECT = "A0024";
    // 取消收藏
    String UNCOLLECT = "A0124";
    // 分享到xx成功
    String SHARE = "A0022";
    // 复制链接
    String COPY_LINK = "A0030";
    // 页面停留时长
    String PAGE_STAY = "APS0010";
    // 发表评论
    String COMMENT_SUBMIT = "A0023";
    // 刪除评论
    String COMMENT_DELETE = "A0123";
    // 点击服务
    String SERVICE_CLICK = "30001";
    // 服务页停留时长
    String SERVICE_STAY = "APS0007";
    // 推送消息打开
    String PUSH_OPEN = "40001";
}
