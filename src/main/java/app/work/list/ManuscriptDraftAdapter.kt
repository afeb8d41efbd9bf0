/*
 * Lists saved manuscript drafts with their creation time and title. Taps on the delete button and
 * on the content area are both reported as child clicks, so the listener tells them apart by view
 * id.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.databinding.RmcbDraftsItemBinding
import com.dravator.rmcb.work.adapter.VBViewHolder
import app.channel.DateUtil

class ManuscriptDraftAdapter : BaseVbAdapter<ManuscriptDraftEntity, RmcbDraftsItemBinding>() {

    init {
        addChildClickViewIds(R.id.btnDelete, R.id.contentLayout)
    }


    override fun convert(
        holder: VBViewHolder<RmcbDraftsItemBinding>,
        item: ManuscriptDraftEntity
    ) {
        holder.binding.tvCreateTime.text =
            DateUtil.convertDate(item.getCreateTime(), "")
        holder.binding.tvManusTitle.text = item.getTitle()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbDraftsItemBinding {
        return RmcbDraftsItemBinding.inflate(inflater, parent, false)
    }
}
