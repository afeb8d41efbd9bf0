/*
 * Shows a paged list of manuscripts for one channel and state, fetched through CentralViewModel as
 * LiveData that emits Result.Success or Result.Error. A five-column row of type chips sets
 * contentType, scrolls the list to the top and auto-refreshes, so loadManuscripts runs again with
 * the base class's pageNum. In state "0", a long press turns on operate mode. In that mode, taps
 * toggle each item's checked flag, and the bottom bar's submit and cancel buttons open confirm
 * dialogs whose listeners receive this fragment. submitSelected and deleteManuscript2 are public
 * and are not called inside this class. On success, both reload the list and leave operate mode.
 * Create instances through newInstance, because loadManuscripts force-unwraps the state argument.
 */
package com.dravator.rmcb.work.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastUtils2
import app.work.list.ManuscriptListAdapter
import app.work.list.ManuscriptTypeAdapter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.widget.dialog.ConfirmDialog
import com.dravator.basic.core.base.ListFragment
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.ManuscriptTypeBean
import com.dravator.rmcb.databinding.RmcbFragmentManuscriptList2Binding
import com.dravator.rmcb.work.activity.CentralManuscriptLibraryActivity
import com.dravator.rmcb.work.activity.ManuscriptDetailActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.SubNewsParams
import com.dravator.rmcb.work.network.response.ManuscriptBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import emptyload.EmptyLoadService
import emptyload.LoadService
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.decoration.GridSpacingItemDecoration2

