/*
 * A full-screen pager over the images passed in the intent as the imageUrls parcelable list,
 * opening at index, with a back button and a position label. The label is set once for the start
 * page and again on each page change.
 */
package net.dravator.priralor.ui.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.preview.HandPhotoPagerAdapter
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData
import com.dravator.politics.gy.databinding.PriralorActivityHandphotoPictureBrowseBinding

/**
 * 问政事件的图片与视频浏览：extras 中 imageUrls 为全部图片，index 为起始位置。
 */
class PriraLorPictureDetailActivity : BaseTitleActivity<PriralorActivityHandphotoPictureBrowseBinding>() {

    override fun isFullScreen() = true

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        divider.visibility = View.GONE
        // A missing extra becomes an empty list, which leaves the pager empty and the label blank.
        val images = intent.getParcelableArrayListExtra<HandShootPictureData>("imageUrls") ?: arrayListOf()
        val index = intent.getIntExtra("index", 0)
        val pagerAdapter = HandPhotoPagerAdapter(this)
        pagerAdapter.setItems(images)
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.prictureBrowseViewPager.adapter = pagerAdapter
        viewBinding.prictureBrowseViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPageNum(position, images.size)
            }
        })
        viewBinding.prictureBrowseViewPager.currentItem = index
        showPageNum(index, images.size)
    }

    private fun showPageNum(position: Int, count: Int) {
        // Shows the 1-based position and stays blank for one image or none, so position 2 of 5
        // reads 3/5.
        viewBinding.tvPageNumLeft.text = if (count > 1) "${position + 1}/$count" else ""
    }
}
