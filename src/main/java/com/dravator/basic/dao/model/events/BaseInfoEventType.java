package com.dravator.basic.dao.model.events;

/**
 * o2o基类常用信息事件类型
 */
public interface BaseInfoEventType {
    /**
     * 刷新页面
     */
    int REFRESH = 1;
    /**
     * 刷新点赞
     */
    int REFRESH_PARISE = 2;
    /**
     * 刷新自办节目评论列表
     */
    int REFRESH_COMMNUITY_LIST = 3;
    /**
     * 刷新自办节目私有信箱列表
     */
    int REFRESH_E_MESSAGE_LIST = 4;
    /**
     * 地图列表刷新
     */
    int MAP_REFRESH = 5;
    /**
     * 刷新邻里圈列表
     */
    int REFRESH_ERIGHBOR_LIST = 6;
    /**
     * 未读信息
     */
    int UN_READ_STATUS = 7;
    /**
     * 地图切换街道
     */
    int MAP_STREET_REFRESH = 8;
    /**
     * 刷新街道心愿列表
     */
    int REFRESH_WISH_LIST = 9;
    /**
     * 集中提单地图切换街道
     */
    int BURSTSUBMIT_STREET_REFRESH = 10;
    /**
     * 我的切换街道
     */
    int MINE_STREET_REFRESH = 11;
    /**
     * 图片预览
     */
    int PHOTO_PREVIEW = 12;

}
