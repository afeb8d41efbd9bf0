/*
 * Lets the user pick or record one video, enter a title and description, and continue into the
 * manuscript flow chosen by bizType. onCreate wires the title bar, text counters, picker and cover
 * preview, and then restores draft data. onActivityResult stores the chosen file path and builds a
 * cover thumbnail from it. On next-click, an RMCB job saves the draft and navigates at once, while
 * a NEW_MEDIA job first uploads through CentralViewModel.fastUpload. An RMCB job opened with an
 * existing manuscript turns into edit mode, where the right button saves through
 * editSaveManuscript. contentId, videoPath, videoUrl and coverPath are shared fields that these
 * callbacks overwrite in turn.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.core.widget.popview.ConfirmPopView
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityCreateVideo2Binding
import com.dravator.rmcb.work.event.AddDraftEvent
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import app.util.GlideImageLoader
import app.util.ToastUtils2
import app.util.FileSizeFormatter
import widget.LoadingDialog
import app.ui.widget.PhotoSelectDialog
import router.RouterManager
import app.user2.UserManager
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/work/activity/CreateVideoActivity")
class CreateVideoActivity : BaseTitleActivity<RmcbActivityCreateVideo2Binding>() {

    /**
     * 当前媒体业务类型，用于决定跳转的后续流程。
     */
    private val bizType: Int by lazy { intent.getIntExtra("bizType", 1) }

    /**
     * 如果是编辑稿件，则缓存稿件信息，预填入对应内容。
     */
    private val manuscriptInfo: ManuscriptDraftEntity? by lazy {
        intent.getParcelableExtra("manuscriptInfo")
    }

    /**
     * 是否从草稿箱进入。
     */
    private val fromDrafts: Boolean by lazy { intent.getBooleanExtra("fromDrafts", false) }

    /**
     * Stays empty unless prepareContentId (NEW_MEDIA) or setupDraftEditMode (RMCB edit) sets it;
     * it is sent to fastUpload and written onto the draft.
     */
    private var contentId: String = ""
    /**
     * Local path of the video, from the picker, the draft's localFilePath, or, in RMCB edit mode,
     * the draft's filePath; validateInput rejects an empty value.
     */
    private var videoPath: String = ""
    /**
     * Set only by a picker result, so a NEW_MEDIA draft whose video was not replaced skips the
     * upload.
     */
    private var hasPickedVideo = false
    /**
     * Remote URL from fastUpload or from the draft's filePath; it becomes the draft's filePath for
     * NEW_MEDIA.
     */
    private var videoUrl: String = ""
    /**
     * Thumbnail file path or the draft's cover path, handed to the preview screen; it can stay
     * empty.
     */
    private var coverPath: String = ""

    private val moviesDirPath: String = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_MOVIES
    ).absolutePath // 影音

    private val centralViewModel: CentralViewModel by viewModels()

    private var uploadTask: AsyncTask<String, Float, Boolean>? = null

    private var confirmPopView: ConfirmPopView? = null

    /**
     * Created by showLoading and dismissed only when completionLiveData emits.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getTitleName(): String =
        resources.getString(R.string.rmcb_work_create_video)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.apply {
            visibility = View.VISIBLE
            setLeftBtn(0, R.mipmap.ic_back_black, ::onBackClick)
            setRightBtnOnlyText(R.string.rmcb_work_next_step)
            setRightBtnTextColor(ContextCompat.getColor(this@CreateVideoActivity, R.color.blue))
            setRightBtnOnClickListen(::onNextClick)
        }

        // Runs before any upload so that fastUpload and the draft get the same contentId.
        prepareContentId()

        // observe methods
        centralViewModel.completionLiveData.observe(this) {
            loadingDialog?.dismiss()
        }

        setupTextCounters()
        // 上传视频
        viewBinding.uploadVideoTv.onClick {
            showSourceDialog()
        }

        // 预览封面
        viewBinding.videoCoverIv.onClick {
            // Preview opens only once a video path exists; coverPath may still be empty here.
            if (videoPath.isNotEmpty()) {
                RouterManager.getInstance()
                    .build("/subscribe/PaiPreviewActivity")
                    .withString("videoPath", videoPath)
                    .withString("coverPath", coverPath)
                    .navigation(this@CreateVideoActivity)
            }
        }

        // fillDraftData runs first, so in RMCB edit mode setupDraftEditMode overwrites its title,
        // description and videoPath. Both run when a draft is also an RMCB edit.
        fillDraftData()
        setupDraftEditMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadTask?.cancel(true)
    }

    private fun showSourceDialog() {
        val dialog = PhotoSelectDialog.newInstance()
        // Index 0 opens the album and 1 the camera; any other index only closes the dialog.
        dialog.setListener {
            when (it) {
                0 -> openAlbum()
                1 -> openCamera3()
            }
            dialog.dismiss()
        }
        dialog.showDialog(supportFragmentManager)
    }

    fun openAlbum() {
        // Single-select gallery limited to MP4 videos, with result code 188 handled in
        // onActivityResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .selectionMode(1)
            .imageSpanCount(4)
            .isCamera(false)
            .isZoomAnim(true)
            .compress(false)
            .showOriginalBtn(true)
            .previewVideo(true)
            .maxSelectNum(1)
            .queryMimeTypeConditions(PictureMimeType.ofMP4())
            .forResult(188)
    }

    private fun openCamera3() {
        // Records a clip of 1 to 60 seconds, with result code 909 handled in onActivityResult.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofVideo())
            .enableCrop(true)
            .videoMaxSecond(60)
            .videoMinSecond(1)
            .compress(false)
            .showOriginalBtn(true)
            .forResult(909)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Album and camera results take the same path; only the first selected item is used, and
        // an empty list changes nothing.
        when (requestCode) {
            188, 909 -> {
                val selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                if (selectList.isNotEmpty()) {
                    val selectedMedia = selectList[0]
                    var filePath = selectedMedia.path

                    // content:// 类型的路径需转换为文件路径
                    filePath = if (PictureMimeType.isContent(filePath)) {
                        PictureFileUtils.getPath(
                            this@CreateVideoActivity,
                            Uri.parse(filePath)
                        )
                    } else {
                        filePath
                    }

                    // Marks a new pick, so uploadVideo uploads again even for a draft, and the
                    // thumbnail is rebuilt for the new file.
                    hasPickedVideo = true
                    videoPath = filePath

                    loadCoverThumbnail()
                }
            }
            else -> {
            }
        }
    }

    private fun onBackClick(view: View) {
        showCancelConfirm()
    }

    // click method
    private fun onNextClick(view: View) {
        // Nothing proceeds until both the title and the video path pass validation.
        if (!validateInput()) return

        if (BizType.RMCB.value == bizType) { // navigate to manuscript info page
            saveDraftAndNavigate()
        } else if (BizType.NEW_MEDIA.value == bizType) { // upload video & navigate to manuscript info
            uploadVideo()
        }
    }

    private fun validateInput(): Boolean {
        // A null text makes the comparison true, so null, empty and whitespace-only titles are all
        // rejected; the description is not checked.
        if (viewBinding.titleEdt.text?.isBlank() != false) {
            ToastUtils2.show("请输入标题")
            return false
        }
        if (videoPath.isEmpty()) {
            ToastUtils2.show("请上传视频")
            return false
        }
        return true
    }

    private fun prepareContentId() {
        // Only NEW_MEDIA jobs need an id before upload; RMCB keeps it empty unless edit mode sets
        // it.
        if (BizType.NEW_MEDIA.value != bizType) return

        contentId = if (fromDrafts) {
            manuscriptInfo?.contentId.orEmpty()
        } else {
            // A 36-character UUID minus its four hyphens gives a 32-character id.
            UUID.randomUUID().toString().replace("-", "")
        }
    }

    private fun uploadVideo() {
        // A draft whose video was not replaced already carries its URL from fillDraftData, so it
        // goes straight to saving.
        if (fromDrafts && !hasPickedVideo) {
            saveDraftAndNavigate()
            return
        }

        showLoading("上传中")
        val fastUploadParams = FastUploadParams(contentId, videoPath, 2)
        centralViewModel.fastUpload(fastUploadParams).observe(this) {
            when (it) {
                is Result.Success -> {
                    // A null URL becomes an empty string, which then becomes the draft's filePath.
                    videoUrl = it.data!!.obj.url ?: ""
                    saveDraftAndNavigate()
                }
                is Result.Error -> {
                    ToastUtils2.show(it.msg)
                }
            }
        }
    }

    private fun saveDraftAndNavigate() {
        // When opened from drafts, the incoming manuscriptInfo object itself is modified and
        // passed on, so fromDrafts requires a non-null extra.
        val manuscriptDraftEntity = if (fromDrafts) manuscriptInfo!! else ManuscriptDraftEntity()
        manuscriptDraftEntity.contentId = contentId
        manuscriptDraftEntity.type = MediaType.VIDEO.type
        manuscriptDraftEntity.title = viewBinding.titleEdt.text.toString()
        // The timestamp is reset on every save, stored as epoch milliseconds in text, for example
        // "1700000000000".
        manuscriptDraftEntity.createTime = System.currentTimeMillis().toString()
        manuscriptDraftEntity.userId = UserManager.getInstance().userId
        manuscriptDraftEntity.describe = viewBinding.descEdt.text.toString()
        // RMCB keeps the local path as filePath and NEW_MEDIA keeps the uploaded URL, while
        // localFilePath always holds the local path.
        if (BizType.RMCB.value == bizType) {
            manuscriptDraftEntity.filePath = videoPath
        } else if (BizType.NEW_MEDIA.value == bizType) {
            manuscriptDraftEntity.filePath = videoUrl
        }
        manuscriptDraftEntity.localFilePath = videoPath

        if (BizType.RMCB.value == bizType) {
            // An existing manuscript is saved in place with only contentId, title and description,
            // so the video itself is not sent again; otherwise the draft goes to
            // ManuscriptInfoActivity.
            if (manuscriptInfo != null) {
                saveManuscriptEdit(
                    CreateNewMediaParams(
                        manuscriptDraftEntity.contentId,
                        manuscriptDraftEntity.title,
                        describe = manuscriptDraftEntity.describe
                    )
                )
            } else {
                RouterManager.getInstance()
                    .build("/work/activity/ManuscriptInfoActivity")
                    .withParcelable("manuscriptInfo", manuscriptDraftEntity)
                    .withInt("mediaType", MediaType.VIDEO.type)
                    .navigation()
            }
        } else if (BizType.NEW_MEDIA.value == bizType) {
            // NEW_MEDIA always navigates, and passes fromDrafts on so the next screen knows the
            // draft's origin.
            RouterManager.getInstance()
                .build("/work/activity/FastManuscriptInfoActivity")
                .withParcelable("manuscriptInfo", manuscriptDraftEntity)
                .withInt("mediaType", MediaType.VIDEO.type)
                .withBoolean("fromDrafts", fromDrafts)
                .navigation()
        }
    }

    private fun loadCoverThumbnail() {
        // If no frame can be read, the play icon, coverPath and cover image all keep their
        // previous state.
        val thumbnail = getVideoThumbnail()
        if (thumbnail != null) {
            val coverFile = FileSizeFormatter.saveBitmapToTempFile(thumbnail)
            // The play icon is shown even when saving the bitmap fails and the cover file is null.
            viewBinding.playIv.visibility = View.VISIBLE
            // FileSizeFormatter.saveBitmapToTempFile may yield null, in which case coverPath
            // becomes empty.
            coverPath = coverFile?.path ?: ""
            GlideImageLoader.displayImage(
                2,
                this@CreateVideoActivity,
                viewBinding.videoCoverIv,
                coverFile
            )
        }
    }

    private fun getVideoThumbnail(): Bitmap? {
        // Returns null for an empty path or a file no longer on disk, such as a draft whose local
        // video was deleted; otherwise it returns a full-screen frame.
        val file = if (videoPath.isNotEmpty()) File(videoPath) else null
        return if (file?.exists() == true) {
            ThumbnailUtils.createVideoThumbnail(
                videoPath,
                MediaStore.Video.Thumbnails.FULL_SCREEN_KIND
            )
        } else {
            null
        }
    }

    private fun fillDraftData() {
        // Restores the draft's text and both video locations; videoUrl is kept so uploadVideo can
        // skip a repeat upload.
        if (fromDrafts && manuscriptInfo != null) {
            viewBinding.titleEdt.setText(manuscriptInfo!!.title)
            viewBinding.descEdt.setText(manuscriptInfo!!.describe)
            videoUrl = manuscriptInfo!!.filePath
            videoPath = manuscriptInfo!!.localFilePath
            loadCoverThumbnail()
        }
    }

    private fun setupTextCounters() {
        viewBinding.titleEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against a fixed maximum, for example "12/200" after 12
                // characters; the limit is only displayed, not enforced here.
                viewBinding.titleCountTv.text = String.format("%s/200", s?.length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        viewBinding.descEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same counter for the description, for example "45/300".
                viewBinding.descCountTv.text = String.format("%s/300", s?.length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupDraftEditMode() {
        // Edit mode applies only to RMCB jobs with a manuscript; it swaps next-click for save and
        // hides the upload button so the video cannot be replaced.
        if (BizType.RMCB.value == bizType && manuscriptInfo != null) {
            titleBar?.let {
                it.setRightBtnOnlyText(R.string.rmcb_save)
                it.setRightBtnOnClickListen(::onSaveEditClick)
                it.setTitle(R.string.rmcb_work_edit_video)
            }
            contentId = manuscriptInfo!!.contentId
            viewBinding.titleEdt.setText(manuscriptInfo!!.title)
            viewBinding.descEdt.setText(manuscriptInfo!!.describe)
            viewBinding.uploadVideoTv.visibility = View.GONE
            if (!manuscriptInfo!!.coverPath.isNullOrEmpty()) {
                coverPath = manuscriptInfo!!.coverPath
                GlideImageLoader.displayImage(
                    2,
                    this@CreateVideoActivity,
                    viewBinding.videoCoverIv,
                    manuscriptInfo!!.coverPath
                )
            }
            viewBinding.playIv.visibility = View.VISIBLE
            // The draft's filePath becomes videoPath so validateInput passes without a new pick; a
            // null filePath leaves videoPath as it was.
            manuscriptInfo!!.filePath?.let { videoPath = it }
        }
    }

    /**
     * Uses the same validation, after which saveDraftAndNavigate routes this mode to
     * saveManuscriptEdit.
     */
    private fun onSaveEditClick(view: View) {
        if (!validateInput()) return
        saveDraftAndNavigate()
    }

    private fun showLoading(s: String) {
        // Each call creates a new dialog and replaces the stored reference.
        loadingDialog = LoadingDialog(context)
        loadingDialog?.setMessage(s)
        loadingDialog?.show()
    }

    private fun showCancelConfirm() {
        // Confirming finishes the activity and drops all unsaved input, while cancelling only
        // closes the popup.
        confirmPopView = ConfirmPopView(
            this,
            resources.getString(R.string.rmcb_cancel_edit_operation),
            "取消",
            "确定",
            object : ConfirmPopView.ConfirmCallback {
                override fun onConfirm() {
                    confirmPopView?.dismiss()
                    finish()
                }

                override fun onCancel() {
                    confirmPopView?.dismiss()
                }
            }
        )
        if (!confirmPopView?.isShowing()!!) {
            confirmPopView?.showPopupWindow()
        }
    }

    private fun saveManuscriptEdit(createNewMediaParams: CreateNewMediaParams) {
        // On success, posts AddDraftEvent on EventBus, shows a toast and finishes; on error, the
        // screen stays open with the message.
        centralViewModel.editSaveManuscript(createNewMediaParams)
            .observe(this) {
                when (it) {
                    is Result.Success -> {
                        lifecycleScope.launch {
                            EventBus.getDefault().post(AddDraftEvent())
                        }
                        ToastUtils2.show("操作成功")
                        finish()
                    }
                    is Result.Error -> {
                        ToastUtils2.show(it.msg)
                    }
                }
            }
    }
}
