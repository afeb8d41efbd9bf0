/*
 * Integer types of backend pushes, 301 for a video meeting and 302 for a collaborative task.
 */
package com.dravator.basic.dao.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 后台推送的类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PushType {
    int COLLABORATIVE_MEETING = 301;//视频会议
    int COLLABORATIVE_TASK_DETAIL = 302;//协同任务
}
