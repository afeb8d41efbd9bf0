/*
 * Loads a URL taken from the arguments into a com.tencent.smtt WebView that has a NewsJsInterface
 * attached. Once the page finishes, it sets the font size, calls the page's initJs and then
 * resizes to the content height.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import com.tencent.smtt.sdk.WebView
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.rmcb.R
import com.dravator.basic.core.js.NewsJsInterface

class FastTextDetailFragment : BaseWebViewFragment() {

    companion object {
        fun newInstance(url: String): FastTextDetailFragment {
            val fragment = FastTextDetailFragment()
            val bundle = Bundle()
            bundle.putString("DETAIL_URL", url)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Asks the page to pass its document body height to App.resize.
         */
        private fun resizeToContent(view: WebView, s: String?) {
            view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)")
        }
    }

    override fun getContentView(): Int {
        return R.layout.rmcb_fragment_text_detail2
    }

    /**
     * This is null when the fragment has no arguments.
     */
    val url: String? by lazy {
        arguments?.getString("DETAIL_URL", "")
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // The interface is added before loadUrl so that page scripts can reach it from the first
        // load.
        addJsInterface()
        url?.let {
            webView.loadUrl(it)
        }
    }

    override fun onWebViewPageFinished(view: WebView?, url: String?) {
        initFontSize()
        // Resizing waits for initJs to finish because it runs in the evaluation callback.
        view?.evaluateJavascript("javascript:initJs(2,0)") { resizeToContent(view, it) }
    }

    private fun addJsInterface() {
        webView.addJavascriptInterface(NewsJsInterface(context3, webView), "")
    }

    override fun onProgressChanged(progress: Int) {

    }
}
