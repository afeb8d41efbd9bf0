/*
 * Edits the publishing details of a manuscript before it is saved or submitted: the channel, up to
 * three tags, and either a cover image or, for articles, up to three list images. The starting
 * draft and the mode flags come from intent extras. initDraftData copies them into the screen's
 * fields, and the tag, picture and cover views are then built from those fields. Images are picked
 * with PictureSelector and routed back through onActivityResult by request code. They are uploaded
 * through CentralViewModel and kept as URLs in coverUrl or in the adapter slots. Save and submit
 * both validate first and then create or edit the content remotely; submit then calls fastSubmit,
 * and success deletes any source draft locally and opens the review screen.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.core.base.BaseActivityResultCallback
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.db.AppDatabase
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.response.work.FastFileData
import com.dravator.rmcb.dao.model.response.work.FastUploadResult
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityFastManuscriptInfoBinding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.FastNewMediaParams
import com.dravator.rmcb.work.network.response.ContentExtendedInfoResponse.LabelListBean
import com.dravator.rmcb.work.network.response.ContentLabelBean
import com.dravator.rmcb.work.network.response.TagListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import widget.LoadingDialog
import app.util.ToastUtils2
import app.channel.DateUtil
import app.util.GlideImageLoader
import app.json.JsonUtils
import adapter.PictureListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 稿件信息编辑
 */
