package com.dravator.basic.dao.model.response.search;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * One page of search results: the items sit in data.list. Only the BaseResponse fields travel
 * through a Parcel.
 */
public class SearchBaseListResponse<T> extends BaseResponse {

    private DataBean<T> data;

    public DataBean<T> getData() {
        return data;
    }

    /**
     * The page of items.
     */
    public static class DataBean<T> {

        private List<T> list;

        public List<T> getList() {
            return list;
        }
    }
}
