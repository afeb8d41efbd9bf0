package com.dravator.basic.dao.model.params.group

/**
 * 创建群组参数
 */
class CreateGroupParam(
    val name: String,
    val userIds: List<String>
)
