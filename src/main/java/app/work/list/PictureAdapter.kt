/*
 * Shows attachment thumbnails: each bind sizes the image view through ImageLoaderHelper, then has
 * Glide load thumbnailPath into it.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.rmcb.databinding.RmcbLayoutPictureItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.ManuscriptAttaches

class PictureAdapter(dataList: List<ManuscriptAttaches>) :
    BaseVbAdapter<ManuscriptAttaches, RmcbLayoutPictureItem2Binding>(dataList) {

    /**
     * Keeps the list passed to the constructor.
     */
    val attaches: List<ManuscriptAttaches> = dataList

    override fun convert(
        holder: VBViewHolder<RmcbLayoutPictureItem2Binding>,
        item: ManuscriptAttaches
    ) {
        ImageLoaderHelper.getInstance().setImageRatioByColumns(context, holder.binding.imageView, 3, "1:1", 0)

        // Calling into on a recycled image view replaces any earlier Glide request for it, so a
        // late load for a previous item does not land here.
        Glide.with(context)
            .load(item.thumbnailPath)
            .into(holder.binding.imageView)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutPictureItem2Binding {
        return RmcbLayoutPictureItem2Binding.inflate(inflater, parent, false)
    }
}
