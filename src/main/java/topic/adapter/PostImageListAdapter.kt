/*
 * Shows a post's attached images in grid cells, loading each file path with Glide and a square
 * placeholder, and reading only from cache whenever GlideImageLoader.shouldLoadFromCacheOnly says
 * so.
 */
package topic.adapter

import android.widget.ImageView
import app.util.GlideImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostFileData
import net.dravator.topics.R

/**
 * The list is copied into a mutable list, so that later setList calls from the owning post row can
 * replace it.
 */
class PostImageListAdapter(fileList: List<PostFileData>) :
    BaseQuickAdapter<PostFileData, BaseViewHolderKt>(
        R.layout.sc_item_post_image_list, fileList.toMutableList()
    ) {

    override fun convert(holder: BaseViewHolderKt, item: PostFileData) {

        Glide.with(context).load(item.path)
            .apply(RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(context)))
            .placeholder(R.drawable.vc_default_image_1_1)
            .into(holder.getView<ImageView>(R.id.sc_image))
    }


}
