/*
 * Lets the user pick reviewers from a list passed in the intent and returns the choice as the
 * activity result. Ids from the "checkerIds" extra pre-check matching items, and
 * updateSelectedState mirrors the checked items into the horizontal strip and the confirm button's
 * count. Tapping a child view in a row toggles it and returns only that row, while the confirm
 * button returns every checked item. Both paths put "ids" and "names" extras on the result and
 * finish.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.work.list.CheckerAdapter2
import app.work.list.CheckerSelectAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityReferrerListBinding
import com.dravator.rmcb.work.network.response.CommonCheckerBean
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import views.visible
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 审核人列表选择
 */
@Route(path = "/work/activity/ReferrerListSelectActivity")
class ReferrerListSelectActivity : BaseTitleActivity<RmcbActivityReferrerListBinding>() {

    /**
     * Null when the "ReferrerList" extra is absent. The checked flags on these items are the
     * selection that updateSelectedState and the confirm handler read.
     */
    private val dataList: List<CommonCheckerBean>? by lazy {
        intent.getParcelableArrayListExtra<CommonCheckerBean>("ReferrerList")
    }
    /**
     * Comma-separated, so "3,7" checks the items whose id is 3 or 7.
     */
    private val checkerIds: String? by lazy {
        intent.getStringExtra("checkerIds")
    }

    private var selectAdapter: CheckerSelectAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visible()
        titleBar.setTitle("选择审核人")
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initRecyclerView()
    }

    /**
     * Every id is compared with every item, so duplicate or unmatched ids change nothing. Nothing
     * is unchecked here.
     */
    private fun markCheckedFromIds() {
        checkerIds?.apply {
            split(",").forEach { id ->
                dataList?.forEach { item ->
                    if(id == item.id){
                        item.checked = true
                    }
                }
            }
        }
        // On the call from initRecyclerView, selectAdapter is still null, so only the confirm
        // count is set.
        updateSelectedState()
    }

    private fun initRecyclerView() {
        markCheckedFromIds()
        val checkerAdapter = CheckerAdapter2(dataList).apply {
            showAvatar = true
            setOnItemChildClickListener { _, _, position ->
                val data = this@apply.data[position]
                data.checked = !data.checked
                notifyItemChanged(position)
                updateSelectedState()
                // Returns without a result when dataList is null.
                val selectDataList = dataList?.filter { it.checked } ?: return@setOnItemChildClickListener
                val intent = Intent()
                // A single id and name, not a joined list.
                intent.putExtra("ids",data.id)
                intent.putExtra("names",data.username)
                activity?.apply {
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }

            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.rmcb_work_dp_0_5)
                        .marginResId(R.dimen.dimen12).colorResId(R.color.divider).build()
        )
        binding.recyclerView.adapter = checkerAdapter

        binding.selectRecyclerView.visibility = View.VISIBLE
        binding.selectRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        selectAdapter = CheckerSelectAdapter()
        binding.selectRecyclerView.adapter = selectAdapter
        binding.confirmTv.onClick {
            // An empty selection still finishes, with empty "ids" and "names".
            val selectDataList = dataList?.filter { it.checked } ?: return@onClick
            // Checked ids 3 and 7 give "3,7"; usernames are joined with ";" instead.
            val joinToString1 = selectDataList.joinToString(",") { it.id }
            val joinToString2 = selectDataList.joinToString(";") { it.username }

            val intent = Intent()
            intent.putExtra("ids",joinToString1)
            intent.putExtra("names",joinToString2)
            activity?.apply {
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    private fun updateSelectedState() {
        val selectDataList = dataList?.filter { it.checked } ?: listOf()
        val listSize = selectDataList.size
        selectAdapter?.setList(selectDataList)
        // deptLayout is hidden on every refresh.
        binding.deptLayout.visibility = View.GONE
        binding.confirmTv.text = getString(R.string.rmcb_confirm_check,listSize)
    }
}
