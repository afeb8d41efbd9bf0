/*
 * Describes one timed activity shown over a video and serves as an item for a multi-type list
 * adapter. Scheduling and display settings are stored as delivered, while videoTime holds the
 * current playback position. isTips compares videoTime with displayStartTime, and both getItemType
 * and getTipTxt build on that comparison. So the phase and the countdown text change whenever
 * setVideoTime is called.
 */
package com.dravator.basic.dao.model.response.video;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoActivityBean implements MultiItemEntity {
    /**视频链接的MD5*/
    private String videoUrlMd5;
    private String videoUrl;       //视频链接


    /**活动ID*/
    private String id;

    /** 展示时间， 从播放开始到n时刻， 显示为提示， 从n时刻开始显示活动 */
    private long tipBeforeTime;     // 活动提示显示起始 时间 单位： 秒
    private long tipBeforeSecond;   // 活动显示持续时间 单位： 秒

    /**展示类型*/
    private int tipType;            // 展示类型 :  1-提示，2-活动

    /**提示内容*/
    private String tipTxt;         // 提示文案
    private int tipIconType;       // 提示图标类型 ： 1 - type01 ,2 - type02


    /**活动类型*/
    private int activityType;         // 活动类型： 1-投票，2-抽奖，3-报名，4-链接
    private String activityUrl;       // 活动H5地址
    /**投票活动显示类型：默认1， 小图标，2-大图标*/
    private int popupType;

    /**投票活动的默认位置 1-正中， 2-底部*/
    private int popupPosition;

    /**开始时间 ：yyyy-MM-dd HH:mm:ss*/
    private String startTime;       // 活动开始时间
    /**结束时间 ：yyyy-MM-dd HH:mm:ss*/
    private String endTime;         // 活动结束时间
    private String title;           // 活动名称
    private String coverImg;        // 活动头图
    private int state;              // 活动状态: 1-未开始，2-进行中，3-已结束


    /**
     * Compared with and subtracted from displayStartTime, so it must use the same unit, seconds.
     */
    private long videoTime;           // 己方传递的视频时间


    /**
     * This class declares no setter for either display field. If nothing else assigns them they
     * stay 0, and then isTips is false for any videoTime of 0 or more.
     */
    private long displayStartTime;      // 非接口字段 ： 活动开始时间 秒为单位
    private long displayEndTime;        // 非接口字段 ： 活动结束时间 秒为单位

    /**活动展示类型*/
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowType{
        /**
         * Members of an annotation type are implicitly public static final ints. SOURCE retention
         * means the annotation itself is dropped at compile time.
         */
        int TIPS = 1;
        int ACTIVITY = 2;
    }

    /** 1-投票，2-抽奖，3-报名，4-链接*/
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityType{
        /**
         * These values match the numbering in the activityType field's comment, 1 to 4.
         */
        int VOTE = 1;//1-投票
        int LOTTERY = 2;//2-抽奖
        int SIGN_UP = 3;//3-报名
        int LINK = 4;//4-链接
    }

    /**
     * True while playback is before the activity's start. For example, videoTime 10 and
     * displayStartTime 30 give true; at videoTime 30 or later it gives false.
     */
    public boolean isTips() {
        return videoTime < displayStartTime;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // The view type is 1 (VOTE) during the tip phase and 2 (LOTTERY) once the start is
        // reached. These numbers coincide with ShowType.TIPS and ShowType.ACTIVITY, so the adapter
        // sees two view types, and which one depends on videoTime, not on activityType.
        return isTips() ? ActivityType.VOTE : ActivityType.LOTTERY;
    }

    public int getPopupPosition() {
        return popupPosition;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public long getTipBeforeSecond() {
        return tipBeforeSecond;
    }

    public long getTipBeforeTime() {
        return tipBeforeTime;
    }

    public int getTipIconType() {
        return tipIconType;
    }

    public String getTipTxt() {
        // The countdown is displayStartTime minus videoTime. With 30 and 10, an empty tipTxt
        // yields the default text with 20, and "还有{n}秒" becomes "还有20秒", because String.replace
        // substitutes every "{n}". After the start the number turns negative.
        if (TextUtils.isEmpty(tipTxt))
            return "距离活动还有" +  (displayStartTime - videoTime) + "秒";
        else if (tipTxt.contains("{n}"))
            return tipTxt.replace("{n}", String.valueOf(displayStartTime - videoTime));
        // A non-empty text without the "{n}" placeholder is returned unchanged and has no
        // countdown.
        return tipTxt;
    }

    public int getTipType() {
        return tipType;
    }

    public String getTitle() {
        return title;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlMd5() {
        return videoUrlMd5;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPopupPosition(int popupPosition) {
        this.popupPosition = popupPosition;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTipBeforeSecond(long tipBeforeSecond) {
        this.tipBeforeSecond = tipBeforeSecond;
    }

    public void setTipIconType(int tipIconType) {
        this.tipIconType = tipIconType;
    }

    public void setTipTxt(String tipTxt) {
        this.tipTxt = tipTxt;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlMd5(String videoUrlMd5) {
        this.videoUrlMd5 = videoUrlMd5;
    }

    public String getCoverImg() {
        return coverImg;
    }


    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public long getDisplayEndTime() {
        return displayEndTime;
    }

    public long getDisplayStartTime() {
        return displayStartTime;
    }

}