@Route(path = "/work/activity/FastManuscriptInfoActivity")
class FastManuscriptInfoActivity :
    BaseTitleActivity<RmcbActivityFastManuscriptInfoBinding>() {

    /**
     * Draft passed in the "manuscriptInfo" extra, which may be null; then saving a draft does
     * nothing and the remote save starts from an empty ManuscriptDraftEntity.
     */
    private val manuscriptInfo by lazy {
        intent.getParcelableExtra<ManuscriptDraftEntity>(
            "manuscriptInfo"
        )
    }

    /**
     * True when the screen was opened from the local drafts list; the success paths then delete
     * that draft row by its id.
     */
    private val fromDrafts by lazy {
        intent.getBooleanExtra(
            "fromDrafts",
            false
        )
    }
    /**
     * True when editing existing content: the remote call becomes editContent instead of
     * fastCreateContent, restored labels are matched by codeName, and the draft-save title button
     * is not shown.
     */
    private val fromEditor by lazy {
        intent.getBooleanExtra(
            "fromEditor",
            false
        )
    }

    /**
     * Only compared with 3 in onCreate, where that value hides the submit button.
     */
    private val manuscriptState by lazy {
        intent.getIntExtra(
            "manuscriptState",
            0
        )
    }

    /**
     * Compared with MediaType.ARTICLE's type throughout to choose between the three list-image
     * slots and the single cover.
     */
    private val mediaType by lazy {
        intent.getIntExtra(
            "mediaType",
            0
        )
    }

    /**
     * Single reference to the loading dialog; showProgressDialog replaces it and the completion
     * handlers dismiss it.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Only assigned in initPictureList for articles, so every use sits behind an article check or
     * is reached only from the picture grid.
     */
    private lateinit var pictureAdapter: PictureListAdapter

    /**
     * Labels the user has turned on, in click order; the tag click listener caps them at three,
     * and they feed both the tags id string and the label JSON.
     */
    private val selectedLabels = mutableListOf<LabelListBean>()

    /**
     * Labels restored from the draft; used only to preselect matching tags when the tag list
     * arrives.
     */
    private val contentLabels = mutableListOf<ContentLabelBean>()

    /**
     * Three fixed slots for article list images, where an empty url marks a free slot; a draft's
     * saved list replaces them before the adapter receives this list.
     */
    private val pictureList = mutableListOf(
        FastFileData("", ""),
        FastFileData("", ""),
        FastFileData("", "")
    )

    private val viewModel by viewModels<CentralViewModel>()

    /**
     * Stays empty until a channel is chosen or restored from the draft; validateInput rejects an
     * empty value.
     */
    private var channelId = ""

    /**
     * Uploaded cover URL for non-article media; empty means there is no cover yet.
     */
    private var coverUrl = ""

    companion object {
        /**
         * Request code for the 16:9 cover picker; onActivityResult tells it apart from 188, the
         * code used by the list-image picker.
         */
        const val CHOOSE_COVER_CODE = 0X21
    }

    /**
     * Builds one selectable TextView per label into the flow layout and preselects any label that
     * matches a restored content label.
     */
    private fun dispatchTagList(result: Result<TagListResult>) {
        if (result is Result.Success) {
            val labels = mutableListOf<LabelListBean>()
            result.data!!.obj.labelList.forEach { labels.add(it) }
            labels.forEach { label ->
                val contentLabel = contentLabels.firstOrNull {
                    // Labels restored from editor content carry only a name, so they can only be
                    // matched by codeName; drafts saved here carry full JSON and are matched on
                    // the label id.
                    if (fromEditor) {
                        it.codeName == label.codeName
                    } else {
                        it.labelId == label.id
                    }
                }
                // Inflated with the flow layout as parent so it gets that layout's params, but not
                // attached; addView attaches it after setup.
                val textView = LayoutInflater.from(this)
                    .inflate(R.layout.rmcb_layout_tag, viewBinding.flowLayout, false) as TextView
                textView.id = View.generateViewId()
                textView.text = label.codeName
                // The bean is kept on the view so the shared click listener can tell which label
                // was tapped.
                textView.tag = label
                if (contentLabel != null) {
                    textView.isSelected = true
                    selectedLabels.add(label)
                }
                textView.setOnClickListener { view ->
                    val bean = view.tag as LabelListBean
                    // Tapping an already selected label deselects it; returning right after remove
                    // leaves the loop before it walks the changed list.
                    selectedLabels.forEach {
                        if (bean.id == it.id) {
                            view.isSelected = false
                            selectedLabels.remove(it)
                            return@setOnClickListener
                        }
                    }
                    // Reached only for an unselected label: with three already selected, size 3 >
                    // 2 blocks a fourth.
                    if (selectedLabels.size > 2) {
                        ToastUtils2.showHint("最多选择三个标签")
                        return@setOnClickListener
                    }
                    view.isSelected = true
                    selectedLabels.add(bean)
                }
                viewBinding.flowLayout.addView(textView)
            }
        } else if (result is Result.Error) {
            ToastUtils2.show(result.msg)
        }
    }

    /**
     * Dismisses the dialog for each completion posted by the view model, which is how the upload
     * and submit flows hide their dialogs.
     */
    private fun dispatchCompletion(completion: Result.Completion) {
        progressDialog?.dismiss()
    }

    /**
     * A successful submission goes through operateSuccess, which also clears the source draft.
     */
    private fun dispatchSubmitResult(result: Result<out BaseResponse>) {
        if (result is Result.Success) {
            operateSuccess()
        } else if (result is Result.Error) {
            ToastUtils2.show(result.msg)
        }
    }

    private fun dispatchUploadCoverResult(result: Result<out FastUploadResult>) {
        if (result is Result.Success) {
            // A null URL becomes empty, which validateInput treats as having no cover.
            coverUrl = result.data!!.obj.url ?: ""
            GlideImageLoader.displayImage(0, this, viewBinding.coverIv, coverUrl)
        } else if (result is Result.Error) {
            ToastUtils2.show(result.msg)
        }
    }

    private fun dispatchUploadFileResult(result: Result<out FastUploadResult>) {
        if (result is Result.Success) {
            // 第一个空位填入上传后的地址
            val fileData = pictureAdapter.data.find { it.url.isNullOrEmpty() }
            // Deletion moves filled slots to the front, so the first empty slot follows the last
            // filled one; for example, [A, empty, empty] puts the new URL in slot 1.
            val index = pictureAdapter.data.indexOf(fileData)
            fileData?.url = result.data!!.obj.url
            pictureAdapter.notifyItemChanged(index)
        } else if (result is Result.Error) {
            ToastUtils2.show(result.msg)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveDraftClick(view: View) {
        saveDraftsInfo()
    }

    /**
     * Handles child clicks in the picture grid: tapping the image of an empty slot opens the
     * album, tapping a filled one does nothing, and the delete button clears that slot.
     */
    private fun onPictureItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fileData = pictureAdapter.data[position]
        when (view.id) {
            R.id.iv_image -> {
                if (fileData.url.isNullOrEmpty()) {
                    openAlbum()
                }
            }
            R.id.btn_del -> {
                fileData.url = ""
                // After clearing, filled slots are moved ahead of empty ones in their original
                // order; for example, deleting B from [A, B, C] gives [A, C, empty], so later
                // uploads keep filling from the front.
                val fileDataNotEmpty = pictureAdapter.data.filter { !it.url.isNullOrEmpty() }
                val fileDataEmpty = pictureAdapter.data.filter { it.url.isNullOrEmpty() }
                val mutableList = mutableListOf<FastFileData>()
                mutableList.addAll(fileDataNotEmpty)
                mutableList.addAll(fileDataEmpty)
                pictureAdapter.setNewData(mutableList)
            }
        }
    }

    /**
     * Tag views are built whenever tagList emits; contentLabels must already be filled by
     * initDraftData for preselection to work.
     */
    private fun initTagView() {
        viewModel.tagList.observe(this) {
            dispatchTagList(it)
        }
    }

    /**
     * Picks one image and crops it at 16:9 for the non-article cover; the result returns with
     * CHOOSE_COVER_CODE.
     */
    private fun openCoverCropper() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
            .previewImage(true)// 是否可预览图片 true or false
            .previewVideo(false)// 是否可预览视频 true or false
            .enablePreviewAudio(false) // 是否可播放音频 true or false
            .isCamera(false)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(true)// 是否裁剪 true or false
            .withAspectRatio(16, 9)
            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
            .compress(false)// 是否压缩 true or false
            .showOriginalBtn(true)// 是否显示原图按钮 true or false
            .synOrAsy(true)//同步true或异步false 压缩
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
            .isGif(false)// 是否显示gif图片 true or false
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .recordVideoSecond(10)//录制视频秒数 int
            .forResult(CHOOSE_COVER_CODE)//结果回调onActivityResult code
    }

    /**
     * Final success step: when opened from drafts and jump is false, it deletes the draft row on
     * the IO dispatcher and navigates on the main thread afterwards; otherwise it navigates right
     * away. Expects manuscriptInfo to be present whenever fromDrafts is set.
     */
    fun operateSuccess(jump: Boolean = false) {
        if (fromDrafts && !jump) {
            lifecycleScope.launch((Dispatchers.IO)) {
                AppDatabase.getInstance(this@FastManuscriptInfoActivity)
                    .getManuscriptDraftDao().deleteById(manuscriptInfo!!.id)
                withContext(Dispatchers.Main) {
                    navigateToReview()
                }
            }
        } else {
            navigateToReview()
        }
    }

    /**
     * Copies the current form into the draft entity that was passed in, inserts it into the local
     * database, then closes the screen; nothing happens without a draft entity.
     */
    private fun saveDraftsInfo() {
        val instance = AppDatabase.getInstance(this)
        val draftDao = instance.getManuscriptDraftDao()
        manuscriptInfo?.apply {
            // Existing drafts and edited content keep their createTime, reformatted from its
            // numeric value; a new draft takes the current time.
            if (fromDrafts || fromEditor) createTime =
                DateUtil.formatMillis(createTime.toLong(), "")
            else createTime = DateUtil.formatMillis(System.currentTimeMillis(), "")
            // The channel is copied only once one has been chosen, so an empty screen value never
            // wipes a channel already on the entity.
            if (this@FastManuscriptInfoActivity.channelId.isNotEmpty()){
                channelId = this@FastManuscriptInfoActivity.channelId
                channelName = viewBinding.channelTv.text.toString()
            }
            // Articles persist the slot list, including empty slots. Other media types persist the
            // uploaded cover URL in coverPath.
            if (this@FastManuscriptInfoActivity.mediaType == MediaType.ARTICLE.getType()) {
                listPictureList = pictureAdapter.data
            } else {
                coverPath = coverUrl
            }
            // Labels are stored as JSON, which initDraftData parses back with Gson when the draft
            // is reopened.
            contentLabelStr = buildLabelJson()
            // The insert runs on IO, and the toast and finish wait for it on the main thread.
            lifecycleScope.launch((Dispatchers.IO)) {
                draftDao.insert(this@apply)
                withContext(Dispatchers.Main) {
                    ToastUtils2.show("保存成功")
                    finish()
                }
            }
        }
    }

    /**
     * Sends the form as a create or an edit request; isSubmit makes the success branch chain
     * submitReview instead of navigating away.
     */
    private fun saveManuscriptData(isSubmit: Boolean = false) {
        showProgressDialog("请稍等")
        // Without a draft entity, an empty one supplies the title, text and contentId fields.
        val manuscriptEntity = manuscriptInfo ?: ManuscriptDraftEntity()
        val params = FastNewMediaParams(
            title = manuscriptEntity.title,
            describe = manuscriptEntity.describe ?: "",
            content = manuscriptEntity.content ?: "",
            formatChannelId = channelId,
            mediaType = mediaType,
            contentId = manuscriptEntity.contentId,
            coverImg = coverUrl,
            contentType = 10,
            filePath = manuscriptEntity.coverPath ?: "",
            images = manuscriptEntity.picList ?: arrayListOf(),
            tags = selectedLabels.joinToString(",") { it.id },
            contentLabelStr = buildLabelJson()
        )
        // Articles send their filled list images in slot order, and the first one also serves as
        // the main cover.
        if (mediaType == MediaType.ARTICLE.getType()) {
            val fileData = pictureAdapter.data.filter { !it.url.isNullOrEmpty() }
            // One image gives pattern 1 and any other count gives 3; validateInput has already
            // ruled out 0 and 2, so three images give pattern 3 with mCoverImg1 to mCoverImg3 set.
            params.mListpattern = if (fileData.size == 1) 1 else 3
            if (fileData.isNotEmpty()) {
                params.mCoverImg1 = fileData[0].url ?: ""
                params.mCoverImg = params.mCoverImg1
            }
            if (fileData.size > 1) {
                params.mCoverImg2 = fileData[1].url ?: ""
            }
            if (fileData.size > 2) {
                params.mCoverImg3 = fileData[2].url ?: ""
            }
        }
        if (fromEditor) {
            viewModel.editContent(params).observe(this) {
                when (it) {
                    is Result.Success -> {
                        if (fromDrafts) {
                            // The draft delete is launched without waiting for it; navigation or
                            // submission continues at once.
                            lifecycleScope.launch((Dispatchers.IO)) {
                                AppDatabase.getInstance(this@FastManuscriptInfoActivity)
                                .getManuscriptDraftDao().deleteById((manuscriptInfo as ManuscriptDraftEntity).id)
                            }
                        }
                        if (!isSubmit) {
                            navigateToReview()
                        } else {
                            submitReview()
                        }
                    }
                    is Result.Error -> {
                        ToastUtils2.show(it.msg)
                    }
                    is Result.Completion -> {
                        // Completion hides the dialog and detaches this activity's observers from
                        // editData, so later emissions there no longer reach this screen.
                        progressDialog?.dismiss()
                        viewModel.editData.removeObservers(this)
                    }
                }
            }
        } else {
            viewModel.fastCreateContent(params).observe(this) {
                when (it) {
                    is Result.Success -> {
                        if (fromDrafts) {
                            lifecycleScope.launch((Dispatchers.IO)) {
                                val instance = AppDatabase.getInstance(this@FastManuscriptInfoActivity)
                                instance.getManuscriptDraftDao().deleteById((manuscriptInfo as ManuscriptDraftEntity).id)
                            }
                        }
                        if (!isSubmit) {
                            navigateToReview()
                        } else {
                            submitReview()
                        }
                    }
                    is Result.Error -> {
                        ToastUtils2.show(it.msg)
                    }
                    is Result.Completion -> {
                        // Same cleanup as in the edit branch, applied to fastCreateData.
                        progressDialog?.dismiss()
                        viewModel.fastCreateData.removeObservers(this)
                    }
                }
            }
        }
    }

    /**
     * Dismisses any dialog still showing before the reference is replaced, so the old one is not
     * left on screen.
     */
    fun showProgressDialog(msg: String) {
        progressDialog?.dismiss()
        progressDialog = LoadingDialog(context).apply { setMessage(msg) }
        progressDialog?.show()
    }

    /**
     * Second step of submission, run only after the content was saved. Its result goes to
     * dispatchSubmitResult, which leaves closing the dialog to dispatchCompletion.
     */
    private fun submitReview() {
        showProgressDialog("请稍等")
        viewModel.fastSubmit(manuscriptInfo?.contentId ?: "", channelId)
            .observe(this) {
                dispatchSubmitResult(it)
            }
    }

    /**
     * Uploads a picked cover under the manuscript's contentId, or an empty id when there is no
     * draft; uploadFile sends the same parameters and differs only in its result handler.
     */
    private fun uploadCoverFile(path: String) {
        viewModel.fastUpload(FastUploadParams(manuscriptInfo?.contentId ?: "", path, 1))
            .observe(this) {
                dispatchUploadCoverResult(it)
            }
    }

    private fun uploadFile(path: String) {
        viewModel.fastUpload(FastUploadParams(manuscriptInfo?.contentId ?: "", path, 1))
            .observe(this) {
                dispatchUploadFileResult(it)
            }
    }

    override fun getTitleName(): String {
        return resources.getString(R.string.rmcb_manuscript_info)
    }

    /**
     * Checks the channel, then the article list images, then the cover, and shows the first
     * failure as a toast; for example, an article with two images fails with the one-or-three
     * message.
     */
    private fun validateInput(): Boolean {
        if (channelId.isEmpty()) {
            ToastUtils2.show("请选择频道")
            return false
        }
        val isArticle = mediaType == MediaType.ARTICLE.getType()
        if (isArticle) {
            val imageList = pictureAdapter.data.filter {
                !it.url.isNullOrEmpty()
            }
            if (imageList.isEmpty()) {
                ToastUtils2.show("请上传列表图")
                return false
            }
            if (imageList.size == 2) {
                ToastUtils2.show("请选择一张或三张图片")
                return false
            }
        }
        if (!isArticle && coverUrl.isEmpty()) {
            ToastUtils2.show("请上传封面")
            return false
        }

        return true
    }

    /**
     * Opens the review list and closes this screen; every remote success path, plain save or
     * submit, ends here.
     */
    private fun navigateToReview() {
        ToastUtils2.show("操作成功")
        startActivity(intentFor<ManuscriptReviewActivity>())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers are ignored; the request code routes the picked image either to the
        // cover or to a list slot.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CHOOSE_COVER_CODE -> {
                    val localMedias = PictureSelector.obtainMultipleResult(data)
                    if (localMedias.isNotEmpty()) {
                        val localMedia = localMedias[0]
                        // The compressed file is used when present, otherwise the original path; a
                        // content URI is turned into a file path before upload.
                        var localPath = if (TextUtils.isEmpty(localMedia.compressPath)) {
                            localMedia.path
                        } else {
                            localMedia.compressPath
                        }
                        if (PictureMimeType.isContent(localPath)) localPath =
                            PictureFileUtils.getPath(this, Uri.parse(localPath))
                        showProgressDialog("上传中")
                        uploadCoverFile(localPath)
                    }
                }
                // Request code set by openAlbum for article list images.
                188 -> {
                    val localMedias =
                        PictureSelector.obtainMultipleResult(data)
                    if (localMedias.isNotEmpty()) {
                        val localMedia = localMedias[0]
                        var localPath =
                            if (localMedia.compressPath.isNullOrEmpty()) localMedia.path else localMedia.compressPath
                        if (PictureMimeType.isContent(localPath)) {
                            localPath = PictureFileUtils.getPath(
                                this,
                                Uri.parse(localPath)
                            )
                        }
                        showProgressDialog("上传中")
                        uploadFile(localPath)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { onBackClick(it) }
        // The draft-save button is only added when not editing existing content.
        if (!fromEditor) {
            titleBar.setRightBtnOnlyText(R.string.rmcb_temp_save)
            titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.blue))
            titleBar.setRightBtnOnClickListen { onSaveDraftClick(it) }
        }
        // 选择频道
        viewBinding.channelLayout.onClick {
            // The callback is registered after launching, and it takes the channel id and name
            // only on RESULT_OK; a missing extra becomes empty.
            startActivityLauncher.launch(intentFor<FastChannelSelectActivity>())
            setStartActivityBack(object : BaseActivityResultCallback {
                override fun receive(result: ActivityResult) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        channelId = result.data?.getStringExtra(
                            "channelId"
                        ) ?: ""
                        viewBinding.channelTv.text = result.data?.getStringExtra(
                            "channelName"
                        ) ?: ""
                    }
                }
            })
        }
        // 同步草稿数据
        initDraftData()
        // 初始化标签
        initTagView()
        // 初始化图集
        initPictureList()
        // 初始化封面
        initCoverLayout()
        // 观察数据返回
        viewModel.getCompletionLiveData().observe(this) {
            dispatchCompletion(it)
        }

        // 保存
        viewBinding.saveBtn.onClick {
            // Plain save: validates, then saves without submitting.
            if (validateInput()) {
                saveManuscriptData()
            }
        }

        // 提交审核
        val submitBtn = viewBinding.submitBtn
        // With state 3 the submit button is hidden and gets no listener.
        if (manuscriptState == 3) {
            submitBtn.visibility = View.GONE
        } else {
            submitBtn.onClick {
                if (validateInput()) {
                    // Submit saves first; submitReview then runs from the save's success branch.
                    saveManuscriptData(true)
                }
            }
        }
    }

    /**
     * Same picker setup as the cover, but cropped at 4:3 for one article list slot; the result
     * returns with request code 188.
     */
    private fun openAlbum() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
            .previewImage(true)// 是否可预览图片 true or false
            .previewVideo(false)// 是否可预览视频 true or false
            .enablePreviewAudio(false) // 是否可播放音频 true or false
            .isCamera(false)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(true)// 是否裁剪 true or false
            .withAspectRatio(4, 3)
            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
            .compress(false)// 是否压缩 true or false
            .showOriginalBtn(true)// 是否显示原图按钮 true or false
            .synOrAsy(true)//同步true或异步false 压缩
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
            .isGif(false)// 是否显示gif图片 true or false
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .recordVideoSecond(10)//录制视频秒数 int
            .forResult(188)//结果回调onActivityResult code
    }

    /**
     * Serializes selectedLabels, each tagged with the manuscript's contentId, into the JSON that
     * is both stored in contentLabelStr locally and sent with the request.
     */
    private fun buildLabelJson(): String {
        val labels = mutableListOf<ContentLabelBean>()
        selectedLabels.forEach {
            labels.add(
                ContentLabelBean(
                    manuscriptInfo?.contentId,
                    it.id,
                    it.code,
                    it.codeName
                )
            )
        }
        return JsonUtils.getObject2Json(labels)
    }

    /**
     * The cover area is shown only for non-article media, and tapping its image opens the 16:9
     * picker.
     */
    private fun initCoverLayout() {
        val isArticle = mediaType == MediaType.ARTICLE.getType()
        val coverLayout = viewBinding.coverLayout
        coverLayout.visibility = if (isArticle) View.GONE else View.VISIBLE
        viewBinding.coverIv.onClick {
            openCoverCropper()
        }
    }

    /**
     * Must run before the tag, picture and cover setup in onCreate, because it fills contentLabels
     * and replaces pictureList, which those steps read.
     */
    private fun initDraftData() {
        if (fromDrafts || fromEditor) {
            manuscriptInfo?.let { draft ->
                if (!draft.channelId.isNullOrEmpty()) {
                    channelId = draft.channelId
                    viewBinding.channelTv.text = draft.channelName
                }
                if (fromEditor) {
                    // Editor content holds labels as a comma-separated name list, so each piece
                    // becomes a bean carrying only the name, matched by codeName in
                    // dispatchTagList.
                    draft.contentLabelStr?.split(",")?.forEach {
                        contentLabels.add(
                            ContentLabelBean(
                                "", "", "",
                                it
                            )
                        )
                    }
                } else {
                    // Drafts saved here hold the JSON written by buildLabelJson, which is parsed
                    // back as a list.
                    val listType = object : TypeToken<List<ContentLabelBean?>?>() {}.type
                    val labels =
                        Gson().fromJson<List<ContentLabelBean>>(draft.contentLabelStr, listType)
                    contentLabels.addAll(labels)
                }
                if (mediaType != MediaType.ARTICLE.getType()) {
                    // Non-article drafts restore and show the cover URL; articles restore the
                    // saved slots, and the three empty defaults stay when the saved list is empty.
                    if (draft.coverPath.isNotEmpty()) {
                        coverUrl = draft.coverPath
                        GlideImageLoader.displayImage(0, this, viewBinding.coverIv, coverUrl)
                    }
                } else {
                    val listPictureList = draft.listPictureList
                    if (!listPictureList.isNullOrEmpty()) {
                        pictureList.clear()
                        pictureList.addAll(listPictureList)
                    }
                }
            }
        }
    }

    /**
     * Sets up the three-column grid and its adapter only for articles, handing it pictureList as
     * restored by initDraftData.
     */
    private fun initPictureList() {
        val isArticle = mediaType == MediaType.ARTICLE.getType()
        viewBinding.listPictureLayout.visibility = if (isArticle) View.VISIBLE else View.GONE
        if (isArticle) {
            viewBinding.recyclerView.layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            viewBinding.recyclerView.setHasFixedSize(true)
            pictureAdapter = PictureListAdapter()
            pictureAdapter.setNewData(pictureList)
            viewBinding.recyclerView.adapter = pictureAdapter
            pictureAdapter.setOnItemChildClickListener { adapter, view, position ->
                onPictureItemClick(adapter, view, position)
            }
        }
    }
}
