/*
 * Binds department rows that show only the department name.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.databinding.RmcbLayoutCommonItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.DepartmentBean

class DepartmentAdapter(var departments: List<DepartmentBean>?) :
    BaseVbAdapter<DepartmentBean, RmcbLayoutCommonItem2Binding>(departments) {
    override fun convert(holder: VBViewHolder<RmcbLayoutCommonItem2Binding>, item: DepartmentBean) {
        holder.binding.nameTv.text = item.name
        // Hidden on each bind, so a row never shows it, whatever item the view held before.
        holder.binding.moreIv.visibility = View.GONE
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutCommonItem2Binding {
        return RmcbLayoutCommonItem2Binding.inflate(inflater, parent, false)
    }
}
