/*
 * Runs a screen for creating or editing an audio manuscript from a title, a description and an
 * audio file path. A file path reaches it only through the FILE_PATH extra handled in onNewIntent,
 * which also sets hasPickedFile. The title-bar button validates the inputs and then branches on
 * bizType. RMCB goes straight to goToNextStep, which saves edits or routes onward. NEW_MEDIA first
 * runs uploadAudioFile, which swaps the local path in audioUrl for the uploaded URL before calling
 * goToNextStep. contentId, audioUrl and hasPickedFile are shared across these steps, and onCreate
 * must run initDraftId before fillDraftData and setupEditMode.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.core.widget.popview.ConfirmPopView
import com.dravator.rmcb.dao.db.AppDatabase
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityCreateAudio2Binding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import widget.LoadingDialog as UploadingDialog
import app.util.ToastUtils2
import app.user2.UserManager
import router.RouterManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File
import java.util.UUID

/**
 * 创建音频
 * - 新媒体创建音频，上传本地url到fastUpload接口上传文件
 */
@Route(path = "/work/activity/CreateAudioActivity")
class CreateAudioActivity : BaseTitleActivity<RmcbActivityCreateAudio2Binding>() {

    /**
     * Falls back to 1 when the caller passes no bizType extra; every branch compares this against
     * BizType values.
     */
    private val bizType by lazy {
        intent.getIntExtra("bizType", 1)
    }

    /**
     * When non-null, the screen runs in draft or edit mode, depending on fromDrafts and bizType.
     */
    private val manuscriptInfo: ManuscriptDraftEntity? by lazy { intent.getParcelableExtra("manuscriptInfo") }
    private val fromDrafts: Boolean by lazy { intent.getBooleanExtra("fromDrafts", false) }
    /**
     * Stays empty unless initDraftId sets it for NEW_MEDIA, or setupEditMode sets it for an RMCB
     * edit.
     */
    private var contentId: String = ""

    /**
     * Only a true value makes uploadAudioFile upload; a successful upload resets it, so going back
     * and pressing next again skips a second upload.
     */
    private var hasPickedFile: Boolean = false
    /**
     * Holds a local file path after a pick or draft load, and the server URL after a successful
     * NEW_MEDIA upload.
     */
    private var audioUrl: String? = null
    private var audioName: String? = ""

    override fun getTitleName() = resources.getString(R.string.rmcb_work_create_audio)

    private val centralViewModel: CentralViewModel by viewModels()

