/*
 * Handling status codes rise from 10 through 20 to 50 in the order pending, in progress, closed.
 */
package com.dravator.basic.dao.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventHandleStatus {
    /**
     * 待处理
     */
    int TO_BE_HANDLE = 10;
    /**
     * 处理中
     */
    int HANDLING = 20;
    /**
     * 已结 / 已结束
     */
    int END = 50;
}
