/*
 * Pairs a current list and a history list of conference responses. Both start as fresh instances,
 * not null.
 */
package com.dravator.basic.dao.model.response.xiaoyu

class XiaoYuConferenceListAllResponse {
    /**
     * 当前会议
     */
    var currentList: XiaoYuConferenceListResponse? = XiaoYuConferenceListResponse()

    /**
     * 历史会议
     */
    var historyList: XiaoYuConferenceListResponse? = XiaoYuConferenceListResponse()
}
