/*
 * Shows manuscript types as selectable chips. Each item's check flag picks white text on the
 * selected background or black text on the unselected one, so toggling the flag and refreshing the
 * row switches its look.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.ManuscriptTypeBean
import com.dravator.rmcb.databinding.RmcbFastManuscriptTypeItemBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class ManuscriptTypeAdapter(dataList: List<ManuscriptTypeBean>) :
    BaseVbAdapter<ManuscriptTypeBean, RmcbFastManuscriptTypeItemBinding>(dataList) {


    /**
     * Starts as the constructor list; reassigning it does not change the data held by the base
     * adapter.
     */
    var manuscriptTypes: List<ManuscriptTypeBean> = dataList

    override fun convert(
        holder: VBViewHolder<RmcbFastManuscriptTypeItemBinding>,
        item: ManuscriptTypeBean
    ) {
        holder.binding.nameTv.setText(item.name)
        // Both branches set the color and the background, so a recycled row never keeps the other
        // state's look.
        if (item.check) {
            holder.binding.nameTv.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.nameTv.setBackgroundResource(R.drawable.rmcb_shape_manuscript_type_select)
        } else {
            holder.binding.nameTv.setTextColor(context.resources.getColor(R.color.black))
            holder.binding.nameTv.setBackgroundResource(R.drawable.rmcb_shape_manuscript_type_unselect)
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbFastManuscriptTypeItemBinding {
        return RmcbFastManuscriptTypeItemBinding.inflate(inflater, parent, false)
    }

}
