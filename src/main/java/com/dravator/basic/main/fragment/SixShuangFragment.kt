/*
 * Shows one large news card and up to two small news cards, filled from a bundled SixShuangBean.
 * The large card uses the first entry of bigImgContentList, and the small cards use the first two
 * entries of smallImgContentList. Each entry is a map that is wrapped in a JSONObject and parsed
 * into a NewsItemBean. bindCard then loads the cover image and sets both titles, and a tap on a
 * card opens that item through AppNavigator. The bean must be stored by initBundle or
 * setSixShuangBean before initData runs, because initData only reads the field.
 */
package com.dravator.basic.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.channel.ResponseParser
import app.util.GlideImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.main.SixShuangBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentSixShuangBinding
import views.show
import org.json.JSONObject

@Route(path = "/main/SixShuangFragment")
class SixShuangFragment : BaseViewBindingFragment<FragmentSixShuangBinding>() {

    /**
     * Source of every card in initData; while it is null, initData leaves all views untouched.
     */
    private var sixShuangBean: SixShuangBean? = null

    companion object {
        /**
         * Argument key under which the Parcelable bean is passed to this fragment.
         */
        const val sixShuangDataKey = "sixShuangData"
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {

            // Bundle.getParcelable returns null when the key is absent, so a bundle without the
            // bean leaves no cards to bind.
            sixShuangBean = it.getParcelable(sixShuangDataKey)
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        viewBinding.apply {
            sixShuangBean?.apply {

                //大图
                if (!bigImgContentList.isNullOrEmpty()) {
                    // Only the first big-image entry is used. A null entry skips the large card
                    // entirely.
                    val bigImgContentBean =
                        bigImgContentList[0] as Map<String, Any?>?/*//大图只取第一条*/
                    bigImgContentBean?.let { map ->
                        val newsItem = ResponseParser.parseNewsItem(JSONObject(map))
                        newsItem?.let { newsItemBean ->
                            val coverImg = newsItemBean.getChannelCoverImg(map["channelId"].toString())
                            // Only an empty string falls back to mCoverImg_s. A null coverImg
                            // passes through here, and bindCard turns it into "".
                            val finalCoverImg = if (coverImg == "") newsItemBean.mCoverImg_s else coverImg
                            bindCard(
                                ivHomeAtlasOne,
                                tvBigLongTitle,
                                tvBigShortTitle,
                                newsItemBean.longTitle,
                                newsItemBean.shortTitle,
                                finalCoverImg,
                                R.drawable.vc_default_image_1_1
                            )
                            ivHomeAtlasOne.setOnClickListener {
                                onBigImageClick(newsItemBean, it)
                            }
                            // textBg and tvTab are only ever shown here, never hidden. tvTab
                            // appears only when tally is non-empty; otherwise it keeps its layout
                            // visibility.
                            textBg.show()
                            if (!TextUtils.isEmpty(newsItemBean.tally)) {
                                tvTab.text = newsItemBean.tally
                                tvTab.show()
                            }
                        }
                    }
                }

                //小图
                if (!smallImgContentList.isNullOrEmpty()) {
                    // The top small card always uses index 0 once the list is non-empty.
                    val smallImgContentBeanTop =
                        smallImgContentList[0] as Map<String, Any?>?/*//小图最多取两条*/
                    smallImgContentBeanTop?.let { map ->
                        val newsItem = ResponseParser.parseNewsItem(JSONObject(map))
                        newsItem?.let { newsItemBean ->

                            bindCard(
                                ivHomeAtlasTwo,
                                tvSmallTopLongTitle,
                                tvSmallTopShortTitle,
                                newsItemBean.longTitle,
                                newsItemBean.shortTitle,
                                newsItemBean.mCoverImg_s,
                                R.drawable.vc_default_image_2_1
                            )
                            ivHomeAtlasTwo.setOnClickListener {
                                onSmallTopImageClick(newsItemBean, it)
                            }
                        }
                    }
                    // The bottom card needs at least two entries. With one entry only the top card
                    // is bound, and entries after index 1 are never read.
                    if (smallImgContentList.count() > 1) {
                        val smallImgContentBeanBottom =
                            smallImgContentList[1] as Map<String, Any?>?/*//小图最多取两条*/
                        smallImgContentBeanBottom?.let { map ->
                            val newsItem = ResponseParser.parseNewsItem(JSONObject(map))
                            newsItem?.let { newsItemBean ->

                                bindCard(
                                    ivHomeAtlasThree,
                                    tvSmallBottomLongTitle,
                                    tvSmallBottomShortTitle,
                                    newsItemBean.longTitle,
                                    newsItemBean.shortTitle,
                                    newsItemBean.mCoverImg_s,
                                    R.drawable.vc_default_image_2_1
                                )
                                ivHomeAtlasThree.setOnClickListener {
                                    onSmallBottomImageClick(newsItemBean, it)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Sends a null cover to the loader as an empty string, and uses one placeholder for both its
     * placeholder and error arguments. A null title clears the TextView.
     */
    fun bindCard(
        imageView: ImageView,
        tvLongTitle: TextView,
        tvShortTitle: TextView,
        longTitle: String?,
        shortTitle: String?,
        coverImg: String?,
        placeholder: Int
    ) {
        GlideImageLoader.displayWithSize(
            0,
            context,
            imageView,
            coverImg ?: "",
            placeholder,
            placeholder
        )
        tvLongTitle.text = longTitle
        tvShortTitle.text = shortTitle
    }

    /**
     * The three click handlers do the same thing, each opening the parsed item of the card that
     * was tapped.
     */
    private fun onBigImageClick(newsItemBean: NewsItemBean, view: View) {
        AppNavigator.openNewsItem(context, newsItemBean)
    }

    private fun onSmallTopImageClick(newsItemBean: NewsItemBean, view: View) {
        AppNavigator.openNewsItem(context, newsItemBean)
    }

    private fun onSmallBottomImageClick(newsItemBean: NewsItemBean, view: View) {
        AppNavigator.openNewsItem(context, newsItemBean)
    }

    fun getSixShuangBean(): SixShuangBean? {
        return sixShuangBean
    }

    /**
     * Replacing the bean after initData does not rebind the views; it only changes what a later
     * initData reads.
     */
    fun setSixShuangBean(sixShuangBean: SixShuangBean?) {
        this.sixShuangBean = sixShuangBean
    }
}
