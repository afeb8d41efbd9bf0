/*
 * Holds a name, a contentType string and a mutable check flag for one manuscript type.
 */
package com.dravator.rmcb.dao.model

class ManuscriptTypeBean(var name: String, var contentType: String, var check: Boolean)
