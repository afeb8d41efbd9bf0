/*
 * Shows the departments passed in the "depList" extra and returns the tapped one to the caller.
 * The result is set as the "department" extra with RESULT_OK, and the screen closes. The adapter
 * and divider are supplied through the base class's create hooks. Refresh and load-more are
 * switched off because the data comes fixed from the intent.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.response.DepartmentBean
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.work.list.DepartmentAdapter

@Route(path = "/work/activity/DepartmentSelectActivity")
class DepartmentSelectActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    /**
     * Null when the extra is missing, and the adapter then receives null.
     */
    private val departmentList: List<DepartmentBean>? by lazy {
        intent.getParcelableArrayListExtra<DepartmentBean>("depList")
    }

    override fun getTitleName(): String {
        return resources.getString(R.string.rmcb_work_department_select)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(this)
            .sizeResId(R.dimen.rmcb_work_dp_0_5)
            .marginResId(R.dimen.dimen12)
            .colorResId(R.color.divider)
            .build()
    }

    override fun createAdapter(): BaseQuickAdapter<DepartmentBean, *> {
        return DepartmentAdapter(departmentList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because createAdapter supplies a DepartmentAdapter over DepartmentBean
        // items.
        val department = adapter.data[position] as DepartmentBean
        val intent = Intent()
        intent.putExtra("department", department)
        // Leaving with the back button calls finish without setting a result, so the caller gets
        // Android's default RESULT_CANCELED and no department.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
