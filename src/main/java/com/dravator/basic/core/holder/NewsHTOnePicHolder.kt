/*
 * Binds a news item into a row with one title and one cover image. The title is parsed as HTML and
 * coloured by ReadMarker according to the item's id. The cover and the picture count both come
 * from the item's articleBean.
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

class NewsHTOnePicHolder(adapter: NewsAtlasAdapter?) : VideoItemBinder<NewsAtlasAdapter?, XYBaseViewHolder, NewsItemBean>(adapter) {
    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, i: Int) {
        val view = holder.getTextView(R.id.tv_title)
        val text = Html.fromHtml(data.title)
        view.text = text
        ReadMarker.setTextColorByState(view, data.id)
        val ivNewsPic1 = holder.getImageView(R.id.iv_news_pic1)
        val tvPicNum = holder.getTextView(R.id.tv_pic_num)
        val articleBean = data.articleBean
        // When articleBean is null, the image and count views are left as they are and only the
        // title is updated.
        if (articleBean != null) {
            // mCoverImg1_s is preferred and mCoverImg_s is the fallback when it is null or empty;
            // e.g. mCoverImg1_s "" with mCoverImg_s "a.jpg" loads "a.jpg".
            val mCoverImg_s = if (TextUtils.isEmpty(articleBean.mCoverImg1_s)) {
                articleBean.mCoverImg_s
            } else {
                articleBean.mCoverImg1_s
            }
            ImageHelper.newBuilder(holder.context)
                    .borderColor(R.drawable.vc_default_image_4_3)
                    .tag(mCoverImg_s)
                    .into(ivNewsPic1)
            // The count appears only for a positive pics value; zero or a negative value sets
            // GONE, so the label takes no layout space.
            if (articleBean.pics > 0) {
                tvPicNum.visibility = View.VISIBLE
                tvPicNum.text = articleBean.pics.toString()
            } else {
                tvPicNum.visibility = View.GONE
            }
        }
    }
}
