package com.dravator.basic.dao.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 帖子状态, 1待审核, 2审核通过, 3审核不通过, 4删除
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PostState {
    /**
     * 待审核
     */
    int TO_AUDIT = 1;
    /**
     * 审核通过
     */
    int AUDITED = 2;
    /**
     * 审核不通过
     */
    int AUDIT_FAIL = 3;
    /**
     * 删除
     */
    int DELETE = 4;
}
