/*
 * Shows a list of departments and records the one the user taps. updateDeptList replaces the
 * backing list and clears every selection flag. A tap marks only the tapped item as selected,
 * stores its id and name in deptId and deptName, redraws the whole list and then notifies the
 * listener set through setOnDeptSelectListener. Callers read deptId and deptName after a tap, and
 * both stay empty until the first one.
 */
package net.dravator.priralor.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.ListFragment
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorFragmentDeptListBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.preview.PriraLorDeptAdapter
import callback.DeptSelectListener

class PriraLorDeptListFragment : ListFragment<PriralorFragmentDeptListBinding>() {

    private var listener: DeptSelectListener? = null

    @Volatile
    private var selectedPosition = -1
    var deptName = ""
        private set
    var deptId = ""
        private set

    private val deptList = mutableListOf<PriraLorDeptData>()

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // The divider is built from a zero-size dimension, so rows get no visible gap.
        val ddItemDecoration = HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.size_0).build()
        return ddItemDecoration
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return PriraLorDeptAdapter()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // The adapter keeps its own copy of deptList, so updateDeptList hands it the refreshed
        // list again after mutating this one.
        adapter.setList(deptList)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val data = adapter.getItem(position) as PriraLorDeptData
        deptId = data.id
        deptName = data.name

        // The flag is true only at the tapped index, so at most one item is selected at a time.
        for (i in adapter.data.withIndex()) {
            (i.value as PriraLorDeptData).setSelect(i.index == position)
        }
        adapter.notifyDataSetChanged()
        // The listener is optional. The index it receives is the one last stored by setPosition,
        // which is -1 if that was never called, not the tapped position.
        listener?.onDeptSelected(data, selectedPosition)
    }

    fun setPosition(position: Int) {
        selectedPosition = position
    }

    fun setOnDeptSelectListener(listener: DeptSelectListener) {
        this.listener = listener
    }

    fun updateDeptList(list: List<PriraLorDeptData>?) {
        // A null list keeps the current items and selection, while an empty list clears them.
        if (list == null) return
        deptList.clear()
        deptList.addAll(list)
        // Fresh data starts with nothing selected, but deptId and deptName keep the values from
        // the last tap.
        deptList.forEach {
            it.setSelect(false)
        }
        adapter?.setList(deptList)
    }
}
