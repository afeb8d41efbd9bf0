/*
 * Mutable record of one live business item; every field is nullable and defaults to null, so it
 * can be built with no arguments.
 */
package com.dravator.basic.dao.model.response.live

data class LiveBusinessData(
    var id: String? = null,
    var name: String? = null,
    var shop: String? = null,
    var prize: String? = null, //真实价格
    var prizeFake: String? = null, // 虚假价格
    var pic: String? = null,
    var url: String? = null
)
