/*
 * Entry for a multi-type adapter list: itemType selects the row kind, alongside an optional
 * organisation, an optional person and a mutable editType.
 */
package com.dravator.basic.dao.model.response.group

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrgSystemData(
    override val itemType: Int,
    val childOrg: OrgData? = null,
    val orgPerson: OrgUserBean? = null,
    var editType: Int = 0
) : MultiItemEntity
