/*
 * Holds a mutable list of untyped elements as a data class.
 */
package com.dravator.basic.dao.model.others.jsbridge

data class JsList(var list: List<Any>)
