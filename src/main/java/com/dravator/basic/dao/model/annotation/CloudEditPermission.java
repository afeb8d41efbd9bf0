/*
 * String keys for cloud editing permissions, covering the first, second and final manuscript
 * review stages, the cloud library, percentage correction, checking and draft display; as
 * interface fields they are implicitly public static final constants.
 */
package com.dravator.basic.dao.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CloudEditPermission {
    String MY_MANUSCRIPT = "myManuscript";//我的稿件
    String HANDLE_MANUSCRIPT = "handleManuscript";//处理稿件--初审
    String HANDLE_MANUSCRIPT_SECOND = "handleManuscriptSecond";//处理稿件--复审
    String HANDLE_MANUSCRIPT_THIRD = "handleManuscriptThird";//处理稿件--终审
    String MANUSCRIPT_CLOUD_LIBRARY = "manuscriptCloudLibrary";//稿件云库
    String PERCENT_ERROR_CORRECT = "percentErrorCorrect";//百分比纠错
    /**
     * The name and the value differ, so any lookup must use the value checkManuscriptEntry.
     */
    String CHAECK_MANUSCRIPT = "checkManuscriptEntry";//稿件核校
    String SHOW_DRAFT_MANUS_ENTRY = "showDraftManusEntry";//是否显示草稿
}
