/*
 * Hands a news list from one place to another through a shared slot. takeNewsList returns
 * Parcel-made copies of the stored items and then clears the slot, so each stored list can be
 * taken only once. A second call returns an empty list.
 */
package com.dravator.basic.core.utils

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.dao.model.response.news.NewsItemBean

object NewsListParcel {

    var newsList: List<NewsItemBean>? = null

    fun <T : Parcelable> cloneParcelable(objectToClone: T): T? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(objectToClone, 0)
            // Rewinding makes the read start at the object just written.
            parcel.setDataPosition(0)
            return parcel.readParcelable(objectToClone::class.java.classLoader)
        } finally {
            parcel.recycle()
        }
    }

    fun takeNewsList(): List<NewsItemBean> {
        val list = mutableListOf<NewsItemBean>()
        newsList?.forEach { item ->
            val clone = cloneParcelable(item)
            clone?.let {
                list.add(clone)
            }
        }
        newsList = null
        return list
    }

}