class ManuscriptListFragment :
    ListFragment<RmcbFragmentManuscriptList2Binding>() {

    companion object {
        @JvmStatic
        fun newInstance(state: String, cid: String): ManuscriptListFragment {
            // The bundle keys "state" and "channelId" must match the keys read by the lazy
            // properties below.
            val fragment = ManuscriptListFragment()
            val bundle = Bundle()
            bundle.putString("state", state)
            bundle.putString("channelId", cid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These are read once, on first access. The default applies only when the key is missing.
     * Without an arguments bundle the value is null, and the !! in loadManuscripts would then
     * throw.
     */
    private val stateArg by lazy { arguments?.getString("state", "0") }
    private val channelIdArg by lazy { arguments?.getString("channelId", "") }

    /**
     * This is copied from the argument in initWidget. loadManuscripts reads this field, so it
     * relies on initWidget having run first.
     */
    var channelId = ""

    //内容类型：0=全部、4=视频、5=音频、1=图文、2,3=图集
    private var contentType = "0"

    /**
     * Scoped to this fragment, so the instance survives configuration changes of the fragment.
     */
    private val viewModel by viewModels<CentralViewModel>()

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e))
        // A missing channel argument becomes an empty string, not null.
        channelId = channelIdArg ?: ""

        // Only checked items count. With none selected, a toast appears and no dialog opens.
        viewBinding.submitTv.onClick {
            val data = adapter.data.filter {
                val item = it as ManuscriptBean
                item.checked
            }
            if (data.isEmpty()) {
                ToastUtils2.show("请选择稿件")
                return@onClick
            }
            //弹窗确认提交
            val confirm = ConfirmDialog(context)
            confirm.getMessageView().textSize = 18f
            confirm.setContent("", "确认提交当前稿件至一审稿件库？", "确定", "取消")
            // The listener gets only the fragment and the dialog, not the selection.
            // submitSelected filters adapter.data again when it runs.
            confirm.setOnConfirmListener(SubmitConfirmListener(this@ManuscriptListFragment, confirm))
            confirm.show()
        }
        viewBinding.cancelTv.onClick {
            val data = adapter.data.filter {
                val item = it as ManuscriptBean
                item.checked
            }
            if (data.isEmpty()) {
                ToastUtils2.show("请选择稿件")
                return@onClick
            }

            //弹窗确认删除
            val confirm = ConfirmDialog(context)
            confirm.setColors(
                R.color.color_017DFD, R.color.color_017DFD,
                R.color.rmcb_black_222, R.color.rmcb_black_222
            )
            // The string resource is formatted with the selection count. For example, three
            // checked items are passed as 3.
            confirm.setContent(
                "",
                getString(R.string.rmcb_dialog_msg, data.size),
                "确定", "取消"
            )
            // Unlike submit, the delete listener receives the already filtered list.
            confirm.setOnConfirmListener(ListConfirmListener(data, this@ManuscriptListFragment, confirm))
            confirm.show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The chips start with "全部" checked, which matches the initial contentType "0", so the
        // first load and the highlighted chip agree.
        setupTypeRecycler()
        loadManuscripts()
        // Collection is tied to the fragment's lifecycleScope and is cancelled when that scope
        // ends.
        lifecycleScope.launch {
            BroadcastEventBus.events.collect(
                EventCollector(this@ManuscriptListFragment)
            )
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .marginResId(R.dimen.dimen16)
            .showLastDivider().build()
    }

    /**
     * The reload button on the empty or error view routes to the base class's onClickEmptyLayout.
     */
    override fun getEmptyLoadX(): EmptyLoadService? {
        return LoadService.builder().target(viewBinding.refreshLayout)
            .reloadListener(Callback.OnReloadListener {
                onClickEmptyLayout()
            })
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<ManuscriptBean, *> {
        return ManuscriptListAdapter().apply {
            // Returning true consumes the long press.
            setOnItemLongClickListener { _, _, _ ->
                //长按进入选择模式
                if ("0" == stateArg) {
                    this@ManuscriptListFragment.setOperateMode(true)
                }
                true
            }
        }
    }

    /**
     * Items are toggled in place and only that row is rebound. Outside operate mode, a tap opens
     * the detail screen with the item id.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is ManuscriptListAdapter) {
            val item = adapter.data[position]
            if (adapter.isOperationMode()) {
                item.checked = item.checked.not()
                adapter.notifyItemChanged(position)
            } else {
                startActivity<ManuscriptDetailActivity>("id" to item.id)
            }
        }
    }

    //下拉刷新
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadManuscripts()
    }

    //上拉加载
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadManuscripts()
    }

    //滚动至顶部
    private fun scrollListToTop() {
        // The refresh is posted so that it runs after the scroll is applied. autoRefresh drives
        // the refresh callback, which reloads the list using the newly chosen contentType.
        viewBinding.recyclerView.run {
            scrollToPosition(0)
            post {
                refreshLayout.autoRefresh()
            }
        }
    }

    //初始化内容类型
    private fun setupTypeRecycler() {
        // The contentType codes follow the comment on the field. "2,3" is sent as one string,
        // covering both gallery codes.
        val types = arrayListOf<ManuscriptTypeBean>()
        types.add(ManuscriptTypeBean("全部", "0", true))
        types.add(ManuscriptTypeBean("音频", "5", false))
        types.add(ManuscriptTypeBean("视频", "4", false))
        types.add(ManuscriptTypeBean("图集", "2,3", false))
        types.add(ManuscriptTypeBean("图文", "1", false))
        viewBinding.typeRecyclerView.layoutManager = GridLayoutManager(context, 5)
        // This guard keeps decorations from stacking if setupTypeRecycler runs again on the same
        // RecyclerView.
        if (viewBinding.typeRecyclerView.itemDecorationCount == 0) {
            viewBinding.typeRecyclerView.addItemDecoration(
                GridSpacingItemDecoration2(
                    SizeUtils.dp2px(6f),
                    SizeUtils.dp2px(8f)
                )
            )
        }
        val adapter = ManuscriptTypeAdapter(types)
        viewBinding.typeRecyclerView.adapter = adapter
        // Single selection: every chip is cleared, then one is set, and the whole range is
        // rebound.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.manuscriptTypes.forEach {
                it.check = false
            }
            adapter.manuscriptTypes[position].check = true
            adapter.notifyItemRangeChanged(0, adapter.manuscriptTypes.size)
            //切换
            contentType = adapter.manuscriptTypes[position].contentType
            scrollListToTop()
        }
    }

    //加载数据
    private fun loadManuscripts() {
        // Each call creates and observes a new LiveData with the fragment as owner. The inherited
        // pageNum chooses the page.
        viewModel.getManuscriptList(channelId, contentType, stateArg!!, pageNum)
            .observe(this) {
                when (it) {
                    is Result.Success -> {
                        // pages is the total page count, which finishLoading compares with the
                        // current page.
                        finishLoading(it.data!!.pages)
                        emptyLoad.showContent()
                        val result = it.data.list
                        // An empty page during refresh clears the list and shows the empty view.
                        // An empty page during load-more leaves the existing rows untouched.
                        if (result.isEmpty()) {
                            if (isRefresh) {
                                adapter.setNewInstance(arrayListOf<ManuscriptBean>())
                                if (adapter.itemCount == 0) {
                                    emptyLoad.showEmpty(R.drawable.ic_no_data, "当前暂无内容呢~")
                                }
                            }
                        } else {
                            if (isRefresh) {
                                // A refresh replaces the data, and load-more appends to it.
                                adapter.setNewInstance(result.toMutableList())
                            } else {
                                (adapter as ManuscriptListAdapter).addData(result)
                            }
                        }
                    }
                    is Result.Error -> {
                        // A failed refresh swaps the list for the error view. A failed load-more
                        // only stops the footer and keeps the loaded rows.
                        if (isRefresh) {
                            viewBinding.refreshLayout.finishRefresh(false)
                            emptyLoad.showError(R.drawable.ic_no_data, it.msg)
                        } else {
                            viewBinding.refreshLayout.finishLoadMore(false)
                        }
                    }
                }
            }
    }

    //刷新状态
    private fun finishLoading(total: Int) {
        // The comparison uses equality. For example, pageNum 1 with total 1 ends the refresh with
        // no more data. pageNum 3 with total 5 ends a normal load-more. pageNum 1 with total 0
        // takes the plain finishRefresh branch.
        if (pageNum == 1) { //下拉刷新
            if (pageNum == total) {
                //结束刷新，没有更多数据
                viewBinding.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                viewBinding.refreshLayout.finishRefresh()
            }
        } else {
            if (pageNum == total) {
                //结束加载，没有更多数据
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    //设置operationMode
    fun setOperateMode(isOpen: Boolean) {
        // Closing the mode clears every checked flag, so reopening it starts with an empty
        // selection.
        if (isOpen.not()) {
            adapter.data.forEach {
                if (it is ManuscriptBean) {
                    it.checked = false
                }
            }
        }
        viewBinding.operateLayout.visibility = if (isOpen) View.VISIBLE else View.GONE
        (adapter as ManuscriptListAdapter).setOperateMode(isOpen)
        ((activity as CentralManuscriptLibraryActivity)).showOrHideRightBtn(isOpen)
        // All rows are rebound so that each one reflects the new mode.
        adapter.notifyItemRangeChanged(0, adapter.data.size)
    }

    fun submitSelected() {
        val checked = adapter.data.filter {
            val item = it as ManuscriptBean
            item.checked
        }
        // Ids are joined with commas, and a null id becomes an empty entry. For example, "a",
        // null, "b" gives "a,,b".
        val ids = checked.joinToString(",") {
            (it as ManuscriptBean).id ?: ""
        }
        val params = SubNewsParams(ids, 1)
        viewModel.submitNewsCheck(params).observe(this) {
            when (it) {
                is Result.Success -> {
                    ToastUtils2.show("提交成功")
                    // The list is reloaded before leaving operate mode. The mode change then
                    // rebinds whatever rows are present.
                    onRefresh(refreshLayout)
                    setOperateMode(false)
                }
                is Result.Error -> {
                    ToastUtils2.show(it.msg)
                }
            }
        }
    }

    /**
     * data is passed unchanged to the view model.
     */
    fun deleteManuscript2(data: String) {
        val liveData = viewModel.deleteManuscript(data)
        liveData.observe(this) {
            when (it) {
                is Result.Success -> {
                    // The toast shows the message carried in the success payload, not a fixed
                    // string.
                    ToastUtils2.show(it.data?.msg)
                    onRefresh(refreshLayout)
                    setOperateMode(false)
                }
                is Result.Error -> {
                    ToastUtils2.show(it.msg)
                }
            }
        }
    }
}
