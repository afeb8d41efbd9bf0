package com.dravator.xinhuasdk.ossUpload.service;

/**
 * 描述 ：任务service各种状态的key
 */
public class UploadConstants {
    // 任务旧状态的key
    public static final String OLD_STATE_KEY = "TASK_UPLOAD_OLD_STATE";
    // 任务当前状态的key
    public static final String CURRENT_STATE_KEY = "TASK_UPLOAD_CURRENT_STATE";
    // 任务整体进度的key
    public static final String ALL_PROGRESS_KEY = "TASK_UPLOAD_ALL_PROGRESS";
    // 单个任务进度的key
    public static final String EACH_PROGRESS_KEY = "TASK_UPLOAD_EACH_PROGRESS";
    // 任务结果列表的key
    public static final String OSS_RET_LIST_KEY = "TASK_UPLOAD_OSS_RET_LIST";
    // 任务结果的key
    public static final String OSS_RET_KEY = "TASK_UPLOAD_OSS_RET";
    // 是否开启通知栏的key
    public static final String ENABLE_NOTIFICATION_KEY = "ENABLE_NOTIFICATION";
    //任务ID
    public static final String TASK_ID_KEY = "TASK_ID";
    //任务ID列表
    public static final String TASK_ID_LIST_KEY = "TASK_ID_LIST";
    //任务本地路径
    public static final String LOCAL_URL_KEY = "TASK_UPLOAD_LOCAL_URL";

}
