/*
 * Shows an information screen for a third-party site whose content is not public, with a QR code
 * built from the site's logo and download link. initViews must run first: it injects the routed
 * otherSite and type arguments, shows the loading state and asks the presenter for the site info.
 * The presenter answers through handleOtherSiteInfo or handleError, which switch the EmptyLayout
 * state. On success the site result is kept for the logo's long-press handler, and the composed
 * logo bitmap is held until onDestroyView recycles it.
 */
package com.dravator.basic.news.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.dao.model.params.news.OtherSiteParams
import com.dravator.basic.dao.model.response.news.OtherSiteResult
import com.dravator.basic.dao.presenter.news.OtherSitePersenter
import com.dravator.basic.dao.wrapper.news.OtherSiteWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import com.dravator.luck.picture.lib.tools.ScreenUtils
import app.util.GlideImageLoader
import app.util.QrCodeUtils
import router.RouterManager

/**
 * Reached through RouterManager by this path; otherSite and type arrive as fragment arguments.
 */
@Route(path = "/news/NonPublicFragment")
class NonPublicFragment : BasePresenterFragment<OtherSitePersenter>(), OtherSiteWrapper.View {

    @JvmField
    @BindView(R2.id.left_btn)
    var left_btn: ImageButton? = null

    @JvmField
    @BindView(R2.id.other_app_name)
    var other_app_name: TextView? = null
    @JvmField
    @BindView(R2.id.empty_view)
    var empty_view: EmptyLayout? = null

    @JvmField
    @BindView(R2.id.fl_tool_bar)
    var flActionBar: FrameLayout? = null
    @JvmField
    @BindView(R2.id.other_app_logo)
    var other_app_logo: ImageView? = null

    @JvmField
    @BindView(R2.id.ic_other_close)
    var ic_other_close: ImageView? = null

    @JvmField
    @BindView(R2.id.base_layout)
    var base_layout: FrameLayout? = null

    @JvmField
    @BindView(R2.id.tv_content)
    var tvContent: TextView? = null

    /**
     * Owned by this fragment: set from QrCodeUtils once the logo loads, and recycled and cleared
     * in onDestroyView.
     */
    private var logoBitmap: Bitmap? = null

    /**
     * 第三方频道ID
     */
    @JvmField
    @Autowired
    var otherSite: String? = null
    /**
     * Stays null until a non-null result arrives, so the long-press handler does nothing before
     * the info loads.
     */
    private var otherSiteInfo: OtherSiteResult? = null

    /**
     * 1=文章 2=媒体文章
     */
    @JvmField
    @Autowired
    var type: Int = 0

    override fun initViews() {
        // Must come before otherSite is copied into params and before type picks the text below;
        // otherwise both keep their defaults.
        RouterManager.getInstance().inject(this)
        val layoutParams = flActionBar!!.layoutParams as FrameLayout.LayoutParams
        // Pushes the toolbar down by the status bar height, so it is not drawn under the status
        // bar.
        layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        flActionBar!!.layoutParams = layoutParams
        empty_view!!.setErrorType(EmptyLayout.STATE_LOADING)
        // A presenter supplied earlier through setPresenter is kept, and only a missing one is
        // created here.
        if (null == presenter) {
            presenter = OtherSitePersenter(context, this)
        }
        val params = OtherSiteParams()
        params.otherSite = otherSite
        presenter!!.requestOtherSiteInfo(params)

        left_btn!!.setOnClickListener {
            activity.finish()
        }
        ic_other_close!!.setOnClickListener {
            activity.finish()
        }

        other_app_logo!!.setOnLongClickListener {
            // Returning false leaves the long press unconsumed when no info or no download URL
            // exists; true below marks it handled after opening the URL with a VIEW intent.
            if (otherSiteInfo == null || TextUtils.isEmpty(otherSiteInfo!!.downloadUrl)) return@setOnLongClickListener false
            val uri = Uri.parse(otherSiteInfo!!.downloadUrl)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = uri
            startActivity(intent)
            true
        }

        // Any value other than TYPE_ARTICLE, including the default 0 when no argument was passed,
        // gets the media text.
        if (type == TYPE_ARTICLE) {
            tvContent!!.setText(R.string.string_non_public_article)
        } else {
            tvContent!!.setText(R.string.string_non_public_media)
        }
    }

    override fun setPresenter(presenter: OtherSiteWrapper.Presenter) {
        this.presenter = presenter as OtherSitePersenter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_non_public
    }


    /**
     * Recycling here assumes the view no longer shows logoBitmap after its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (logoBitmap != null) {
            logoBitmap!!.recycle()
            logoBitmap = null
        }
    }

    /**
     * A null result means the request succeeded without data, so the no-data state is shown
     * instead of the content.
     */
    override fun handleOtherSiteInfo(result: OtherSiteResult?) {
        if (result != null) {
            otherSiteInfo = result
            base_layout!!.visibility = View.VISIBLE
            empty_view!!.setErrorType(EmptyLayout.STATE_HIDDEN)
            // The Glide target is bound to the logo view, so the callbacks below run for that
            // view's request; failure and clearing leave the view unchanged.
            GlideImageLoader.loadAs(Bitmap::class.java, 1, context, result.logo, object : CustomViewTarget<ImageView, Bitmap>(other_app_logo!!) {

                override fun onLoadFailed(errorDrawable: Drawable?) {

                }

                override fun onResourceCleared(placeHolder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The loaded logo and the site's download URL go to QrCodeUtils; if it returns
                    // null, the view keeps its previous image.
                    logoBitmap = QrCodeUtils.createQrCodeForScreen(this@NonPublicFragment.context, result.downloadUrl, resource)
                    if (logoBitmap != null) {
                        other_app_logo!!.setImageBitmap(logoBitmap)
                    }
                }

            })
            other_app_name!!.text = result.getName()
        } else {
            empty_view!!.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Every failure shows the network-error state, whatever the request tag or error code.
     */
    override fun handleError(isRefresh: Boolean, requestTag: String?, errorCode: Int, errorMsg: String?) {
        empty_view!!.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
    }

    /**
     * Values compared against the routed type argument.
     */
    companion object {
        /**
         * 文章
         */
        const val TYPE_ARTICLE = 1
        /**
         * 媒体文章
         */
        const val TYPE_MEDIA = 2
    }

}
