/*
 * Gson TypeToken subclass that carries the generic type XhJsSendMailBean for deserialization.
 */
package com.dravator.basic.core.js

import com.dravator.basic.dao.model.others.jsbridge.XhJsSendMailBean
import com.google.gson.reflect.TypeToken

class SendMailCallback : TypeToken<XhJsSendMailBean>() {
}
