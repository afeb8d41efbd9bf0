/*
 * Gson TypeToken subclass that carries the generic type XhJsMakeMsmBean for deserialization.
 */
package com.dravator.basic.core.js

import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeMsmBean
import com.google.gson.reflect.TypeToken

class MakeMsmCallback : TypeToken<XhJsMakeMsmBean>() {
}
