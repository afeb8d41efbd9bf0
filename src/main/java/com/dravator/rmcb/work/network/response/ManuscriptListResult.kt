/*
 * Wraps a list of ManuscriptBean items as a BaseListResponse subclass.
 */
package com.dravator.rmcb.work.network.response

import com.dravator.basic.common.base.BaseListResponse

data class ManuscriptListResult(
    var list: List<ManuscriptBean>
) : BaseListResponse()
