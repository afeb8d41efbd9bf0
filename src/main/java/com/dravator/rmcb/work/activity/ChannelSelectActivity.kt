/*
 * Lets the user browse a channel tree one level per screen. For bizType 1 or 5 a tap opens a
 * manuscript library for that channel, and for bizType 2 to 4 taps build up a selection of at most
 * five channels. Drilling into a channel's children starts another instance of this activity with
 * the child list, the current selection and the breadcrumb path. Every level seeds and shares the
 * companion's checkChannels list. Confirming hands that list to the info or review screen chosen
 * by bizType.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastUtils2
import adapter.ChannelListAdapter
import app.work.list.ChannelAdapter
import adapter.SelectedChannelAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityChannelSelect2Binding
import com.dravator.rmcb.work.activity.operation.FinalReviewActivity
import com.dravator.rmcb.work.activity.operation.TransferReviewActivity
import com.dravator.rmcb.work.network.response.ChannelBean
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/work/activity/ChannelSelectActivity")
class ChannelSelectActivity :
    BaseTitleActivity<RmcbActivityChannelSelect2Binding>() {

    companion object {
        // Selection shared by all nested channel screens
        @JvmStatic
        val checkChannels: MutableList<ChannelBean> = ArrayList()
    }

    /**
     * Null when the extra is absent, in which case the adapter gets null and item clicks find no
     * data.
     */
    private val channelList: List<ChannelBean>? by lazy {
        intent.getParcelableArrayListExtra<ChannelBean>("channelList")
    }
    private val checkChannelList: List<ChannelBean>? by lazy {
        intent.getParcelableArrayListExtra<ChannelBean>("checkChannels")
    }

    /**
     * Breadcrumb path from the top level down to this screen's parent. Null marks the top-level
     * screen, which drives both the step bar and the clearing in onDestroy.
     */
    private val parentChannel: List<ChannelBean>? by lazy {
        intent.getParcelableArrayListExtra<ChannelBean>("parentChannel")
    }

    /**
     * Defaults to 1. Values 1 and 5 open a library per tap, 2 to 4 enable selection with a confirm
     * button, and any other value makes taps do nothing.
     */
    private val bizType: Int by lazy {
        intent.getIntExtra("bizType", 1)
    }

    override fun getTitleName(): String {
        return resources.getString(R.string.rmcb_work_channel_select)
    }

    /**
     * Stays null unless bizType is 2 to 4, so every ?. call on it is skipped in the browsing
     * modes.
     */
    var selectedAdapter: SelectedChannelAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        initStepRecyclerView()
        initRecyclerView()
        initCheckChannelRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the top-level screen clears the shared selection
        if (parentChannel == null) {
            checkChannels.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        val checkedChannels = checkChannels
        // Re-applies the shared list when coming back, because a nested screen cleared and
        // refilled checkChannels with its own selection. The strip is hidden when that list is
        // empty.
        if (2 == bizType || 3 == bizType || 4 == bizType) {
            viewBinding.selectLayout.visibility = if (checkedChannels.isNullOrEmpty()) View.GONE else View.VISIBLE
            selectedAdapter?.setList(checkedChannels)
        }
    }

    private fun initRecyclerView() {
        val adapter = ChannelListAdapter(channelList)
        adapter.setOnItemClickListener { _, _, position ->
            val data: ChannelBean? = channelList?.get(position)
            data?.apply {
                // Only items with a nonzero checkedStatus or level 0 react. Level-0 items still
                // open libraries in modes 1 and 5 but are rejected in the selection modes.
                if (checkedStatus != 0 || level == 0) {
                    if (bizType == 1) {
                        startActivity(intentFor<CentralManuscriptLibraryActivity>("channel" to data))
                    } else if (bizType == 2 || bizType == 3 || bizType == 4) {
                        if(data.level == 0){
                            ToastUtils2.show("当前频道不可选")
                            return@setOnItemClickListener
                        }
                        viewBinding.selectLayout.visibility = View.VISIBLE
                        // The elvis binds tighter than >=, so this reads (size ?: 0) >= 5. The
                        // limit is checked before the duplicate check, so with five chosen,
                        // tapping an already chosen channel shows the limit toast.
                        if (selectedAdapter?.data?.size ?: 0 >= 5) {
                            ToastUtils2.show("频道最多选择五个~")
                            return@setOnItemClickListener
                        }
                        // Duplicates are matched by id only, not by object identity.
                        val checkedChannel = selectedAdapter?.data?.find { it.id == data.id }
                        if (checkedChannel == null) {
                            selectedAdapter?.addData(data)
                        } else {
                            ToastUtils2.show("频道已选择，请选择其他频道~")
                        }
                    } else if (bizType == 5) {
                        startActivity(intentFor<CloudManuscriptLibraryActivity>("channel" to data))
                    }
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.moreIv) {
                // Uses !! because a row can only be clicked when the list was non-null.
                val parentChanel = channelList!![position]
                // The nested screen seeds checkChannels from this copy, so the selection carries
                // downward.
                val checkChannels = selectedAdapter?.data
                startActivity(
                    intentFor<ChannelSelectActivity>(
                        "channelList" to parentChanel.children,
                        "checkChannels" to checkChannels,
                        "parentChannel" to buildParentChannels(parentChanel),
                        "bizType" to bizType
                    )
                )
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.rmcb_work_dp_0_5)
                .marginResId(R.dimen.dimen12)
                .colorResId(R.color.divider)
                .build()
        )
        viewBinding.recyclerView.adapter = adapter
    }

    private fun initCheckChannelRecyclerView() {
        if (2 == bizType || 3 == bizType || 4 == bizType) {
            val checkedChannels = checkChannels
            // Clears first so the list holds exactly the passed-in selection. A top-level screen
            // without the extra starts empty.
            checkedChannels.clear()
            checkChannelList?.apply { checkedChannels.addAll(this) }
            viewBinding.selectLayout.visibility = View.VISIBLE
            viewBinding.confirmTv.onClick {
                if (2 == bizType) {
                    // Sends the shared companion list, not the adapter's own data reference.
                    startActivity(intentFor<ManuscriptInfoActivity>("channel" to checkChannels))
                } else if (3 == bizType) {
                    startActivity(intentFor<TransferReviewActivity>("channel" to checkChannels))
                } else if (4 == bizType) {
                    startActivity(intentFor<FinalReviewActivity>("channel" to checkChannels))
                }
            }
            viewBinding.selectRecyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            selectedAdapter = SelectedChannelAdapter(checkedChannels)
            selectedAdapter?.setOnItemChildClickListener { _, v, position ->
                if (v.id == R.id.deleteIv) {
                    selectedAdapter?.removeAt(position)
                }
            }
            viewBinding.selectRecyclerView.adapter = selectedAdapter
        }
    }

    private fun initStepRecyclerView() {
        // The step bar appears only on nested screens, showing the path passed in parentChannel.
        viewBinding.stepRecyclerView.visibility = if (parentChannel == null) View.GONE else View.VISIBLE
        if (parentChannel != null) {
            viewBinding.stepRecyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val channelAdapter = ChannelAdapter(parentChannel)
            viewBinding.stepRecyclerView.adapter = channelAdapter
        }
    }

    /**
     * Returns this screen's path plus a copy of the tapped channel. For example, path [A] and a
     * tap on B gives [A, B]. A top-level screen, whose path is null, gives just [B].
     */
    private fun buildParentChannels(parentChanel: ChannelBean): List<ChannelBean> {
        val channels = ArrayList<ChannelBean>()
        val target = parentChanel.copy(
            code = parentChanel.code,
            id = parentChanel.id,
            level = parentChanel.level,
            name = parentChanel.name,
            parentId = parentChanel.parentId
        )
        parentChannel?.apply { channels.addAll(this) }
        channels.add(target)
        return channels
    }

}
