package com.dravator.basic.dao.model.response.search;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Keywords suggested for what the user has typed so far. Only the BaseResponse fields travel
 * through a Parcel.
 */
public class SearchKeywordResponse extends BaseResponse {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
