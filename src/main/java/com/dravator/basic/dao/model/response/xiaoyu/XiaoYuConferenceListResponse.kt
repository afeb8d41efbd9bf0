/*
 * Binds PriraLorBaseResponse to XiaoYuConferenceListData and adds no members of its own.
 */
package com.dravator.basic.dao.model.response.xiaoyu

import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse

class XiaoYuConferenceListResponse : PriraLorBaseResponse<XiaoYuConferenceListData>()
