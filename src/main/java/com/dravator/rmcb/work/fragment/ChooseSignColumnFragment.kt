package com.dravator.rmcb.work.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.work.list.ChooseColumnAdapter
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.dao.model.response.work.ColumnBean
import com.dravator.rmcb.databinding.RmcbFragmentChooseSignColumnBinding
import com.dravator.rmcb.work.activity.ChooseSignChannelActivity

/**
 * One level of the column tree in ChooseSignChannelActivity: tapping a column adds it to the sign
 * list or removes it again, its arrow opens the column's children as the next level.
 */
class ChooseSignColumnFragment : BaseViewBindingFragment<RmcbFragmentChooseSignColumnBinding>() {

    companion object {
        const val ARG_COLUMNS = "columns"

        @JvmStatic
        fun newInstance(contentType: Int, columns: List<ColumnBean>): ChooseSignColumnFragment {
            return ChooseSignColumnFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_COLUMNS, ArrayList(columns))
                }
            }
        }
    }

    private val columns: ArrayList<ColumnBean> by lazy {
        arguments?.getParcelableArrayList<ColumnBean>(ARG_COLUMNS) ?: arrayListOf()
    }

    private val adapter = ChooseColumnAdapter()

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // The whole level comes in the arguments, so there is nothing to refresh or page.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        adapter.setList(columns)

        adapter.setOnItemClickListener { _, _, position ->
            val column = adapter.getItem(position)
            if (column.isChkDisabled) return@setOnItemClickListener
            val chooseActivity = activity as? ChooseSignChannelActivity ?: return@setOnItemClickListener
            // isCheck is read before it is flipped, so the first tap adds and the next one removes.
            if (column.isCheck) {
                chooseActivity.deleteSignColumn(column)
            } else {
                chooseActivity.addSignColumn(column)
            }
            column.isCheck = !column.isCheck
            adapter.notifyItemChanged(position, ChooseColumnAdapter.PAYLOAD_CHECK_CHANGED)
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            (activity as? ChooseSignChannelActivity)?.addColumnFragment(adapter.getItem(position))
        }
    }
}
