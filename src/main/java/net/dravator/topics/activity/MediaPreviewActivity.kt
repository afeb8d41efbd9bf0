/*
 * Full-screen pager that previews a list of image or video paths passed in through the intent,
 * opening at a chosen index. When deletion is enabled, each confirmed delete removes the current
 * item from the list and records its original position. On back, the shortened list and the sorted
 * deleted positions go back to the caller as the activity result. The shown-position list and
 * mediaList are kept index-aligned so that any pager index maps back to a position in the list the
 * caller passed in.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.luck.picture.lib.config.PictureMimeType
import net.dravator.topics.R
import net.dravator.topics.databinding.ScActivityMediaPreviewBinding
import topic.adapter.MediaPreviewPagerAdapter

@Route(path = "/topics/MediaPreviewActivity")
class MediaPreviewActivity : BaseTitleActivity<ScActivityMediaPreviewBinding>() {

    companion object {
        const val SELECT_INDEX = "SELECT_INDEX"
        const val MEDIA_TYPE = "MEDIA_TYPE"
        const val MEDIA_LIST = "MEDIA_LIST"
        const val SHOW_DEL_BTN = "SHOW_DEL_BTN"
        const val DEL_MEDIA_FILE_POS = "DEL_MEDIA_FILE_POS"
    }

    private val mediaType by lazy { intent.getIntExtra(MEDIA_TYPE, PictureMimeType.ofImage()) }
    /**
     * The list extra must be present; the non-null assertion throws on first access otherwise, and
     * the same list is handed to the adapter and changed in place on delete.
     */
    private val mediaList by lazy { intent.getStringArrayListExtra(MEDIA_LIST)!! }
    private val firstDisplayIndex by lazy { intent.getIntExtra(SELECT_INDEX, 0) }
    private val showDelBtn by lazy { intent.getBooleanExtra(SHOW_DEL_BTN, false) }

    private lateinit var pagerAdapter: MediaPreviewPagerAdapter
    private var deleted = false
    /**
     * Original positions of the items still shown, and those deleted, returned under
     * DEL_MEDIA_FILE_POS in ascending order.
     */
    private val shownPositions by lazy { ArrayList(mediaList.indices.toList()) }
    /**
     * Grows by one for each confirmed delete; it is sorted only when the result is built.
     */
    private val deletedPositions = ArrayList<Int>()
    private lateinit var deleteDialog: CommonDialogFragment

    override fun isFullScreen() = true

    private class PageNumListener(
        private val binding: ScActivityMediaPreviewBinding,
        private val activity: MediaPreviewActivity
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Shows a 1-based position, e.g. position 2 of 5 items reads as page 3 of 5; a single item
         * shows none.
         */
        override fun onPageSelected(position: Int) {
            if (activity.pagerAdapter.itemCount > 1) binding.tvPageNum.text =
                activity.getString(R.string.page_num_format, position + 1, activity.pagerAdapter.itemCount)
        }
    }

    override fun onBackPressed() {
        if (deleted) {
            // The launching intent is reused as the result, so MEDIA_LIST now holds only the items
            // that were not deleted.
            intent.putStringArrayListExtra(MEDIA_LIST, mediaList)
            intent.putIntegerArrayListExtra(DEL_MEDIA_FILE_POS, ArrayList(deletedPositions.sorted()))
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        binding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            if (showDelBtn) {
                ivDel.visibility = View.VISIBLE
                ivDel.setOnClickListener {
                    // The dialog is stored in a field so the button listeners built inside it can
                    // dismiss it later.
                    deleteDialog = CommonDialogFragment.Builder().setResLayoutId(
                        if (mediaType == PictureMimeType.ofVideo()) R.layout.sc_dialog_layout_del_media else R.layout.sc_dialog_layout_del_image
                    ).setCancelTouchOut(true).setGravity(Gravity.BOTTOM).setResStyle(R.style.ActionSheetDialogAnimation).build { v ->
                        v.findViewById<View>(R.id.btn_del).setOnClickListener {
                            deleted = true
                            deleteDialog.dismiss()
                            val index = viewPager.currentItem
                            // Both lists are cut at the same index to keep them aligned. With 5
                            // items, deleting index 1 leaves [0,2,3,4] shown and records 1;
                            // deleting index 1 again removes original 2, giving deleted [1,2].
                            deletedPositions.add(shownPositions.removeAt(index))
                            mediaList.removeAt(index)
                            pagerAdapter.notifyItemRemoved(index)
                            // Items after the removed one shift down one place, so they are
                            // rebound to match their new positions.
                            pagerAdapter.notifyItemRangeChanged(index, pagerAdapter.itemCount - index)
                            when (mediaList.size) {
                                0 -> {
                                    // With nothing left to preview, the activity closes and
                                    // returns the result right away.
                                    onBackPressed()
                                }

                                1 -> {
                                    // The page label is hidden once one item is left, matching the
                                    // listener's rule.
                                    tvPageNum.visibility = View.GONE
                                }

                                else -> {
                                    tvPageNum.text = getString(
                                        R.string.page_num_format, viewPager.currentItem + 1, mediaList.size
                                    )
                                }
                            }
                        }
                        v.findViewById<View>(R.id.btnCancel).setOnClickListener {
                            deleteDialog.dismiss()
                        }
                    }
                    deleteDialog.show(supportFragmentManager)
                }
            }
            if (mediaList.size > 1) {
                // The label for the first page is set here directly, since the page listener is
                // only registered after the jump to firstDisplayIndex.
                tvPageNum.text = getString(R.string.page_num_format, firstDisplayIndex + 1, mediaList.size)
            }
            viewPager.apply {
                adapter = MediaPreviewPagerAdapter(
                    this@MediaPreviewActivity, mediaType, mediaList
                ).also { pagerAdapter = it }
                // Passing false jumps straight to the start page with no scroll animation.
                setCurrentItem(firstDisplayIndex, false)
                registerOnPageChangeCallback(PageNumListener(this@run, this@MediaPreviewActivity))
            }
        }
    }

}
