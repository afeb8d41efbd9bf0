/*
 * Binds a news item into a row with a title and three cover images, all taken from the item's
 * articleBean. The title is parsed as HTML and coloured by ReadMarker by item id. The first cover
 * is resolved first, and the second and third fall back to it rather than to the base cover. The
 * three image slots are therefore always loaded whenever articleBean is present.
 */
package com.dravator.basic.core.holder

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.ui.adapter.NewsAtlasAdapter
import app.ui.video.VideoItemBinder

import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.news.NewsItemBean

import image.loader.ImageHelper

import app.channel.ReadMarker

class NewsHTThreePicHolder(adapter: NewsAtlasAdapter) : VideoItemBinder<NewsAtlasAdapter?, XYBaseViewHolder, NewsItemBean>(adapter) {
    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, i: Int) {
        val tvPicNum = holder.getTextView(R.id.tv_pic_num)
        val ivNewsPic1 = holder.getImageView(R.id.iv_news_pic1)
        val ivNewsPic2 = holder.getImageView(R.id.iv_news_pic2)
        val ivNewsPic3 = holder.getImageView(R.id.iv_news_pic3)
        val view = holder.getTextView(R.id.tv_title)
        val text = Html.fromHtml(data.title)
        view.text = text
        ReadMarker.setTextColorByState(view, data.id)
        val articleBean = data.articleBean
        // With a null articleBean the three images and the count label are not touched, so they
        // keep their earlier content.
        if (articleBean != null) {
            // Prefers mCoverImg1_s and falls back to mCoverImg_s when it is null or empty; the
            // result is reused by the next two fallbacks.
            val mCoverImg_s1: String = if (TextUtils.isEmpty(articleBean.mCoverImg1_s)) {
                articleBean.mCoverImg_s
            } else {
                articleBean.mCoverImg1_s
            }
            // An empty second or third cover repeats the first resolved cover; e.g. with only
            // mCoverImg_s "a.jpg" set, all three slots load "a.jpg".
            val mCoverImg_s2: String = if (TextUtils.isEmpty(articleBean.mCoverImg2_s)) {
                mCoverImg_s1
            } else {
                articleBean.mCoverImg2_s
            }
            val mCoverImg_s3: String = if (TextUtils.isEmpty(articleBean.mCoverImg3_s)) {
                mCoverImg_s1
            } else {
                articleBean.mCoverImg3_s
            }
            // Each slot is a separate image load, and all three use the same 4:3 default drawable.
            ImageHelper.newBuilder(holder.context)
                    .borderColor(R.drawable.vc_default_image_4_3)
                    .tag(mCoverImg_s1)
                    .into(ivNewsPic1)
            ImageHelper.newBuilder(holder.context)
                    .borderColor(R.drawable.vc_default_image_4_3)
                    .tag(mCoverImg_s2)
                    .into(ivNewsPic2)
            ImageHelper.newBuilder(holder.context)
                    .borderColor(R.drawable.vc_default_image_4_3)
                    .tag(mCoverImg_s3)
                    .into(ivNewsPic3)
            // A positive pics value shows its number; zero or less hides the label with GONE.
            if (articleBean.pics > 0) {
                tvPicNum.visibility = View.VISIBLE
                tvPicNum.text = articleBean.pics.toString()
            } else {
                tvPicNum.visibility = View.GONE
            }
        }
    }
}
