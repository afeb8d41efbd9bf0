/*
 * Lists the channels that SideViewModel.requestCommunityChannelList returns for "root", in one
 * request with load-more turned off. The preset code goes to the adapter before the list loads,
 * and a row tap passes that channel to the listener and dismisses. A failed request leaves the
 * list empty.
 */
package net.dravator.topics.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dialog.BaseDialog
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.viewmodel.SideViewModel
import topic.adapter.ChooseChannelAdapter

/**
 * 选择论坛（版块）弹窗：列出根版块下的论坛，点击即选中并关闭。
 */
class ChoosePlateDialog : BaseDialog() {

    fun interface OnPlateSelectedListener {
        fun onPlateSelected(plate: CommunityChannelBean)
    }

    private val viewModel: SideViewModel by viewModels()
    private val plateAdapter = ChooseChannelAdapter()
    /**
     * Read only in initWidget, so setSelectedPlateCode must come before the dialog is shown; null
     * leaves nothing preselected.
     */
    private var selectedPlateCode: String? = null
    /**
     * Optional; with none set, a tap just dismisses.
     */
    private var listener: OnPlateSelectedListener? = null

    override fun getContentLayoutRes(): Int = R.layout.topic_dialog_layout_choose_topic

    override fun getBackgroundColorRes(): Int = R.color.white

    fun setSelectedPlateCode(code: String) {
        selectedPlateCode = code
    }

    fun setOnPlateSelectedListener(listener: OnPlateSelectedListener) {
        this.listener = listener
    }

    /**
     * Delegates to BaseDialog.showDialog; the setters above need to run first.
     */
    fun show(manager: FragmentManager) = showDialog(manager)

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.sc_choose_plate)
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        selectedPlateCode?.let { plateAdapter.setSelectedCode(it) }
        plateAdapter.setOnItemClickListener { _, _, position ->
            listener?.onPlateSelected(plateAdapter.getItem(position))
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = plateAdapter
        viewModel.requestCommunityChannelList("root").observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                plateAdapter.setList(result.data?.list ?: emptyList())
            }
        }
    }
}
