/*
 * Holds two orientation codes, 1 and 2, and the annotation itself exists only in source.
 */
package com.dravator.basic.dao.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlRecordMethod {
    int HORIZONTAL_SCREEN = 1;
    int VERTICAL_SCREEN = 2;
}
