/*
 * Singleton action that wraps the URL in WebBean(4, "", url) and routes to /main/url. The bean is
 * passed as web_bean, with getHtmlTitle set to true. A null url is passed into the bean unchanged.
 */
package com.dravator.basic.core.js

import com.dravator.basic.dao.model.others.WebBean
import router.RouterManager

object OpenLocalPageAction: (String?) -> Unit {
    override fun invoke(url: String?) {
        val webBean = WebBean(4, "", url)
        RouterManager.getInstance().build("/main/url").withParcelable("web_bean", webBean)
            .withBoolean("getHtmlTitle", true).navigation()
    }

}
