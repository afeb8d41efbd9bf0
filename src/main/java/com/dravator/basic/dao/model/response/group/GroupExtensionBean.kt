/*
 * Holds a nullable id, name and type, which default to empty strings and zero.
 */
package com.dravator.basic.dao.model.response.group

class GroupExtensionBean(val id: String? = "", val name: String? = "", val type: Int? = 0)
