/*
 * Copies intent extras into a NewsRecommendListActivity: the "contentId" string and the parcelable
 * "result" article. When the intent or an extra is missing, the field keeps its current value.
 * Passing any other target type throws IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import router.RouterManager

class `NewsRecommendListActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService?=null

    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        val targetParameter = target as? NewsRecommendListActivity?:
            throw IllegalStateException("The target that needs to be injected must be NewsRecommendListActivity, please check\n" +
                    "            your code!")
        targetParameter.run {
            contentId = targetParameter.intent?.extras?.getString("contentId",targetParameter.contentId)?:targetParameter.contentId
            articleDetail = targetParameter.intent?.getParcelableExtra<ArticleDetailResult>("result")?:targetParameter.articleDetail
        }
    }

}
