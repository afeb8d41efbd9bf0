package com.dravator.basic.dao.model.response.user;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * Page of push messages; paging fields come from BaseListResponse. list stays null if the payload
 * omits it.
 */
public class PushMessageResponse extends BaseListResponse {
    private List<PushMsgChildEntity> list;

    public List<PushMsgChildEntity> getList() {
        return list;
    }

    public void setList(List<PushMsgChildEntity> list) {
        this.list = list;
    }

    /**
     * No more data once the page just read is the last one.
     */
    public boolean isNoMoreData() {
        return getPageNum() >= getPages();
    }
}
