/*
 * Pages through a fast manuscript's pictures and shows a caption row for the current page with its
 * position, title and description. initData attaches a PicturesPagerAdapter over picList, listens
 * for page changes and fills the row for page 0. Each later page selection refills the row.
 */
package com.dravator.rmcb.work.fragment.detail

import adapter.PicturesPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.databinding.RmcbFragmentFastPicturesDetailBinding
import com.dravator.rmcb.work.network.response.FastManuscriptBean

class FastPicturesDetailFragment : BaseViewBindingFragment<RmcbFragmentFastPicturesDetailBinding>(), ViewPager.OnPageChangeListener {

    companion object {
        fun newInstance(detail: FastManuscriptBean): FastPicturesDetailFragment {
            val fragment = FastPicturesDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("DETAIL", detail)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val detail: FastManuscriptBean? by lazy {
        arguments?.getParcelable("DETAIL")
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The adapter receives picList as it is, even when it is null.
        viewBinding.imagePager.setAdapter(PicturesPagerAdapter(context, detail?.picList))
        viewBinding.imagePager.addOnPageChangeListener(this)
        showPageInfo(0)
    }

    /**
     * Only onPageSelected does any work, and these two are no-ops that the listener interface
     * requires.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        showPageInfo(position)
    }

    private fun showPageInfo(position: Int) {
        // With no detail or an empty list nothing is shown, and a null item leaves the row as it
        // was.
        if (detail != null && detail?.picList?.isNotEmpty() == true) {
            val list = detail!!.picList!!
            val imageModel = list[position]
            if (imageModel != null) {
                viewBinding.llInfo.visibility = View.VISIBLE
                viewBinding.tvImageDesc.text = if (imageModel.description.isNullOrEmpty()) "" else imageModel.description
                // Position is zero-based, so page index 2 of a 5-item list with title "T" shows
                // "3/5   T", with three spaces before the title.
                val pageInfoMsg = (position + 1).toString() + "/" + list.size + "   "
                val titleMsg = if (imageModel.title.isNullOrEmpty()) "" else imageModel.title
                viewBinding.tvShortTitle.text = String.format("%s%s", pageInfoMsg, titleMsg)
            }
        }
    }
}
