package com.dravator.basic.dao.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 平台领导：政、人
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LeaderType {
    /**
     * 政府
     */
    int GOVERNMENT = 1;
    /**
     * 政协
     */
    int CPPCC = 2;
    /**
     * 人大
     */
    int NPC = 3;
    /**
     * 纪委
     */
    int COMMITTEE = 4;
}
