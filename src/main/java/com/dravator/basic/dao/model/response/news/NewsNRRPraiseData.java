/*
 * Adds a single int isAttend flag, with getter and setter, to CommonResponse's fields.
 */
package com.dravator.basic.dao.model.response.news;

import com.dravator.basic.common.base.CommonResponse;

public class NewsNRRPraiseData extends CommonResponse {
    private int isAttend;

    public int getIsAttend() {
        return isAttend;
    }

    public void setIsAttend(int isAttend) {
        this.isAttend = isAttend;
    }
}
