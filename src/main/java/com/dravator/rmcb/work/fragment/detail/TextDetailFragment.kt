/*
 * Renders a text manuscript as a description view plus an HTML body in the web view supplied by
 * BaseWebViewFragment. initWidget adds the JavaScript interface before it checks the arguments, so
 * the interface is added even when "DETAIL" is missing. After that it loads contentHtml. onPause
 * reloads the page before calling super, and onDestroy resumes the web view's timers and then
 * destroys it.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.smtt.sdk.WebView
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import com.dravator.basic.core.js.NewsJsInterface

class TextDetailFragment : BaseWebViewFragment() {

    private val detail by lazy {
        arguments?.getParcelable<ManuscriptDetailResult>("DETAIL")
    }

    /**
     * The base class inflates this layout, and it must contain the descTv that initWidget looks up
     * by id.
     */
    override fun getContentView(): Int {
        return R.layout.rmcb_fragment_text_detail2
    }

    companion object {
        fun newInstance(detail: ManuscriptDetailResult): TextDetailFragment {
            val args = Bundle()
            args.putParcelable("DETAIL", detail)
            val fragment = TextDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        addJsInterface()

        val detail = this.detail ?: return

        // Looked up by id because this fragment does not use view binding.
        val descTv = findViewById(R.id.descTv) as AppCompatTextView
        if (detail.manus.description.isNotEmpty()) {
            descTv.visibility = View.VISIBLE
            descTv.text = detail.manus.description
        } else {
            descTv.visibility = View.GONE
        }

        //加载数据
        loadHtmlData(detail.manus.contentHtml)
    }

    private fun addJsInterface() {
        webView.addJavascriptInterface(NewsJsInterface(context3, webView), "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timers are resumed before destroy is called, in this order.
        webView.resumeTimers()
        webView.destroy()
    }

    override fun onPause() {
        webView.reload()
        super.onPause()
    }

    override fun onProgressChanged(newProgress: Int) {

    }

    override fun onWebViewPageFinished(view: WebView?, url: String?) {
        // Sets text zoom to 100 percent after each page finishes loading, whatever it was before.
        view?.settings?.textZoom = 100
    }
}
