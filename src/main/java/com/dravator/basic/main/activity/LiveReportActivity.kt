/*
 * Collects a report on live or media content: a grid of five reason tags, up to three gallery
 * images and a free-text reason. The confirm button is enabled only while at least one of those
 * three inputs is non-empty, and updateSubmitButton rechecks this after every change. On confirm a
 * logged-in user's report is built into ALAddInformParams and handed to the presenter, which
 * answers through handleError, re-enabling the button, or handlePostReportInfo, showing success
 * and closing. initViews builds the adapters before adding the text watcher, because the watcher's
 * updateSubmitButton reads reasonAdapter.
 */
package com.dravator.basic.main.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.params.allive.ALAddInformParams
import com.dravator.basic.dao.presenter.allive.ALLiveReportPresenter
import com.dravator.basic.dao.wrapper.allive.ALLiveReportWrapper
import com.dravator.basic.main.R
import com.dravator.luck.picture.lib.PictureExternalPreviewActivity
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import app.home.adapter.LiveReportAdapter
import app.home.adapter.SelectedPictureAdapter
import app.home.adapter.ItemListAdapter
import app.user2.UserManager
import app.util.ToastUtils2
import state.StateHolder
import router.RouterManager

/**
 * 全媒体 直播间举报
 *
 */
@Route(path = "/main/LiveReportActivity")
open class LiveReportActivity : BaseActivity<ALLiveReportPresenter>(), ALLiveReportWrapper.View {

    @JvmField
    @Autowired(name = "title")
    var reportTitle: String? = null

    @JvmField
    @Autowired(name = "mediaId")
    var mediaId: String? = null

    @JvmField
    @Autowired(name = "contentId")
    var contentId: String? = null

    /**
     * Defaults to 0 when the route gives no value, which mapReportType turns into type 1 and which
     * selects contentId as the reported id.
     */
    @JvmField
    @Autowired(name = "contentType")
    var contentType: Int = 0

    @BindView(11505)
    lateinit var etReason: EditText

    @BindView(12102)
    lateinit var leftBtn: ImageButton

    @BindView(12554)
    lateinit var rightTv: TextView

    @BindView(12603)
    lateinit var rlPics: RecyclerView

    @BindView(12606)
    lateinit var rlReason: RecyclerView

    @BindView(12938)
    lateinit var titleTv: TextView

    @BindView(13168)
    lateinit var tvNum: TextView

    /**
     * Both adapters are assigned in initReasonAndPics; calling updateSubmitButton before that
     * throws because reasonAdapter is still uninitialized.
     */
    lateinit var reasonAdapter: LiveReportAdapter
    lateinit var picAdapter: SelectedPictureAdapter

    /**
     * Replaced as a whole by each gallery result and handed back to the selector, so earlier picks
     * show as already selected.
     */
    var selectedMedia: ArrayList<LocalMedia> = ArrayList()

