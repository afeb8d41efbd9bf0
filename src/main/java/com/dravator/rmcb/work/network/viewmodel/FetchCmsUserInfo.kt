/*
 * Suspends on the repository's CMS user info call and returns that result without change.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.CmsUserInfoResult

suspend fun fetchCmsUserInfo(
    repository: WorkRepository
): CmsUserInfoResult {
    return repository.getCmsUserInfo()
}
