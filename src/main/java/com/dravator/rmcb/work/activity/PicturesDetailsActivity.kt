/*
 * Full-screen image viewer opened through ARouter with a Bundle that carries the image list, the
 * start index and an optional caption. initView2 unpacks that Bundle, fills the pager, opens it at
 * the chosen image and sets up the caption panel. While the activity is between onStart and
 * onDestroy, each PhotoClickEvent on EventBus fades the caption panel in or out. View fields are
 * bound by Butterknife, and initView2 relies on them already being set.
 */
package com.dravator.rmcb.work.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dravator.basic.core.utils.StatusBarUtils
import adapter.PicturesPagerAdapter
import butterknife.BindView
import butterknife.OnClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.events.PhotoClickEvent
import com.dravator.rmcb.R
import com.dravator.rmcb.R2
import com.dravator.rmcb.core.base.BaseActivity
import com.dravator.rmcb.dao.model.response.work.ImageModel
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode

/**
 * Desc: 图片详情
 */
@Route(path = "/work/PicturesDetailsActivity")
open class PicturesDetailsActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * ARouter fills this from the extra named KEY_DATA when inject(this) runs. Until then it is
     * null, and initView2 dereferences it with !!.
     */
    @Autowired(name = KEY_DATA)
    @JvmField
    var itemData: Bundle? = null

    /**
     * All three values are read from inside itemData rather than from the intent itself.
     */
    private var images: ArrayList<ImageModel>? = null
    private var currentIndex: Int = 0
    private var content: String? = null

    override fun getContentView() = R.layout.rmcb_activity_pictures

    override fun initView2() {
        // Injection must come first, because the lines below read itemData.
        ARouter.getInstance().inject(this)
        images = itemData!!.getParcelableArrayList(KEY_DATA);
        // If no index is supplied, the viewer opens on the first image.
        currentIndex = itemData!!.getInt(KEY_INDEX, 0)
        content = itemData!!.getString(KEY_CONTENT)
        // isEmpty also returns true for null, so a missing caption hides the whole info panel.
        // Otherwise the short title is hidden and only the caption text is shown.
        if (TextUtils.isEmpty(content)) {
            mInfoLayout!!.visibility = View.GONE
        } else {
            mInfoLayout!!.visibility = View.VISIBLE
            tvShortTitle!!.visibility = View.GONE
            tvImageDesc!!.text = content
        }

        mPager!!.adapter = PicturesPagerAdapter(this, images)
        // ViewPager ignores currentItem while it has no adapter, so this line has to follow the
        // adapter assignment.
        mPager?.currentItem = currentIndex
        mPager?.addOnPageChangeListener(this)
        val layoutParams = ivBack!!.layoutParams as RelativeLayout.LayoutParams
        // The status bar height is added to the existing margin; for example, a 10px margin with a
        // 24px bar becomes 34px. This keeps the back button below the status bar on this immersive
        // screen.
        layoutParams.topMargin = layoutParams.topMargin + StatusBarUtils.getStatusBarHeight(this)
        ivBack!!.layoutParams = layoutParams
    }

    override fun onDestroy() {
        // This pairs with the registration in onStart, which checks isRegistered so that a restart
        // does not register the activity twice.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PhotoClickEvent?) {
        mInfoLayout?.let {
            if (it.visibility == View.VISIBLE) {
                animateInfoLayout(View.INVISIBLE, .9f, .5f)
            } else {
                animateInfoLayout(View.VISIBLE, .5f, .9f)
            }
        }
    }

    private fun animateInfoLayout(
        visibility: Int,
        currentAlpha: Float,
        afterAlpha: Float
    ) {
        // Visibility is changed only in onAnimationEnd, so during the 100 ms fade the panel keeps
        // its previous visibility.
        val animator =
            ObjectAnimator.ofFloat(mInfoLayout, "alpha", currentAlpha, afterAlpha).setDuration(100)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                mInfoLayout?.visibility = visibility
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    public override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Butterknife annotations take R2 ids, while the click handler compares R ids at runtime. Both
     * refer to the same layout views.
     */
    @BindView(R2.id.mPager)
    @JvmField
    var mPager: ViewPager? = null
    @BindView(R2.id.iv_back)
    @JvmField
    var ivBack: ImageView? = null
    @BindView(R2.id.right_photo_btn)
    @JvmField
    var rightPhotoBtn: ImageButton? = null
    @BindView(R2.id.title_layout)
    @JvmField
    var titleLayout: RelativeLayout? = null
    @BindView(R2.id.mInfoLayout)
    @JvmField
    var mInfoLayout: LinearLayout? = null
    @BindView(R2.id.tv_short_title)
    @JvmField
    var tvShortTitle: TextView? = null
    @BindView(R2.id.tv_image_desc)
    @JvmField
    var tvImageDesc: TextView? = null

    @OnClick(R2.id.iv_back)
    fun onViewClicked(view: View) {
        // The click binding is declared only for iv_back, so this check passes for every call that
        // binding delivers.
        if (view.id == R.id.iv_back) {
            finish()
        }
    }

    override fun isImmersive() = true

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        /**
         * KEY_DATA is used twice: once as the name of the outer extra and once as the key for the
         * image list inside it.
         */
        const val KEY_DATA = "item_data"
        const val KEY_INDEX = "INDEX"
        const val KEY_MANUS_ID = "MANUS_ID"
        const val KEY_TYPE = "TYPE"
        const val KEY_CONTENT = "CONTENT"
    }
}
