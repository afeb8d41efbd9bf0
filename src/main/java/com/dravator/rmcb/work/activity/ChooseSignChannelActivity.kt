/*
 * Lets the user pick channels, and columns within channels that have them, to sign content into.
 * Available channels load from CentralViewModel into the main list. Tapping a channel with columns
 * fetches its columns and opens ChooseSignColumnFragment, while other channels toggle directly.
 * addSignColumn and deleteSignColumn keep three structures in step: selectColumnList of request
 * entries, selectedColumnIds for pre-checking fragment children, and selectAdapter rows grouping
 * columns per channel. onItemClick must set selectedChannel before either method runs, since both
 * do nothing while it is null.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.dravator.basic.common.widget.dialog.ConfirmDialog
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ChannelBean
import com.dravator.rmcb.dao.model.response.work.ColumnBean
import com.dravator.rmcb.dao.model.response.work.SelectChannelBean
import com.dravator.rmcb.databinding.RmcbActivityChooseSignChannelBinding
import com.dravator.rmcb.work.fragment.ChooseSignColumnFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.SignChannelBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.work.list.SelectChannelAdapter
import app.work.list.SignChannelAdapter

@Route(path = "/work/activity/ChooseSignChannelActivity")
class ChooseSignChannelActivity :
    BaseRecyclerViewActivity<RmcbActivityChooseSignChannelBinding>() {

    val centralViewModel: CentralViewModel by viewModels()
    /**
     * Read lazily from the launching intent, with 0 when absent, and passed to every view-model
     * query and to the column fragment.
     */
    val contentType by lazy {
        intent.getIntExtra("contentType", 0)
    }
    val newsId by lazy {
        intent.getStringExtra("newsId")
    }
    /**
     * Assigned in initData and unregistered in onDestroy, so onDestroy relies on initData having
     * run.
     */
    private lateinit var callback: FragmentManager.FragmentLifecycleCallbacks
    /**
     * One entry per added column, including entries with empty column ids for channels without
     * columns; duplicates are not filtered.
     */
    val selectColumnList = ArrayList<SignChannelBean>()
    /**
     * Holds only non-empty column ids; getChildColumns uses it to mark children as checked.
     */
    private val selectedColumnIds = ArrayList<String>()
    lateinit var selectAdapter: SelectChannelAdapter
    /**
     * The channel last tapped in the main list; column adds and deletes are attributed to it.
     */
    private var selectedChannel: ChannelBean? = null

    override fun getTitleName(): String = getString(R.string.rmcb_select_channel)

    /**
     * Shows the container and pushes a fragment listing the given column's children, then switches
     * the title to column selection; the detach callback in initData switches it back.
     */
    fun addColumnFragment(columnBean: ColumnBean) {
        binding.flContainer.visibility = View.VISIBLE
        addFragment(
            R.id.fl_container, ChooseSignColumnFragment.newInstance(
                contentType, getChildColumns(columnBean)
            ), ChooseSignColumnFragment::class.simpleName
        )
        titleBar.setTitle(R.string.rmcb_select_column)
    }

    /**
     * Each fragment is added on the back stack under its tag, so Back pops it.
     * commitAllowingStateLoss lets the commit proceed even after state is saved. A null fragment
     * is ignored.
     */
    override fun addFragment(
        containerId: Int, fragment: Fragment?, tag: String?
    ) {
        if (fragment != null) {
            val transaction =
                supportFragmentManager.beginTransaction().apply {
                    addToBackStack(tag)
                    add(containerId, fragment, tag)
                }
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Records the request entry, then appends the column to the channel's existing row or adds a
     * new row. For example, adding column B to channel X, which already shows column A, turns that
     * row into A, B without changing the count.
     */
    fun addSignColumn(columnBean: ColumnBean) {
        selectedChannel?.let { channel ->
            selectColumnList.add(
                SignChannelBean(
                    channelId = channel.id,
                    channelType = channel.type,
                    columnId = columnBean.id,
                    columnName = columnBean.name
                )
            )
            // Empty ids come from channels without columns and are kept out of the check list.
            if (!TextUtils.isEmpty(columnBean.id)) {
                selectedColumnIds.add(columnBean.id)
            }
            binding.clBottom.visibility = View.VISIBLE
            // A channel that is already selected only gets the column appended
            var add = true
            selectAdapter.data.forEachIndexed { index, selectChannelBean ->
                if (selectChannelBean.channelId == channel.id) {
                    add = false
                    // A channel without columns keeps its row untouched; finding it only clears
                    // add.
                    if (channel.hasColumn()) {
                        selectChannelBean.columnList.add(columnBean)
                        selectAdapter.notifyItemChanged(index)
                    }
                }
            }
            if (add) {
                val selectChannel = SelectChannelBean().apply {
                    channelId = channel.id
                    channelName = channel.name
                    if (channel.hasColumn()) {
                        columnList = arrayListOf(columnBean)
                    }
                }
                selectAdapter.addData(selectChannel)
                // The count changes only when a row is added, because it counts channels, not
                // columns.
                updateSignButtonText()
            }
        }
    }

    /**
     * Removes every request entry with the column id, then drops that column from the channel's
     * row. The row itself goes when no columns remain, or at once for a channel without columns.
     */
    fun deleteSignColumn(columnBean: ColumnBean) {
        selectedChannel?.let { channel ->
            val selectedColumnId = columnBean.id
            // Only a non-empty id touches the two lists; an empty id goes straight to the adapter
            // row.
            if (!TextUtils.isEmpty(selectedColumnId)) {
                selectedColumnIds.remove(selectedColumnId)
                val iterator = selectColumnList.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.columnId == selectedColumnId) {
                        iterator.remove()
                    }
                }
            }
            // Index of a selected channel left without columns, removed as a whole
            var remove = -1
            selectAdapter.data.forEachIndexed { channelIndex, selectChannelBean ->
                if (selectChannelBean.channelId == channel.id) {
                    if (channel.hasColumn()) {
                        val iterator = selectChannelBean.columnList.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().id == selectedColumnId) {
                                iterator.remove()
                            }
                        }
                        if (selectChannelBean.columnList.isNotEmpty()) {
                            selectAdapter.notifyItemChanged(channelIndex)
                        } else {
                            remove = channelIndex
                        }
                    } else {
                        remove = channelIndex
                    }
                }
            }
            // A row that still has columns was already refreshed in place, so the count and bar
            // stay as they are.
            if (remove < 0) return
            selectAdapter.remove(remove)
            updateSignButtonText()
            // Hides the bottom bar once the last row is gone.
            if (selectAdapter.data.isEmpty()) {
                binding.clBottom.visibility = View.GONE
            }
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dimen0_5).colorResId(
            R.color.divider
        ).marginResId(R.dimen.dimen20).showLastDivider().build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return SignChannelAdapter()
    }

    /**
     * Each call starts a new query with its own observer. Only the first column of a successful,
     * non-empty result opens the fragment; errors and empty lists do nothing.
     */
    fun getColumnByChannel(channelId: String, keyword: String) {
        val channels = centralViewModel.getColumnList(channelId, contentType, keyword)
        channels.observe(this) {
            if (it is Result.Success) {
                it.data?.let { result ->
                    val column = result.list
                    if (column != null && column.isNotEmpty()) {
                        addColumnFragment(column[0])
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // When the last fragment detaches, the title returns to channel selection; registering
        // with true also covers nested fragments.
        callback = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(
                fragmentManager: FragmentManager, fragment: Fragment
            ) {
                super.onFragmentDetached(fragmentManager, fragment)
                if (fragmentManager.fragments.isEmpty()) {
                    titleBar.setTitle(R.string.rmcb_select_channel)
                }
            }
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(callback, true)
        // Loading starts only after the callback is registered.
        loadChannelList()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(
            0, R.mipmap.ic_back_black
        ) { onBackPressed() }
        initRecyclerView()
        initConfirmButton()
    }

    private fun loadChannelList() {
        emptyLoadView.showLoading()
        val channels = centralViewModel.getAvailableChannelList(contentType)
        // Success shows the content and hands the list to the adapter, and Error shows the error
        // view. Any other result leaves the loading view showing.
        channels.observe(this) {
            if (it is Result.Success) {
                emptyLoadView.showContent()
                adapter.setNewData(it.data?.list)
            } else if (it is Result.Error) {
                emptyLoadView.showError()
            }
        }
    }

    /**
     * Marks each child checked when its id was already selected, so reopening a column shows
     * earlier picks. Returns an empty list when there are no children.
     */
    private fun getChildColumns(column: ColumnBean): List<ColumnBean> {
        column.children?.forEach { columnBean ->
            columnBean.isCheck = selectedColumnIds.contains(columnBean.id)
        }
        return column.children ?: arrayListOf()
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(callback)
    }

    /**
     * A channel with columns fetches them with an empty keyword and leaves selection to the
     * fragment. Any other channel toggles: if checked it is deleted, otherwise it is added, using
     * a placeholder column whose id and name are empty.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The cast assumes the main adapter holds ChannelBean items.
        selectedChannel = adapter.getItem(position) as ChannelBean
        selectedChannel?.let {
            if (it.hasColumn()) {
                getColumnByChannel(it.id, "")
            } else {
                val column = ColumnBean().apply {
                    id = ""
                    name = ""
                }
                if (it.isCheck) {
                    deleteSignColumn(column)
                } else {
                    addSignColumn(column)
                }
                // Flipped after the call, so the branch above chose by the old state.
                it.isCheck = !it.isCheck
                adapter.notifyItemChanged(position, 222)
            }
        }
    }

    private fun initRecyclerView() {
        val adapter = SelectChannelAdapter()
        selectAdapter = adapter
        binding.recyclerSelect.adapter = adapter
    }

    private fun initConfirmButton() {
        val btnSign: MaterialButton = binding.btnSign
        // The confirm listener receives both the activity and the dialog.
        btnSign.onClick {
            val dialog = ConfirmDialog(this@ChooseSignChannelActivity)
            dialog.setColors(
                R.color.color_017DFD, R.color.color_017DFD,
                R.color.rmcb_black_222, R.color.rmcb_black_222
            )
            dialog.setContent("", getString(R.string.rmcb_sign_tips), "确定", "取消")
            dialog.setOnConfirmListener(ConfirmSignListener(this@ChooseSignChannelActivity, dialog))
            dialog.show()
        }
    }

    private fun updateSignButtonText() {
        // Counts selected channel rows, e.g. two rows give 签入(2).
        binding.btnSign.text = "签入(" + selectAdapter.data.size + ')'
    }

}
