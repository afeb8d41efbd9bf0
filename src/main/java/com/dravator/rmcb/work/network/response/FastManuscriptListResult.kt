/*
 * Wraps a list of manuscript beans as a list response.
 */
package com.dravator.rmcb.work.network.response

import com.dravator.basic.common.base.BaseListResponse

data class FastManuscriptListResult (
        var list : List<FastManuscriptBean>
    ) : BaseListResponse()
