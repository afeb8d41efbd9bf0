/*
 * Lists posts in four layouts, chosen by PostData.itemType: text, one image, an image grid and
 * video. Every row first goes through bindPostContent for the shared author, content, topics,
 * address, comment and praise views, then through the binder for its type. Praise state comes from
 * a local database lookup, and a PAYLOAD_PRAISE partial update redraws only that. Grid rows host a
 * nested PostImageListAdapter whose taps route to the media preview screen. Video rows configure a
 * shared player tagged with videoPlayerTag, leaving fullscreen and releasing the player when
 * playback ends or fails.
 */
package topic.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.GlideImageLoader
import app.media.XYVideoManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostFileData
import router.RouterManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import views.hide
import app.player.listener.VideoPlayCallback
import ui.decoration.GridSpacingItemDecoration2
import net.dravator.topics.R
import net.dravator.topics.widget.topic.PostTopicListView

class PostListAdapter(private val videoPlayerTag: String) :
        BaseMultiItemQuickAdapter<PostData, BaseViewHolderKt>(null) {
    /**
     * Pixel width of the grid used for two or four images, computed once with integer division.
     * For a 1080 px screen where 28dp is 84 px: (1080 - 84) / 3 * 2 = 332 * 2 = 664.
     */
    var itemWidth = 0

    init {
        // These keys must match the values PostData.itemType returns. Type 0 gets only the shared
        // content binding.
        addItemType(0, R.layout.topic_item_post_list_text)
        addItemType(1, R.layout.topic_item_post_list_image_one)
        addItemType(2, R.layout.topic_item_post_list_image_multi)
        addItemType(3, R.layout.topic_item_post_list_video)
        // Taps on praise, comment and the single image go to the child click listener.
        addChildClickViewIds(R.id.lj_praise, R.id.lj_comment, R.id.lj_image)
        // 2、4 张图时两列宫格的宽度
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)) /3 * 2
    }

    override fun convert(helper: BaseViewHolderKt, item: PostData) {
        bindPostContent(helper, item)
        // Type 0, or any other value, binds only the shared part.
        when (item.itemType) {
            1 -> bindImageOne(helper, item)
            2 -> bindImageGrid(helper, item)
            3 -> bindVideo(helper, item)
        }
    }

    /**
     * Only String payloads are inspected. PAYLOAD_PRAISE rebinds the count and icon, and the other
     * payload constants have no effect here.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (p in payloads) {
            if (p is String) {
                if (p == PAYLOAD_PRAISE) {
                    val tvPraise = holder.getView<TextView>(R.id.lj_praise)
                    tvPraise.text = item.praiseCount.toString()
                    val localAttention = AppDataBase.getInstance(tvPraise.context).getLivePwdVerDao()
                            .queryRecord(3, item.id)
                    val drawable = ContextCompat.getDrawable(tvPraise.context,
                            if (localAttention == null) R.drawable.topic_ic_topic_no_praise else R.drawable.topic__ic_praise)
                    // setCompoundDrawables draws nothing without bounds, so the drawable is sized
                    // to its minimum dimensions first.
                    drawable?.setBounds(
                            0, 0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                    )
                    tvPraise.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    /**
     * Called for every item type. It reads the praise record with type 3 and the post id, and a
     * non-null result selects the praised icon.
     */
    fun bindPostContent(holder: BaseViewHolderKt, item: PostData) {
        holder.getView<TextView>(R.id.group_lj_tv_title).text = item.title

        Glide.with(context).load(item.userImg)
                .apply(RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(context)))
                .placeholder(R.drawable.ic_user_default)
                .into(holder.getView<ImageView>(R.id.group_lj_iv_avatar))
        holder.getView<TextView>(R.id.group_lj_tv_name).text = item.userName


        val expandableTextView = holder.getView<ExpandableTextView>(R.id.lj_content)
        expandableTextView.text=item.content
        expandableTextView.refreshState()

        // Both the expand control and taps on the text body are reported as item clicks. The
        // position is corrected by headerLayoutCount, so it is an index into the data list.
        expandableTextView.setExpandClickListener {
            getOnItemClickListener()?.onItemClick(this, expandableTextView, holder.getItemPosition() - headerLayoutCount)
        }
        expandableTextView.setViewClickListener {
            getOnItemClickListener()?.onItemClick(this, expandableTextView, holder.getItemPosition() - headerLayoutCount)
        }

        holder.getView<PostTopicListView>(R.id.lj_tag).setTopicList(item.topicIdAndName)

        // isSpace is true for null, empty or whitespace-only addresses. INVISIBLE keeps the view's
        // space in the layout.
        if (StringUtils.isSpace(item.address)) {
            holder.getView<TextView>(R.id.lj_address).visibility = View.INVISIBLE
        } else {
            holder.getView<TextView>(R.id.lj_address).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.lj_address).text = item.address
        }

        holder.getView<TextView>(R.id.lj_comment).text = item.commentCount.toString()
        val tvPraise = holder.getView<TextView>(R.id.lj_praise)

        // Zero or negative counts show "0".
        tvPraise.text = if (item.praiseCount > 0) item.praiseCount.toString() else "0"
        val localAttention = AppDataBase.getInstance(tvPraise.context).getLivePwdVerDao()
                .queryRecord(3, item.id)

        val drawable = ContextCompat.getDrawable(tvPraise.context,
                if (localAttention == null) R.drawable.topic_ic_topic_no_praise else R.drawable.topic__ic_praise)
        drawable?.setBounds(
                0, 0,
                drawable.minimumWidth,
                drawable.minimumHeight
        )
        tvPraise.setCompoundDrawables(drawable, null, null, null)

    }


    /**
     * Only the first file is shown. A null or empty file list loads nothing.
     */
    fun bindImageOne(holder: BaseViewHolderKt, item: PostData) {
       item.files?.let{
           if(it.isNotEmpty()){
               val data=it[0]
               Glide.with(context).load(data.path)
                       .apply(RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(context)))
                       .placeholder(R.drawable.vc_default_image_4_3)
                       .into(holder.getView<ImageView>(R.id.lj_image))
           }
       }


    }

    /**
     * Expects non-null files for type 2 items. Two or four images use a 2-column grid narrowed to
     * itemWidth, so four images form a 2x2 square. Any other count uses 3 full-width columns, so
     * five images fill two rows.
     */
    private fun bindImageGrid(holder: BaseViewHolderKt, item: PostData) {
        val recyclerView = holder.getView<RecyclerView>(R.id.lj_images)
        val files = item.files!!
        val lp = recyclerView.layoutParams
        if (files.size == 2 || files.size == 4) {
            lp.width = itemWidth
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        recyclerView.layoutParams = lp

        val mSpanCount = if (files.size == 2 || files.size == 4) {
            2
        } else {
            3
        }

        // Recycled rows keep their layout manager and only get a new span count.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, mSpanCount)
        } else {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = mSpanCount
        }
        // Decorations add up, so spacing is added only to a RecyclerView that has none.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridSpacingItemDecoration2(SizeUtils.dp2px(4f)))
        }

        // A recycled row reuses its nested adapter and replaces that adapter's list.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = PostImageListAdapter(files)
        } else {
            (recyclerView.adapter as PostImageListAdapter).setList(files)
        }
        val imageAdapter = recyclerView.adapter as PostImageListAdapter
        // The listener is set again on every bind so that it captures this post's files.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            openMediaPreview(files, adapter, view, position)
        }
    }

    /**
     * Binds the first file as the video source, with the row position as the play position and
     * videoPlayerTag as the play tag.
     */
    private fun bindVideo(holder: BaseViewHolderKt, item: PostData) {
        item.files?.let{
            if(it.isNotEmpty()){
                val data = it[0]
                val videoPlayer: XYVideoPlayer = holder.getView(R.id.lj_video)
                // A player that is already playing is left untouched, so a rebind does not reset
                // running playback.
                if (!videoPlayer.currentPlayer.isInPlayingState) {
                    val source1 = data.path
                    // The cover falls back to the video path when coverImg is empty.
                    videoPlayer.loadCover(if (TextUtils.isEmpty(data.coverImg)) source1 else data.coverImg,R.drawable.vc_default_image_16_9)
                    GSYVideoOptionBuilder()
                            .setUrl(if (TextUtils.isEmpty(source1)) "" else source1)
                            .setVideoTitle("")
                            .setPlayTag(videoPlayerTag)
                            .setPlayPosition(holder.layoutPosition)
                            .setCacheWithPlay(true)
                            .setVideoAllCallBack(object : VideoPlayCallback() {
                                override fun onAutoComplete(url: String, vararg objects: Any) {
                                    super.onAutoComplete(url, *objects)
                                    releaseVideo(videoPlayer)
                                }

                                override fun onPlayError(url: String, vararg objects: Any) {
                                    super.onPlayError(url, *objects)
                                    releaseVideo(videoPlayer)
                                }
                            }).build(videoPlayer)

                    // The back button is hidden, and fullscreen is opened from this adapter's
                    // context.
                    videoPlayer.backButton.hide()
                    videoPlayer.fullscreenButton.setOnClickListener {
                        videoPlayer.startWindowFullscreen(context,false,true)
                    }


                }
            }
        }


    }

    // 播放结束或出错时退出全屏并释放视频
    private fun releaseVideo(player: GSYBaseVideoPlayer) {
        // Fullscreen is left before the shared manager is released.
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
        XYVideoManager.completeAndRelease()
    }

    companion object {
        /**
         * Of these, only PAYLOAD_PRAISE is handled by this adapter.
         */
        const val PAYLOAD_PRAISE = "PAYLOAD_PRAISE"
        const val PAYLOAD_ATTENTION = "PAYLOAD_ATTENTION"
        const val PAYLOAD_SHARE = "PAYLOAD_SHARE"
    }

    /**
     * Collects the non-null file paths and opens the preview route with that list and the tapped
     * position as SELECT_INDEX.
     */
    fun openMediaPreview(files: List<PostFileData>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val imageList=ArrayList<String>()
        files.forEach {
            it.path?.let { path ->
                imageList.add(path)
            }
        }
        RouterManager.getInstance()
                .build("/topics/MediaPreviewActivity")
                .withStringArrayList("MEDIA_LIST",imageList)
                .withInt("SELECT_INDEX",position)
                .navigation()
    }

}
