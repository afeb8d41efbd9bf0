/*
 * Loads an event's page in a web view from the id in its arguments, and opens a comment dialog
 * from the input bar. A submitted comment goes through the view model. On success the page
 * reloads, and on failure the result's message is shown as a toast.
 */
package net.dravator.priralor.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import app.util.ToastUtils2
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.politics.gy.databinding.PriralorFragmentDetailBinding
import net.dravator.priralor.base.ApiResult
import net.dravator.priralor.ui.widgets.comment.PriraLorCommentDialog
import net.dravator.priralor.viewmodel.PriraLorDetailViewModel

/**
 * 问政事件详情：网页展示事件，底部输入框发表评论（可带满意度），成功后刷新网页。
 */
class PriraLorDetailFragment : BaseViewBindingFragment<PriralorFragmentDetailBinding>() {

    private val viewModel: PriraLorDetailViewModel by viewModels()
    /**
     * The id is read once, on first use. A missing id becomes empty text, which makes the comment
     * input do nothing.
     */
    private val eventId by lazy { arguments?.getString(KEY_ID) ?: "" }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        viewBinding.webView.loadUrl(detailUrl(eventId))
        viewBinding.tvCommentInput.setOnClickListener { showCommentDialog() }
    }

    private fun showCommentDialog() {
        if (TextUtils.isEmpty(eventId)) return
        val dialog = PriraLorCommentDialog()
        dialog.setMode(PriraLorCommentDialog.MODE_BOTH)
        // Each submit observes a new result bound to the view's lifecycle, so results stop
        // arriving once the view is destroyed. Result states other than success and failure are
        // ignored.
        dialog.setSubmitListener { content, selectedOption ->
            viewModel.addComment(eventId, eventId, content, selectedOption).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ApiResult.Success -> viewBinding.webView.reload()
                    is ApiResult.Failure -> ToastUtils2.show(result.displayMessage)
                    else -> {}
                }
            }
        }
        dialog.showDialog(childFragmentManager)
    }

    companion object {
        private const val KEY_ID = "KEY_ID"

        /** The event's page, served under the app's base address. */
        fun detailUrl(id: String): String = RetrofitManager.getBaseUrl() + "qmpapi/h5/eventDetail?id=" + id

        /**
         * The id travels in the arguments so it survives the fragment being recreated.
         */
        fun newInstance(id: String): PriraLorDetailFragment = PriraLorDetailFragment().apply {
            arguments = Bundle().apply { putString(KEY_ID, id) }
        }
    }
}
