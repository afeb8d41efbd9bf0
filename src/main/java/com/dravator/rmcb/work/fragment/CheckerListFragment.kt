/*
 * Shows a list of checkers from the fragment arguments for picking, in single mode (TYPE_SINGLE,
 * also the default) or multi mode, and returns the picks to the host activity. Each tap flips an
 * item's checked flag in place, and the summary is rebuilt by scanning dataList again. Confirming
 * sends the checked ids, names and type as the activity result and finishes the activity.
 */
package com.dravator.rmcb.work.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbFragmentCheckerList2Binding
import com.dravator.rmcb.work.network.response.CheckerBean
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.work.list.CheckerAdapter
import adapters.SelectAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick

class CheckerListFragment : BaseTitleFragment<RmcbFragmentCheckerList2Binding>() {

    companion object {
        const val ARG_TYPE = "type"
        const val TYPE_SINGLE = 1
        const val TYPE_MULTI = 2
        const val ARG_DATA_LIST = "dataList"
        const val ARG_CHECKER_IDS = "checkerIds"

        @JvmStatic
        fun newInstance(
            type: Int,
            checker: List<CheckerBean>,
            ids: String? = "",
        ): CheckerListFragment {
            // Stores the type, a copied ArrayList of checkers and the preselected id string in the
            // arguments, which the lazy fields below read back.
            return CheckerListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                    putParcelableArrayList(ARG_DATA_LIST, ArrayList(checker))
                    putString(ARG_CHECKER_IDS, ids)
                }
            }
        }
    }

    private val dataList: ArrayList<CheckerBean>? by lazy { arguments?.getParcelableArrayList(ARG_DATA_LIST) }

    private val checkerIds: String? by lazy { arguments?.getString(ARG_CHECKER_IDS) }

    /**
     * Falls back to TYPE_SINGLE when no type was stored.
     */
    private val checkType: Int? by lazy { arguments?.getInt(ARG_TYPE, TYPE_SINGLE) }


    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        //顶部TitleBar
        titleBar.visibility = View.GONE
        // Must run before setupRecyclerView, because restoring the checked state calls
        // updateSelectedList, which only fills the chips list once selectAdapter exists.
        setupSelectView()
        setupRecyclerView()

        viewBinding.confirmTv.run {
            onClick {
                dataList?.run {
                    // filter never returns null, so a result is sent even with nothing checked,
                    // and the ids and names are then empty strings. For checked ids 3 and 7 with
                    // names A and B, the extras are "3,7" and "A;B".
                    val filterList = filter { it.checked }
                    filterList?.also {
                        val ids = it.joinToString(",") { bean ->
                            bean.id
                        }
                        val names = it.joinToString(";") { bean ->
                            bean.name
                        }
                        val intent = Intent().apply {
                            putExtra("ids", ids)
                            putExtra("names", names)
                            putExtra("type", checkType)
                        }
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
            }
        }

    }

    private fun restoreCheckedState() {
        if (checkType == TYPE_SINGLE) {
            // Only single mode marks preselected items: checkerIds "3,7" splits into "3" and "7",
            // and each item whose id equals one of them is checked.
            checkerIds?.split(",")?.forEach {
                dataList?.forEach { item ->
                    if (it == item.id) item.checked = true
                }
            }
            updateSelectedList()
        }
    }

    private fun setupRecyclerView() {
        restoreCheckedState()

        val adapter = CheckerAdapter(dataList)
        // Avatars show only in single mode.
        adapter.avatarVisible = checkType == TYPE_SINGLE

        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data[position].run {
                // Flips only the tapped item, so other checked items stay checked in either mode.
                this.checked = !this.checked
                adapter.notifyItemChanged(position)
                //非类型1时更新已选的数量
                if (checkType != TYPE_SINGLE) {
                    updateConfirmText()
                } else {
                    updateSelectedList()
                }
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.rmcb_work_dp_0_5)
                .marginResId(R.dimen.dimen12)
                .colorResId(R.color.divider).build()
        )
        viewBinding.recyclerView.adapter = adapter
    }

    /**
     * 非类型1时显示已选名称布局，类型1时显示横向已选列表
     */
    private fun setupSelectView() {
        // Multi mode uses the name text area, and single mode uses a horizontal list of the
        // checked items.
        if (checkType != TYPE_SINGLE) {
            viewBinding.scrollView.visibility = View.VISIBLE
        } else {
            viewBinding.selectRecyclerView.visibility = View.VISIBLE
            viewBinding.selectRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            selectAdapter = SelectAdapter()
            viewBinding.selectRecyclerView.adapter = selectAdapter
        }

    }

    /**
     * Stays null in multi mode, so the setList call in updateSelectedList does nothing there.
     */
    private var selectAdapter: SelectAdapter? = null

    /**
     * 更新已选的数量及已选名称
     */
    private fun updateConfirmText() {
        var count = 0
        val sb = StringBuilder()
        dataList?.forEach {
            if (it.checked) {
                count++
                sb.append(it.name).append("、")
            }
        }
        viewBinding.confirmTv.text =
            getString(R.string.rmcb_confirm_check, count)
        val result = sb.toString()
        // With nothing checked the name area is hidden and the count reads 0.
        if (result.isEmpty()) {
            viewBinding.deptLayout.visibility = View.GONE
        } else {
            viewBinding.deptLayout.visibility = View.VISIBLE
            // Every name is followed by "、", so the last character is dropped: A and B build
            // "A、B、" and show "A、B".
            viewBinding.selectNameTv.text = result.substring(0, result.length - 1)
        }
    }

    /**
     * 类型1时更新已选列表及数量
     */
    private fun updateSelectedList() {
        // Rebuilds the checked list from scratch on each call and hands it to the chips adapter,
        // then sets the count in the same format as updateConfirmText.
        val selectList = ArrayList<CheckerBean>()
        var num = 0
        dataList?.forEach {
            if (it.checked) {
                selectList.add(it)
                num++
            }
        }
        selectAdapter?.setList(selectList)
        if (selectList.isEmpty()) {
            viewBinding.deptLayout.visibility = View.GONE
        } else {
            viewBinding.deptLayout.visibility = View.VISIBLE
        }
        viewBinding.confirmTv.text =
            getString(R.string.rmcb_confirm_check, num)
    }
}
