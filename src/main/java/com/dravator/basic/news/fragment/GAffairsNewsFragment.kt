/*
 * Runs a news channel that puts a fixed row of three channel shortcuts (header type 20008) in the
 * on-banner area, and a topic list under the banner. The topic list is fetched from a fixed JSON
 * URL and filtered on the IO thread down to items with contentType 21. On the main thread it is
 * shown as header type 20004, or that header is removed when nothing is left. The news pages come
 * from the presenter; each page result fetches the topics again, which proceeds only while pageNum
 * is at most 1.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle
import android.view.View

import app.api.NewsApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.news.R

import app.channel.LifecycleBinder
import app.channel.ResponseParser

import io.reactivex.disposables.Disposable

import okhttp3.ResponseBody

import app.util.ResUtils

@Route(path = "/news/fragment/GAffairsNewsFragment")
class GAffairsNewsFragment : NewsFragment() {
    override fun requestChannelList() {
        // For example, pageNum 2 returns here, so the topic header is only fetched for the first
        // page.
        if (pageNum > 1) {
            return
        }
        val newsApi = RetrofitManager.getInstance().createService(NewsApi::class.java)
        // "policyservice" is put into the %s path segment of the URL template.
        val url = String.format("https://content.example/json/channel/%s/list.json", "policyservice")
        newsApi.fetchBaseUrlNav(url)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { responseBody: ResponseBody ->
                val newsContentResult = ResponseParser.parseNewsContent(responseBody)
                val list = newsContentResult.list
                // 仅保留 contentType 为 21 的条目
                if (list != null && !list.isEmpty()) {
                    // Removes in place through the iterator, which avoids
                    // ConcurrentModificationException; the parsed list must be mutable. Example:
                    // contentTypes [21, 5, 21] become [21, 21].
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val newsItemBean = iterator.next()
                        if (newsItemBean.getContentType() != 21) {
                            iterator.remove()
                        }
                    }
                }
                newsContentResult
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindViewOrFragment(null, this@GAffairsNewsFragment))
            .subscribe(object : io.reactivex.Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(newsContentResult: NewsContentResult) {
                    val topicList = newsContentResult.list
                    if (topicList != null && !topicList.isEmpty()) {
                        // A non-empty list makes the recycler visible and inserts or updates the
                        // type-20004 header.
                        belowBannerRecycler.setVisibility(View.VISIBLE)
                        val channelHeaderData = ChannelHeaderData(
                            20004,
                            topicList
                        )
                        belowBannerAdapter.insertOrUpdate(true, channelHeaderData)
                    } else {
                        // An empty or null list removes the header but leaves the recycler's
                        // visibility unchanged.
                        belowBannerAdapter.removeByType(20004)
                    }
                    // The empty state is recomputed after the header changes, because the topic
                    // header itself counts as content.
                    updateEmptyState()
                }

                // Errors are dropped, so the header keeps whatever it showed before.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun getData() {
        val channelBean = getChannel()
        // With no channel, no news request is sent and the list stays as it was.
        if (channelBean != null) {
            presenter.requestNewsData(true, false, false, channelBean, pageNum)
        }
    }

    override fun handleNewsListResult(listResult: NewsContentResult) {
        // Runs for every page result, but requestChannelList returns early once pageNum is above
        // 1.
        requestChannelList()
        noMoreData(listResult.noMoreData())
        handleNewsList(listResult.list)
        // Recomputed after the list is replaced, so the header and the list are both counted.
        updateEmptyState()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        initBannerView()
        val list: MutableList<ChannelBean> = ArrayList()
        val channelBean = ChannelBean()
        channelBean.setName(getString(R.string.lj_leader))
        channelBean.setAlias("lj_leader")
        ResUtils.getDrawableId(context, "icon_main_header_bottom")
        channelBean.setThumb("icon_lj_leader")
        // The three shortcuts are added in a fixed order, leader, institution, policy, and the row
        // shows them in that order.
        list.add(channelBean)
        val channelBean2 = ChannelBean()
        channelBean2.setName(getString(R.string.lj_institution))
        channelBean2.setAlias("lj_institution")
        channelBean2.setThumb("icon_lj_institution")
        list.add(channelBean2)
        val channelBean3 = ChannelBean()
        channelBean3.setName(getString(R.string.lj_policy))
        channelBean3.setAlias("lj_policy")
        channelBean3.setThumb("icon_lj_policy")
        list.add(channelBean3)
        val channelHeaderData =
            ChannelHeaderData(20008, list)
        onBannerRecycler.setVisibility(View.VISIBLE)
        // The type-20008 header is built once per initWidget call from these local beans, not from
        // the network.
        onBannerAdapter.addOrUpdate(channelHeaderData)
    }

    override fun onLazyLoadResume() {
        // The base class's onLazyLoadResume is not called; every lazy resume shows loading and
        // refreshes from the first page.
        showLoading()
        onRefresh(refreshLayout)
    }
}
