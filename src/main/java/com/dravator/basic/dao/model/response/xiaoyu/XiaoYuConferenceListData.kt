/*
 * One page of conference records, with total and pages counts.
 */
package com.dravator.basic.dao.model.response.xiaoyu

class XiaoYuConferenceListData(
    val total: Int,
    val pages: Int,
    val records: List<XiaoYuConferenceBean>,
)
