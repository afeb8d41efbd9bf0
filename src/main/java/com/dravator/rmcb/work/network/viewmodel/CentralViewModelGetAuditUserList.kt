/*
 * A no-argument suspending wrapper whose return type is inferred from auditUserList.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

internal suspend fun WorkRepository.getAuditUserListRequest() =
    auditUserList()