    fun addReasonTextWatcher() {
        etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Shows the character count through the format string, for example 3 for "abc", then
            // rechecks the confirm button.
            override fun afterTextChanged(editable: Editable) {
                tvNum.text =
                    getString(R.string.report_reason_text_num, etReason.text.toString().length)
                updateSubmitButton()
            }

        })
    }

    /**
     * Example: with no images and no typed text, tapping one reason tag makes selectedText
     * non-empty and enables the button in the colour used for titles.
     */
    fun updateSubmitButton() {
        if (getSelectedPaths().isEmpty() && TextUtils.isEmpty(reasonAdapter.selectedText) && TextUtils.isEmpty(
                etReason.text.toString())
        ) {
            rightTv.isEnabled = false
            rightTv.setTextColor(context.resources.getColor(R.color.color_center_bg_c0_99))
        } else {
            rightTv.isEnabled = true
            rightTv.setTextColor(context.resources.getColor(R.color.common_title))
        }
    }

    /**
     * Uses each item's compressPath, which matches the selector being opened with compression on.
     */
    fun getSelectedPaths(): List<String> {
        val selectedPaths = mutableListOf<String>()
        for (localMedia in selectedMedia) {
            selectedPaths.add(localMedia.compressPath)
        }
        return selectedPaths
    }

    fun initReasonAndPics() {
        // Nested scrolling is turned off for both three-column grids.
        rlReason.isNestedScrollingEnabled = false
        rlReason.layoutManager = GridLayoutManager(this, 3)
        rlPics.isNestedScrollingEnabled = false
        rlPics.layoutManager = GridLayoutManager(this, 3)

        val ss = arrayOf("低俗色情", "广告", "虚假新闻", "暴力", "其他")
        val list: MutableList<StateHolder> = ArrayList()
        // The loop bound of 5 must match the number of reason strings in ss.
        for (i in 0 until 5) {
            val s = ss[i]
            val holder = StateHolder()
            holder.value = s
            list.add(holder)
        }
        reasonAdapter = LiveReportAdapter(this, list)
        rlReason.adapter = reasonAdapter

        picAdapter = SelectedPictureAdapter(this, object : SelectedPictureAdapter.OnAddPicClickListener {
            override fun onAddPicClick() {
                openPictureSelector()
            }
        })
        rlPics.adapter = picAdapter

        reasonAdapter.setOnItemClickListener(object : ItemListAdapter.OnItemClickListener<StateHolder> {
            override fun onItemClick(position: Int, item: StateHolder) {
                (reasonAdapter.items[position] as StateHolder).enabled = !item.enabled
                reasonAdapter.notifyDataSetChanged()
                updateSubmitButton()
            }
        })
        picAdapter.setItemClickListener(object : SelectedPictureAdapter.OnItemClickListener2 {
            override fun onItemClick(position: Int, sharedElement: View?) {
                // Any picture tap previews the whole selection; the tapped position is not used.
                openPreview()
            }
        })
    }

    fun initTitleBar() {
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        titleTv.visibility = View.VISIBLE
        titleTv.text = getString(R.string.al_live_report)

        rightTv.visibility = View.VISIBLE
        // Starts disabled and greyed until one of the inputs is filled in.
        rightTv.isEnabled = false
        rightTv.text = "确认"
        rightTv.setTextColor(context.resources.getColor(R.color.color_center_bg_c0_99))

        leftBtn.setOnClickListener { view -> onBackClick(view) }
        rightTv.setOnClickListener { view -> onSubmitClick(view) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        // A user without a valid id is sent to the login prompt and nothing is submitted.
        if (UserManager.getInstance().isIdValid) {
            submitReport()
        } else {
            AppNavigator.promptLogin(activity)
        }
    }

    override fun initViews() {
        RouterManager.getInstance().inject(this)
        initTitleBar()
        initReasonAndPics()
        addReasonTextWatcher()
    }

    override fun getContentView(): Int {
        return R.layout.activity_report
    }

    override fun setPresenter(presenter: ALLiveReportWrapper.Presenter?) {
        this.presenter = presenter as ALLiveReportPresenter?
    }

    override fun handleError(flag: Boolean, code: String?, errCode: Int, message: String?) {
        ToastUtils2.showToast(message)
        // Re-enables the button that submitReport disabled, so the user can try again.
        rightTv.isEnabled = true
    }

    override fun handlePostReportInfo(response: CommonResponse?) {
        // Only a non-null response shows the success message and closes the page.
        if (response != null) {
            ToastUtils2.showToast(getString(R.string.report_success))
            finish()
        }
    }

    fun submitReport() {
        // Disabled while the request is pending to block a second submission; handleError turns it
        // back on.
        rightTv.isEnabled = false
        val params = ALAddInformParams()
        params.setTitle(reportTitle)
        // Example: for contentType 46 the mediaId is reported, and for 17 the contentId is.
        params.setContentId(if (contentType == 46) mediaId else contentId)
        params.setType(mapReportType(contentType))
        params.setAccusationType(reasonAdapter.selectedText)
        params.setAccusationReason(etReason.text.toString())
        val pics = getSelectedPaths()
        // Files are attached only when at least one image was picked.
        if (pics != null && pics.isNotEmpty()) {
            params.setFiles(getSelectedPaths())
        }
        presenter.postReportInfo(params)
    }

    /**
     * The request code 188 given to forResult is the one onActivityResult checks, and at most
     * three images can be picked.
     */
    fun openPictureSelector() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(3)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(3)// 每行显示个数 int
            .selectionMode(2)// 多选
            .previewImage(true)// 是否可预览图片 true or false
            .previewVideo(false)// 是否可预览视频 true or false
            .enablePreviewAudio(false) // 是否可播放音频 true or false
            .isCamera(true)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .enableCrop(false)// 是否裁剪
            .withAspectRatio(1, 1)// 裁剪宽高比，设置如果大于等于1，则设置固定宽高比
            .circleDimmedLayer(false)// 是否圆形裁剪
            .compress(true)// 是否压缩
            .synOrAsy(true) // 是否异步压缩 true or false
            .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
            .isGif(false)// 是否显示gif图片 true or false
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
            .selectionMedia(selectedMedia) // 是否传入已选图片 List
            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
            .minimumCompressSize(100)// 图片小于100kb 不压缩
            .recordVideoSecond(10)
            .forResult(188)
    }

    fun openPreview() {
        val intent = Intent(this, PictureExternalPreviewActivity::class.java)
        intent.putParcelableArrayListExtra("previewSelectList", selectedMedia)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 188 is handled; other results leave the selection
        // as it was.
        if (resultCode == RESULT_OK && requestCode == 188) {
            val result = PictureSelector.obtainMultipleResult(data)
            // A null result becomes an empty list, so getSelectedPaths never iterates a null
            // selection.
            selectedMedia = result as ArrayList<LocalMedia>? ?: ArrayList()
            // The picture grid is refreshed only for a non-empty result, while the button is
            // rechecked in every case.
            if (!result.isNullOrEmpty()) {
                picAdapter.medias = selectedMedia
                picAdapter.notifyDataSetChanged()
            }
            updateSubmitButton()
        }
    }

    /**
     * Example: 8 maps to 6, 46 to 2, 42 to 3, and 0 or any value not listed falls through to 1.
     */
    fun mapReportType(contentType: Int): Int {
        return when(contentType) {
            17, 18 -> 5
            22, 23 -> 4
            46 -> 2
            7 -> 5
            8, 9, 10 -> 6
            11 -> 3
            13, 14, 15 -> 3
            41 -> 7
            42, 43 -> 3
            else -> 1
        }
    }
}
