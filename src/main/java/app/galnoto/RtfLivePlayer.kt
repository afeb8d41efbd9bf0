/*
 * Sets up a video player for either a live channel or a replayed programme, using channel and EPG
 * data, and then starts or releases it. configurePlayer works in three stages. First it sets the
 * live flag, the default URL and the audio-only flag. Then each branch sets its own URL, title,
 * progress controls and cover. Last, it finishes according to whether a URL is left. play and
 * playWithTitle only forward to it. In the replay branch, buildRecordUrl supplies the time-shifted
 * URL. The object keeps no state, and every effect lands on the player passed in.
 */
package app.galnoto

import android.content.Context
import android.text.TextUtils
import app.channel.DateUtil
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.response.rtf.EPGBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.rft.R

/**
 * 直播 / 回放播放器的统一配置逻辑。
 */
object RtfLivePlayer {

    /** 标准模式：直播封面用 loadCoverCrop */
    const val MODE_STANDARD = 1

    /** 播报模式：isAudio 由 IsBroadcastImg 控制 + 隐藏全屏按钮 + 封面模式 */
    const val MODE_BROADCAST = 2

    /** 播放按钮位置 0 */
    const val NO_POSITION = 0

    /** 播放按钮位置 1 */
    const val POSITION_BOTTOM = 1

    /**
     * 核心配置方法 — 负责 URL 构建、封面加载等播放配置。
     *
     * @param mode            MODE_STANDARD 或 MODE_BROADCAST
     * @param currentPlay     直播 true / 回放 false
     * @param videoPlayer     XYVideoPlayer 实例
     * @param rtfLiveBean     单个直播频道数据
     * @param epgBean         当前 EPG 节目数据
     * @param showTitle       直播时是否显示标题
     * @param startPlay       是否立即调用 startPlayLogic()（true）或仅配置不播放（false）
     */
    fun configurePlayer(
        mode: Int,
        currentPlay: Boolean,
        videoPlayer: XYVideoPlayer,
        rtfLiveBean: RTFLiveBean,
        epgBean: EPGBean,
        showTitle: Boolean = false,
        startPlay: Boolean = true
    ) {
        // ========== 阶段 1：基础初始化 ==========
        videoPlayer.setLive(currentPlay)

        // 默认线路：屏蔽直播用 playUrl，否则用正常线路 url
        var playUrl = if (epgBean.isShield) epgBean.playUrl else rtfLiveBean.url

        // 是否纯音频
        val isAudio = if (mode == MODE_BROADCAST) {
            // 播报模式：IsBroadcastImg == 1 才显示视频，否则纯音频
            epgBean.isBroadcastImg != 1
        } else {
            // 标准模式：屏蔽直播且有封面图 → 纯音频
            epgBean.isShield && !TextUtils.isEmpty(epgBean.coverImg)
        }
        // Example: in broadcast mode, an isBroadcastImg of 0 gives audio-only. In standard mode, a
        // shielded programme with an empty coverImg gives video. Stage 3 can still override this
        // flag.
        videoPlayer.setAudio(isAudio)

        // ========== 阶段 2：按分支配置 ==========
        if (currentPlay) {
            // 直播分支
            val imageUrl = if (epgBean.isShield) {
                // 屏蔽直播：优先用节目封面，为空则用链接封面
                if (TextUtils.isEmpty(epgBean.coverImg)) rtfLiveBean.coverImg else epgBean.coverImg
            } else {
                rtfLiveBean.coverImg
            }
            // The live branch passes the title only when showTitle is true. The replay branch
            // always passes it.
            videoPlayer.setUpLazy(playUrl, false, null, null,
                if (showTitle) epgBean.title else null)
            videoPlayer.hideProgressControls()
            // Broadcast mode hides the fullscreen button and loads the cover uncropped. Standard
            // mode uses the cropped loader.
            if (mode == MODE_BROADCAST) {
                videoPlayer.hideFullscreenButton()
                videoPlayer.loadCover(imageUrl, R.drawable.vc_default_image_16_9)
            } else {
                videoPlayer.loadCoverCrop(imageUrl, R.drawable.vc_default_image_16_9)
            }
        } else {
            // 回放分支
            if (rtfLiveBean.isOpenRecord && !epgBean.isShield) {
                // This replaces the default URL only when recording is open and the programme is
                // not shielded. A shielded replay keeps the EPG playUrl.
                playUrl = buildRecordUrl(
                    videoPlayer.context,
                    epgBean.startTime, epgBean.endTime, rtfLiveBean
                )
                // The recorded stream is flagged live again. Progress controls are shown only in
                // the else case.
                videoPlayer.setLive(true)
            } else {
                // 显示进度条
                videoPlayer.showProgressControls()
            }
            // The title is passed here whatever showTitle says.
            videoPlayer.setUpLazy(playUrl, false, null, null, epgBean.title)
            // 回放封面：优先用节目图片，为空则用链接图片
            val imageUrl = if (TextUtils.isEmpty(epgBean.coverImg)) {
                rtfLiveBean.coverImg
            } else {
                epgBean.coverImg
            }
            videoPlayer.loadCover(imageUrl, R.drawable.vc_default_image_16_9)
        }

        // ========== 阶段 3：统一收尾 ==========
        if (TextUtils.isEmpty(playUrl)) {
            // Whichever branch leaves the URL empty, thumb play is turned off, audio-only is
            // forced and the player is released.
            videoPlayer.setThumbPlay(false)
            videoPlayer.setAudio(true)
            videoPlayer.release()
        } else {
            videoPlayer.setThumbPlay(true)
            // With startPlay false, the player is fully configured but playback is not started.
            if (startPlay) {
                videoPlayer.startPlayLogic()
            }
        }
        // This runs in every case, including after release.
        videoPlayer.setPlayButtonPosition(POSITION_BOTTOM)
    }

