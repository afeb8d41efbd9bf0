/*
 * Shows an image manuscript as its description above a grid of its attachments, and opens a media
 * preview when an item is tapped. The ManuscriptDetailResult arrives in the arguments under
 * "DETAIL" from newInstance, and initWidget returns early, leaving the layout unfilled, when it is
 * absent. The adapter and the tap handler both read the same manuscriptAttachesList, so a grid
 * position is also an index into the preview list.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.rmcb.databinding.RmcbFragmentPicturesDetail2Binding
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import app.work.list.PictureAdapter
import router.RouterManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PicturesDetailFragment : BaseViewBindingFragment<RmcbFragmentPicturesDetail2Binding>() {

    private val detail by lazy {
        arguments?.getParcelable<ManuscriptDetailResult>("DETAIL")
    }

    companion object {
        fun newInstance(detail: ManuscriptDetailResult): PicturesDetailFragment {
            val args = Bundle()
            args.putParcelable("DETAIL", detail)
            val fragment = PicturesDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        val detail = this.detail ?: return

        // The description view is hidden when the text is empty, rather than shown blank.
        if (detail.manus.description.isNotEmpty()) {
            viewBinding.descTv.visibility = View.VISIBLE
            viewBinding.descTv.text = detail.manus.description
        } else {
            viewBinding.descTv.visibility = View.GONE
        }

        // Three columns, and the grid's own vertical scrolling is turned off.
        val gridLayoutManager: GridLayoutManager = object : GridLayoutManager(context, 3, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        viewBinding.recyclerView.layoutManager = gridLayoutManager
        val recyclerView: RecyclerView = viewBinding.recyclerView
        val adapter = PictureAdapter(detail.manus.manuscriptAttachesList)
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(detail, adapter, view, position)
        }
        recyclerView.adapter = adapter
        // The guard keeps repeated initWidget calls on the same RecyclerView from stacking spacing
        // decorations; the 3 matches the grid's span count.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 4, true))
        }
    }

    /**
     * Collects every attachment path in list order. For attachments with paths a, b, c and a tap
     * at position 1, it sends ["a","b","c"] with index 1, so the preview opens on b.
     */
    private fun onItemClick(detail: ManuscriptDetailResult, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val list = arrayListOf<String>()
        for (k in detail.manus.manuscriptAttachesList) {
            list.add(k.path)
        }
        openPreview(list, i)
    }

    private fun openPreview(list: ArrayList<String>, i: Int) {
        // The receiving screen must read "MEDIA_LIST" and "SELECT_INDEX"; these keys are the whole
        // contract with it.
        RouterManager.getInstance()
            .build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", list)
            .withInt("SELECT_INDEX", i)
            .navigation()
    }
}
