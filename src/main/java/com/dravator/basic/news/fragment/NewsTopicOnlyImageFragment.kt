/*
 * This is a NewsFragment that only changes the adapter to NewsTopicOnlyImageAdapter. All loading
 * and display come from the parent.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter

import app.ui.adapter.NewsTopicOnlyImageAdapter

@Route(path = "/news/fragment/NewsTopicOnlyImageFragment")
class NewsTopicOnlyImageFragment : NewsFragment() {
    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return NewsTopicOnlyImageAdapter(context)
    }
}