    /**
     * 便捷入口 — 朴素播放，不含标题。
     */
    @JvmOverloads
    fun play(
        mode: Int,
        currentPlay: Boolean,
        videoPlayer: XYVideoPlayer,
        rtfLiveBean: RTFLiveBean,
        epgBean: EPGBean
    ) {
        // Uses the defaults: no title, and playback starts immediately.
        configurePlayer(mode, currentPlay, videoPlayer, rtfLiveBean, epgBean)
    }

    /**
     * 便捷入口 — 带标题开关。
     */
    @JvmOverloads
    fun playWithTitle(
        mode: Int,
        currentPlay: Boolean,
        videoPlayer: XYVideoPlayer,
        rtfLiveBean: RTFLiveBean,
        epgBean: EPGBean,
        showTitle: Boolean
    ) {
        // startPlay keeps its default of true, so playback starts whenever a URL exists.
        configurePlayer(mode, currentPlay, videoPlayer, rtfLiveBean, epgBean, showTitle)
    }

    /**
     * 构建直播录制（时移回看）URL。
     *
     * @param context    Context，用于获取资源格式字符串
     * @param startTime  节目开始时间（毫秒时间戳）
     * @param endTime    节目结束时间（毫秒时间戳）
     * @param rtfLiveBean 频道数据，提供基础 URL
     * @return 按存储格式拼接时间后的回放 URL
     */
    fun buildRecordUrl(
        context: Context,
        startTime: Long,
        endTime: Long,
        rtfLiveBean: RTFLiveBean
    ): String {
        val baseUrl = rtfLiveBean.url
        // The separator is "?" when the base URL has no query yet, and "&" when it already
        // contains "?". An empty URL gets "?".
        val separator = if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("?")) {
            "&"
        } else {
            "?"
        }

        // The storage flag selects the format string. The Tencent format receives the start and
        // end times, and the Ali format receives only the start time. Both are formatted as
        // yyyyMMddHHmmss.
        return if (AppThemeInstance.getInstance().isTxStorage) {
            // 腾讯云格式：开始时间 + 结束时间
            context.getString(
                R.string.record_url_format_tx,
                baseUrl, separator,
                DateUtil.formatMillis(startTime, "yyyyMMddHHmmss"),
                DateUtil.formatMillis(endTime, "yyyyMMddHHmmss")
            )
        } else {
            // 阿里云格式：仅开始时间
            context.getString(
                R.string.record_url_format_ali,
                baseUrl, separator,
                DateUtil.formatMillis(startTime, "yyyyMMddHHmmss")
            )
        }
    }
}
