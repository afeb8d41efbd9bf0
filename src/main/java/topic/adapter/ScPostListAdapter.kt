/*
 * Renders a feed of posts in four layouts chosen by each item's itemType: 0 text, 1 single image,
 * 2 image grid, 3 video. A full bind goes through convert, which always fills the shared header,
 * content, topic and count views and then the type-specific media. Partial refreshes go through
 * the payload overload, which rebinds only the follow, praise, share or content views named by the
 * companion constants. Follow and praise state is read from local AppDataBase DAOs at bind time
 * rather than from PostData. Grid image taps route to a preview screen, and video rows are
 * configured with GSY player options tagged by videoPlayerTag.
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
import app.channel.DateUtil
import app.media.XYVideoManager
import router.RouterManager
import app.user2.UserManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostFileData
import net.dravator.topics.R
import net.dravator.topics.widget.topic.ScTopicListView
import ui.decoration.GridSpacingItemDecoration2
import views.hide
import views.show
import app.player.listener.VideoPlayCallback
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

class ScPostListAdapter(
    private val videoPlayerTag: String,
    private val showFollowButton: Boolean = true
) :
    BaseMultiItemQuickAdapter<PostData, BaseViewHolderKt>(null) {

    /**
     * itemType values 0 to 3 map to these layouts; clicks on the listed child views reach the
     * adapter's item child click listener instead of being handled here.
     */
    init {
        addItemType(0, R.layout.sc_item_post_list_text)
        addItemType(1, R.layout.sc_item_post_list_image_one)
        addItemType(2, R.layout.sc_item_post_list_image_multi)
        addItemType(3, R.layout.sc_item_post_list_video)
        addChildClickViewIds(
            R.id.group_sc_iv_avatar,
            R.id.sc_follow,
            R.id.sc_image,
            R.id.sc_share,
            R.id.sc_praise,
            R.id.sc_comment
        )
    }

    /**
     * Two thirds of the width left after 28dp, with integer division before the multiply: a 1080px
     * screen at 3x density gives (1080 - 84) / 3 * 2 = 664px, used as the grid width for two or
     * four images.
     */
    var imageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)) / 3 * 2

    /**
     * Shared fields are bound first for every type; type 0 (text) needs nothing more, and unknown
     * types get only the shared fields.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostData) {
        //绑定公共字段
        bindCommonFields(holder, item)
        //绑定item不同字段
        when (item.itemType) {
            1 -> {
                bindImage(holder, item)
            }
            2 -> {
                bindImageGrid(holder, item)
            }
            3 -> {
                bindVideo(holder, item)
            }
        }
    }

    /**
     * Each String payload that equals a companion constant rebinds just that view group, in list
     * order; non-String or unrecognised payloads are ignored.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            if (payload is String) {
                when (payload) {
                    ATTENTION_PAYLOAD -> {
                        val mTvFollow = holder.getView<TextView>(R.id.sc_follow)
                        // The button hides for the current user's own post or when
                        // showFollowButton is false; TextUtils.equals also treats two null ids as
                        // equal.
                        if (TextUtils.equals(UserManager.getInstance().userId, item.userId) || !showFollowButton) {
                            mTvFollow.hide()
                        } else {
                            mTvFollow.show()
                            // This duplicates the follow logic in bindCommonFields (type 1 with
                            // the author id); changes to one must be mirrored in the other or
                            // partial and full binds will disagree.
                            val hasAttention = AppDataBase.getInstance(mTvFollow.context)
                                .attentionDao.findByTypeAndId(1, item.userId) != null
                            if (hasAttention) {
                                mTvFollow.setText(R.string.followed)
                                mTvFollow.setBackgroundResource(R.drawable.sc_shape_followed)
                                mTvFollow.setTextColor(
                                    ContextCompat.getColor(
                                        mTvFollow.context,
                                        R.color.black_p40
                                    )
                                )
                            } else {
                                mTvFollow.setText(R.string.follow)
                                mTvFollow.setBackgroundResource(R.drawable.sc_shape_follow)
                                mTvFollow.setTextColor(
                                    ContextCompat.getColor(
                                        mTvFollow.context,
                                        R.color.black
                                    )
                                )
                            }
                        }
                    }
                    PRAISE_PAYLOAD -> {
                        val tvPraise = holder.getView<TextView>(R.id.sc_praise)
                        // Praise state is a lookup in livePwdVerDao with type 3 and the post id,
                        // while the number comes from item.praiseCount, so callers must update
                        // that field before sending PRAISE_PAYLOAD.
                        val hasPraised = AppDataBase.getInstance(tvPraise.context).livePwdVerDao
                            .findByTypeAndId(3, item.id) != null
                        tvPraise.setText(item.praiseCount.toString())
                        val drawable = ContextCompat.getDrawable(
                            tvPraise.context,
                            if (hasPraised) R.drawable.sc_ic_praised_list else R.drawable.sc_ic_praise_list
                        )
                        // setCompoundDrawables draws with the drawable's current bounds, so the
                        // bounds are set to its intrinsic minimum size first.
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tvPraise.setCompoundDrawables(drawable, null, null, null)
                    }
                    SHARE_PAYLOAD -> {
                        val tvShare = holder.getView<TextView>(R.id.sc_share)
                        tvShare.setText(item.shareCount.toString())
                    }
                    CONTENT_PAYLOAD -> {
                        var mTvContent = holder.getView<ExpandableTextView>(R.id.sc_content)
                        mTvContent.setText(item.content)
                        mTvContent.refresh()
                        // The listener is re-set so taps report the holder's position at click
                        // time, not at bind time.
                        mTvContent.setViewClickListener {
                            getOnItemClickListener()?.onItemClick(
                                this,
                                mTvContent,
                                holder.getItemPosition()
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Called from convert for every item type, so each view id used here must exist in all four
     * layouts.
     */
    fun bindCommonFields(holder: BaseViewHolderKt, item: PostData) {
        //用户头像，
        Glide.with(context)
            .load(item.userImg)
            .placeholder(R.drawable.ic_user_default)
            .into(holder.getView<ImageView>(R.id.group_sc_iv_avatar))
        //用户昵称
        holder.getView<TextView>(R.id.group_sc_tv_name).setText(item.userName)
        //创建时间
        val mTvTime = holder.getView<TextView>(R.id.group_sc_tv_time)
        mTvTime.setText(DateUtil.formatRelativeDate(item.createtime))
        //关注
        val mTvFollow = holder.getView<TextView>(R.id.sc_follow)
        // Hidden for the user's own post or when the adapter is built with showFollowButton false;
        // otherwise followed means a type-1 row exists for the author id.
        if (TextUtils.equals(UserManager.getInstance().userId, item.userId) || !showFollowButton) {//自己的帖子不要显示关注按钮
            mTvFollow.hide()
        } else {
            mTvFollow.show()
            val hasAttention = AppDataBase.getInstance(mTvFollow.context)
                .attentionDao.findByTypeAndId(1, item.userId) != null
            if (hasAttention) {
                mTvFollow.setText(R.string.followed)
                mTvFollow.setBackgroundResource(R.drawable.sc_shape_followed)
                mTvFollow.setTextColor(ContextCompat.getColor(mTvFollow.context, R.color.black_p40))
            } else {
                mTvFollow.setText(R.string.follow)
                mTvFollow.setBackgroundResource(R.drawable.sc_shape_follow)
                mTvFollow.setTextColor(ContextCompat.getColor(mTvFollow.context, R.color.black))
            }
        }

        //内容
        var mTvContent = holder.getView<ExpandableTextView>(R.id.sc_content)
        mTvContent.setText(item.content)
        mTvContent.refresh()
        // Taps on the expandable content are forwarded to the adapter's item click listener with
        // the text view as the clicked view; with no listener set, nothing happens.
        mTvContent.setViewClickListener {
            getOnItemClickListener()?.onItemClick(
                this,
                mTvContent,
                holder.getItemPosition()
            )
        }

        //话题
        holder.getView<ScTopicListView>(R.id.sc_view_topic_list)
            .setTopicList(item.topicIdAndName)

        //转发数
        val tvShare = holder.getView<TextView>(R.id.sc_share)
        tvShare.setText(item.shareCount.toString())
        //评论数
        val tvComment = holder.getView<TextView>(R.id.sc_comment)
        tvComment.setText(item.commentCount.toString())
        //点赞数
        val tvPraise = holder.getView<TextView>(R.id.sc_praise)
        // Same lookup as the PRAISE_PAYLOAD branch: any livePwdVerDao row of type 3 for this post
        // id shows the filled praise icon.
        val hasPraised = AppDataBase.getInstance(tvPraise.context).livePwdVerDao
            .findByTypeAndId(3, item.id) != null
        tvPraise.setText(item.praiseCount.toString())
        val drawable = ContextCompat.getDrawable(
            tvPraise.context,
            if (hasPraised) R.drawable.sc_ic_praised_list else R.drawable.sc_ic_praise_list
        )
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvPraise.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * A null or empty file list binds nothing; otherwise only the first file's path is loaded,
     * with a 4:3 placeholder.
     */
    fun bindImage(holder: BaseViewHolderKt, item: PostData) {
        if (item.files == null || item.files?.isEmpty() == true) {
            return
        }
        val ivImage = holder.getView<ImageView>(R.id.sc_image)
        val fileData = item.files?.get(0)
        val url = fileData!!.path
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.vc_default_image_4_3)
            .into(ivImage)
    }

    /**
     * Requires data.files to be non-null. The nested RecyclerView's layout manager, decoration and
     * adapter are created on the first bind only and updated on later binds of the recycled row.
     */
    private fun bindImageGrid(kt: BaseViewHolderKt, data: PostData) {
        val rvImages = kt.getView<RecyclerView>(R.id.sc_images)
        val fileList = data.files!!
        // Two or four images use a narrower 2-column grid so they form a square layout; any other
        // count fills the width with 3 columns.
        if (data.files?.size == 2 || data.files?.size == 4) {
            rvImages.layoutParams.width = imageWidth
        } else {
            rvImages.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Reassigning the params makes the view request a new layout; changing the width field
        // alone would not re-measure it.
        rvImages.layoutParams = rvImages.layoutParams
        // Four files give 2 columns inside imageWidth (a 2x2 square), while five files give 3
        // columns at full width (rows of 3 and 2).
        val spanCount = if (data.files?.size == 2 || data.files?.size == 4) 2 else 3
        if (rvImages.layoutManager == null) {
            rvImages.layoutManager = GridLayoutManager(rvImages.context, spanCount)
        } else {
            // The cast relies on the only layout manager ever set on this view being the
            // GridLayoutManager created above.
            val layoutManager = rvImages.layoutManager as GridLayoutManager
            layoutManager.spanCount = spanCount
        }
        if (rvImages.itemDecorationCount == 0) {
            // Added only when none exists, so recycled rows do not stack extra spacing.
            rvImages.addItemDecoration(GridSpacingItemDecoration2(SizeUtils.dp2px(4f)))
        }
        if (rvImages.adapter == null) {
            rvImages.adapter = PostImageListAdapter(data.files!!)
        } else {
            val adapter = rvImages.adapter as PostImageListAdapter
            adapter.setList(data.files!!)
        }
        val imageAdapter = rvImages.adapter as PostImageListAdapter
        // The listener is replaced on each bind so it captures this post's fileList rather than an
        // earlier post's.
        imageAdapter.setOnItemClickListener { imgAdapter, imgView, imgPosition ->
            openMediaPreview(fileList, imgAdapter, imgView, imgPosition)
        }
    }

    /**
     * Skips posts with no files. It also skips a player already in playing state, so a rebind does
     * not reset the video that is currently playing.
     */
    private fun bindVideo(kt: BaseViewHolderKt, data: PostData) {
        if (data.files == null || data.files?.isEmpty() == true) {
            return
        }
        val videoPlayer = kt.getView<XYVideoPlayer>(R.id.sc_video)
        if (videoPlayer.currentPlayer.isInPlayingState) {
            return
        }
        val fileData = data.files!![0]
        val fileUrl = fileData.path
        // With no cover image, the video URL itself is passed to loadCover; both paths use the
        // 16:9 placeholder.
        if (TextUtils.isEmpty(fileData.coverImg)) {
            videoPlayer.loadCover(fileUrl, R.drawable.vc_default_image_16_9)
        } else {
            videoPlayer.loadCover(fileData.coverImg, R.drawable.vc_default_image_16_9)
        }
        // A null or empty URL is passed as "". The play tag and the row's layout position are
        // given to the player so playback can be matched to this list row.
        GSYVideoOptionBuilder()
            .setUrl(if (TextUtils.isEmpty(fileUrl)) "" else fileUrl)
            .setVideoTitle("")
            .setPlayTag(videoPlayerTag)
            .setPlayPosition(kt.layoutPosition)
            .setCacheWithPlay(true)
            .setVideoAllCallBack(object : VideoPlayCallback() {
                // Finishing or failing playback leaves fullscreen if needed and releases the
                // shared video manager.
                override fun onAutoComplete(url: String, vararg oritels: Any) {
                    super.onAutoComplete(url, *oritels)
                    exitFullscreen(videoPlayer)
                }

                override fun onPlayError(url: String, vararg oritels: Any) {
                    super.onPlayError(url, *oritels)
                    exitFullscreen(videoPlayer)
                }
            })
            .build(videoPlayer)
        // The back button is hidden in the inline list player.
        videoPlayer.backButton.hide()

        // 全屏播放
        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.startWindowFullscreen(context, false, true)
        }
    }

    private fun openMediaPreview(
        medias: List<PostFileData>,
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        position: Int
    ) {
        // Paths that are null are skipped; the tapped position is passed unchanged as
        // SELECT_INDEX.
        val list = arrayListOf<String>()
        medias.forEach {
            if (it.path != null)
                list.add(it.path!!)
        }
        RouterManager.getInstance().build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", list)
            .withInt("SELECT_INDEX", position)
            .navigation()
    }

    /**
     * 退出全屏并释放播放器
     */
    private fun exitFullscreen(player: GSYBaseVideoPlayer) {
        // Fullscreen is exited only when the player is currently fullscreen, but
        // completeAndRelease runs in both cases.
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
        XYVideoManager.completeAndRelease()
    }


    /**
     * Pass one of these as the payload of notifyItemChanged to refresh only that part of a row
     * through the payload overload of convert.
     */
    companion object {
        const val ATTENTION_PAYLOAD = "PAYLOAD_ATTENTION"
        const val PRAISE_PAYLOAD = "PAYLOAD_PRAISE"
        const val SHARE_PAYLOAD = "PAYLOAD_SHARE"
        const val CONTENT_PAYLOAD = "PAYLOAD_CONTENT"
    }

}
