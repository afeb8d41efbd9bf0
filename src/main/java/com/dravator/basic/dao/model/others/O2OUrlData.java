package com.dravator.basic.dao.model.others;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Server answer carrying the login URL of a local-life page.
 */
public class O2OUrlData extends BaseResponse {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
