/*
 * Describes one organisation node, whose optional children list holds further OrgData and so forms
 * a tree. Only id has no default, so every construction must supply it.
 */
package com.dravator.basic.dao.model.response.group

data class OrgData(
    val accepted: Int = 0,
    val areaId: String = "",
    val children: List<OrgData>? = null,
    val classify: Int = 1,
    val createTime: String = "",
    val id: String,
    val isCreateDept: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val needAcceptNotice: Int = 0,
    val needAcceptTask: Int = 0,
    val orgNumber: Int = 0,
    val orgType: Int = 1,
    val pid: String = "",
    val pushStoryChannel: String = "",
    val type: Int = 1
)
