/*
 * Holds four string codes for live resolution; SOURCE retention drops the annotation after
 * compiling, leaving only the inlined constants.
 */
package com.dravator.basic.dao.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlLiveResolution {
    String SUPER_DEFINITION = "lp_ud";
    String FLUENT_DEFINITION = "lp_ld";
    String STANDARD_DEFINITION = "lp_sd";
    String HIGH_DEFINITION = "lp_hd";
}
