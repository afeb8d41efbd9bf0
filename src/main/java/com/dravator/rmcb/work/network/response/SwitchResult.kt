package com.dravator.rmcb.work.network.response

import com.dravator.basic.common.base.BaseResponse
import androidx.annotation.Keep

/**
 * Answer of switching the lessee (the tenant the journalist works for): status and message only.
 */
@Keep
class SwitchResult : BaseResponse()
