/*
 * Shows a paged list of feedback entries fetched through RemoteApi.getFeedbackList, with
 * pull-to-refresh, load-more and a floating button for adding a new entry. initData, onRefresh and
 * onLoadMore all funnel into loadFeedbacks, which reads the base class's pageIndex2 and pageSize,
 * fetches on the IO scheduler and delivers on the main thread. The shared isRefreshing flag
 * decides whether a page replaces the adapter's list or is appended to it. The add button returns
 * here with a result, and RESULT_OK triggers a refresh. Tapping a row hands the item to the detail
 * route.
 */
package com.dravator.basic.me.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.RemoteApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.response.feedback.FeedbackResponse
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.FeedBackListAdapter
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import emptyload.EmptyLoad
import io.reactivex.disposables.Disposable
import app.channel.LifecycleBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.schedulers.Schedulers
import app.user2.UserManager

@Route(path = "/me/FeedBackListActivity")
class FeedBackListActivity :
    BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {


    /**
     * Rows are separated by a thin divider with side margins, and showLastDivider also draws one
     * under the final row.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .marginResId(R.dimen.dimen12)
            .showLastDivider()
            .build()
    }

    /**
     * The empty/loading view overlays layContent, and its retry action goes back into the base
     * class's onRetry.
     */
    override fun buildEmptyLoadView(): EmptyLoad {
        return EmptyLoad.startBuilder().setTarget(baseTitleBinding.layContent).setOnRetryListener { onRetry() }.build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return FeedBackListAdapter()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        floatView.background = ContextCompat.getDrawable(context, R.color.login_register_bg)
        titleBar.apply {
            visibility = View.VISIBLE
            setLeftBtn(
                0,
                R.drawable.ic_back_black,
                {
                    finish()
                }
            )
            setTitle(R.string.m_string_feedback)
        }

        // The add button is attached to viewContent with FrameLayout params, so it floats over the
        // list instead of scrolling with it.
        baseTitleBinding.viewContent.apply {
            val add = ImageView(this@FeedBackListActivity).apply {
                setImageResource(R.drawable.ic_add_feedback)
                onClick {
                    // Checks run in order: an invalid id prompts login, a valid id with an
                    // incomplete profile opens phone binding, and only when both pass is the
                    // editor opened.
                    if (UserManager.getInstance().isIdValid) {
                        if (UserManager.getInstance().isProfileComplete) {
                            this@FeedBackListActivity.launchActivityForResult(
                                intentFor<FeedBackActivity>()
                            ) { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    // The reload goes through onRefresh rather than calling
                                    // loadFeedbacks directly, so the base onRefresh runs before
                                    // the request reads the paging fields.
                                    onRefresh(refreshLayout)
                                }
                            }
                        } else {
                            AppNavigator.openBindPhone()
                        }
                    } else {
                        AppNavigator.promptLogin(context)
                    }
                }
            }

            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Pins the button to the bottom-right corner, 100dp above the bottom edge and 18dp
                // in from the right.
                gravity = Gravity.END or Gravity.BOTTOM
                bottomMargin = SizeUtils.dp2px(100f)
                rightMargin = SizeUtils.dp2px(18f)
            }
            addView(add, layoutParams)
        }
        // The loading state stays up until the first loadFeedbacks call reaches its doFinally
        // block.
        emptyLoadView.showLoading()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadFeedbacks()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // Each super call runs before loadFeedbacks, so any paging state the base class changes is
        // already in place when pageIndex2 and isRefreshing are read.
        super.onLoadMore(refreshlayout)
        loadFeedbacks()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadFeedbacks()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        Bundle().apply {
            // The cast relies on createAdapter returning a FeedBackListAdapter, and the clicked
            // item travels under the key "feedback".
            putParcelable("feedback", (adapter as FeedBackListAdapter).getItem(position))
            AppNavigator.navigate("/me/FeedBackDetailActivity", this)
        }
    }

    fun loadFeedbacks() {
        val api = RetrofitManager.getInstance().createService<RemoteApi>(RemoteApi::class.java)
        val param = BaseListParam().apply {
            pageNum = pageIndex2
            pageSize = this@FeedBackListActivity.pageSize
        }
        // The lifecycle binding ties the request to this context.
        api.getFeedbackList(param.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindContext(context))
            .doFinally {
                // Runs after either success or error. Content is shown first and then replaced by
                // the empty view when the adapter has zero rows, so a failed first load ends on
                // the empty view with its retry action.
                emptyLoadView.showContent()
                if (adapter.itemCount == 0) {
                    emptyLoadView.showEmpty()
                }
            }
            .subscribe(object : Observer<FeedbackResponse> {
                override fun onNext(t: FeedbackResponse) {
                    // When the response's list is null, neither branch runs and the adapter is
                    // left unchanged.
                    t.list?.apply {
                        // During a refresh the new page replaces the list; otherwise it is
                        // appended.
                        if (isRefreshing) {
                            refreshLayout.finishRefresh()
                            adapter.setList(this)
                        } else {
                            refreshLayout.finishLoadMore()
                            (adapter as FeedBackListAdapter).addData(this)
                        }
                    }
                }

                override fun onComplete() {
                }

                // Finishing with false marks the refresh or load-more as failed, and rows already
                // in the adapter stay as they are.
                override fun onError(e: Throwable) {
                    if (isRefreshing) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        refreshLayout.finishLoadMore(false)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }
}
