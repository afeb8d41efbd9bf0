/*
 * Carries one page of PostCommentData along with isLastPage, pageNum and pages for paging; as a
 * data class, its equality compares all four constructor properties.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentListResponse(val isLastPage: Boolean, val pageNum: Int, val pages: Int, val list: MutableList<PostCommentData>) : BaseResponse()