    private var cancelPopView: ConfirmPopView? = null
    private var uploadDialog: UploadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE

        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) {
            showCancelConfirm()
        }

        titleBar.setRightBtnOnlyText(R.string.rmcb_work_next_step)
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.blue))
        setupTextCounters()

        // In RMCB edit mode, setupEditMode later replaces this listener.
        titleBar.setRightBtnOnClickListen {
            if (!validateInputs()) return@setRightBtnOnClickListen
            // 中央厨房不需要上传文件
            if (BizType.RMCB.value == bizType) {
                goToNextStep()
                return@setRightBtnOnClickListen
            }
            // 新媒体需要先上传文件
            if (BizType.NEW_MEDIA.value == bizType) {
                // Any other bizType value makes the button do nothing after validation.
                uploadAudioFile()
            }
        }

        // 新媒体业务，且不是从草稿取的，需要生成contentId
        initDraftId()

        // The uploading dialog is dismissed here whenever the view model signals completion, not
        // in the upload result handler.
        centralViewModel.completionLiveData.observe(this) {
            uploadDialog?.dismiss()
        }

        binding.uploadVideoTv.onClick {
            startActivity<AudioRecordActivity>()
        }

        binding.auditionTv.onClick {
            if (audioUrl.isNullOrEmpty()) {
                ToastUtils2.showToast("请上传音频")
                return@onClick
            }

            RouterManager.getInstance().build("/work/AudioPlayActivity")
                .withString("audioUrl", audioUrl)
                .withString("audioName", audioName)
                .withString("coverImg", "")
                .navigation()
        }

        fillDraftData()
        setupEditMode()
    }


    /**
     * Replaces any earlier file; intents without FILE_PATH leave the current state untouched.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 获取传递的文件路径
        val filePath = intent?.getStringExtra("FILE_PATH")
        if (filePath != null) {
            // Takes the text after the last dot, e.g. "/sdcard/Rec.MP3" gives "mp3"; with no dot,
            // lastIndexOf is -1, so the whole lowercased path is compared.
            val extension =
                filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length).lowercase()

            // Only NEW_MEDIA restricts the format; RMCB accepts any extension.
            if (BizType.NEW_MEDIA.value == bizType && extension != "mp3") {
                ToastUtils2.showToast("仅支持mp3格式音频")
                return
            }

            hasPickedFile = true
            audioUrl = filePath
            audioName = File(filePath).name

            binding.videoCoverIv.setImageResource(R.drawable.rmcb_ic_audio_file)
        }
    }

    private fun goToNextStep() {
        // A draft reuses its stored entity so its id and other fields carry through; otherwise a
        // blank entity is filled in.
        val manuscriptStageTwo = if (fromDrafts) manuscriptInfo!! else ManuscriptDraftEntity()

        manuscriptStageTwo.apply {
            contentId = this@CreateAudioActivity.contentId
            type = MediaType.AUDIO.type
            title = binding.titleEdt.text.toString()
            // Overwritten on every call, so a reopened draft gets a fresh creation time.
            createTime = System.currentTimeMillis().toString()
            describe = binding.descEdt.text.toString()
            userId = UserManager.getInstance().userId
            filePath = audioUrl
        }

        if (BizType.RMCB.value == bizType) {
            // 编辑模式，直接更新
            if (manuscriptInfo != null) {
                // Edit saves send only contentId, title and describe, so the file cannot change
                // here; setupEditMode also hides the upload button.
                with(manuscriptStageTwo) {
                    saveManuscript(
                        CreateNewMediaParams(
                            contentId,
                            title,
                            describe = describe,
                        )
                    )
                }
                return
            }

            // 非编辑模式，跳转下一页
            RouterManager.getInstance().build("/work/activity/ManuscriptInfoActivity")
                .withParcelable("manuscriptInfo", manuscriptStageTwo)
                .withInt("mediaType", MediaType.AUDIO.type)
                .navigation()
            return
        }

        // 新媒体业务，跳转下一页
        if (BizType.NEW_MEDIA.value == bizType) {
            // fromDrafts is forwarded so the next screen knows the entity came from a local draft.
            RouterManager.getInstance().build("/work/activity/FastManuscriptInfoActivity")
                .withParcelable("manuscriptInfo", manuscriptStageTwo)
                .withInt("mediaType", MediaType.AUDIO.type)
                .withBoolean("fromDrafts", fromDrafts)
                .navigation()
        }
    }

    private fun setupTextCounters() {
        binding.titleEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the live length against 200, e.g. 12 characters gives "12/200"; the limit
                // is displayed, not enforced here.
                binding.titleCountTv.text = String.format(
                    "%s/200", text?.length
                )
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.descEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.descCountTv.text = String.format("%s/300", text?.length)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * These watchers are registered before this runs, so setText also refreshes the counters.
     * audioName and hasPickedFile are left alone, so a draft file is not uploaded again unless a
     * new file is picked.
     */
    private fun fillDraftData() {
        if (fromDrafts) {
            manuscriptInfo?.let { info ->
                binding.titleEdt.setText(info.title)
                binding.descEdt.setText(info.describe)
                audioUrl = info.filePath

                binding.videoCoverIv.setImageResource(R.drawable.rmcb_ic_audio_file)
            }
        }
    }

    /**
     * Applies only to RMCB with an existing manuscript; the replaced button saves through
     * goToNextStep's edit branch.
     */
    private fun setupEditMode() {
        if (BizType.RMCB.value == bizType)
            manuscriptInfo?.let { info ->
                titleBar?.apply {
                    setRightBtnOnlyText(R.string.rmcb_save)
                    setRightBtnOnClickListen {
                        if (!validateInputs()) return@setRightBtnOnClickListen
                        goToNextStep()
                    }
                    setTitle(R.string.rmcb_work_edit_audio)
                }

                contentId = info.contentId
                binding.titleEdt.setText(info.title)
                binding.descEdt.setText(info.describe)
                binding.uploadVideoTv.visibility = View.GONE

                audioUrl = info.filePath
                audioName = info.fileName
                binding.videoCoverIv.setImageResource(R.drawable.rmcb_ic_audio_file)
            }
    }

    /**
     * A title of only spaces counts as missing; the description is optional.
     */
    private fun validateInputs(): Boolean {
        val title = binding.titleEdt.text
        if (title.isNullOrBlank()) {
            ToastUtils2.showToast("请输入标题")
            return false
        }

        if (audioUrl.isNullOrEmpty()) {
            ToastUtils2.showToast("请上传音频")
            return false
        }
        return true
    }

    private fun initDraftId() {
        if (BizType.NEW_MEDIA.value == bizType) {
            contentId = if (fromDrafts) {
                manuscriptInfo?.contentId ?: ""
            } else {
                // A 36-character UUID with its four dashes removed gives a 32-character id. A
                // draft keeps its stored id instead, so the upload stays tied to the same content.
                UUID.randomUUID().toString().replace("-", "")
            }
        }
    }

    private fun saveManuscript(params: CreateNewMediaParams) {
        centralViewModel.editSaveManuscript(params).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // The draft deletion runs off the main thread while the toast and finish
                    // continue right away.
                    lifecycleScope.launch {
                        deleteDraft()
                    }
                    ToastUtils2.showToast("操作成功")
                    finish()
                }

                is Result.Error -> ToastUtils2.showToast(result.msg)
            }
        }
    }

    /**
     * Removes the local draft the screen was opened from, once its content is saved.
     */
    private suspend fun deleteDraft() = withContext(Dispatchers.IO) {
        // Runs only for screens opened from drafts; the entity's local id is used, not contentId.
        if (fromDrafts) manuscriptInfo?.let {
            AppDatabase.getInstance(this@CreateAudioActivity).getManuscriptDraftDao().deleteById(it.id)
        }
    }

    private fun uploadAudioFile() {
        // 如果文件没经过重新选择（草稿箱原文件或已上传过），不执行上传直接走下一步
        if (!hasPickedFile) {
            // Files from a draft or an earlier successful upload go straight on with audioUrl as
            // it is.
            goToNextStep();
            return
        }

        showUploadingDialog("上传中")
        // The upload is keyed by contentId; a null path is sent as an empty string.
        centralViewModel.fastUpload(FastUploadParams(contentId, audioUrl ?: "", 3))
            .observe(this) { result ->
                when (result) {
                    is Result.Success -> {
                        // From here on audioUrl holds the server URL, which goToNextStep stores as
                        // filePath.
                        audioUrl = result.data!!.obj.url ?: ""
                        hasPickedFile = false
                        goToNextStep()
                    }

                    is Result.Error -> ToastUtils2.showToast(result.msg)
                }
            }
    }

    private fun showCancelConfirm() {
        // Confirming leaves the screen without saving anything; cancelling only closes the popup.
        cancelPopView = ConfirmPopView(this,
            resources.getString(R.string.rmcb_cancel_edit_operation),
            "取消",
            "确定",
            object : ConfirmPopView.ConfirmCallback {
                override fun onConfirm() {
                    cancelPopView?.dismiss()
                    finish()
                }

                override fun onCancel() {
                    cancelPopView?.dismiss()
                }
            }).apply { if (!isShowing()) showPopupWindow() }
    }

    private fun showUploadingDialog(message: String) {
        // Each call builds a new dialog and replaces the stored reference, which the completion
        // observer dismisses.
        uploadDialog = UploadingDialog(context).apply {
            setMessage(message)
            show()
        }
    }

}
