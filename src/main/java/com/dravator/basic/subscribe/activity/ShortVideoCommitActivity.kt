/*
 * Lets the user describe and send a recorded short video. It takes the video and cover paths from
 * the injected bundle, collects a title and description, lets the user pick a publishing media and
 * an optional activity, and then runs a chain of presenter calls. validateAndUpload starts the
 * chain, and the upload callbacks (handleMediaUploadFile, handleOSSConfigResult,
 * handleMediaConfigResult) lead to createPaipai. handleCreatALPaipai then either publishes,
 * attaches the material to an activity, or finishes. Fields such as mediaId, title, videoUrl,
 * coverUrl and publishMode are written by earlier steps and read by later callbacks, so the steps
 * depend on this order.
 */
package com.dravator.basic.subscribe.activity

import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.cardview.widget.CardView

import butterknife.BindView
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.base.CommonResponse2
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.logic.material.UploadShotToActivityLogic
import com.dravator.basic.dao.logic.record.CreatALPaipaiLogic
import com.dravator.basic.dao.logic.record.MediaLoadLogic
import com.dravator.basic.dao.logic.record.MediaUploadFileLogic
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic
import com.dravator.basic.dao.logic.subscribe.OSSConfigLogic
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.PaiRefreshEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams
import com.dravator.basic.dao.model.params.material.UploadMaterialParams
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig
import com.dravator.basic.dao.model.response.material.MaterialBean
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.model.response.user.RuleBean
import com.dravator.basic.dao.presenter.alrecord.PublishPaipaiPresenter
import com.dravator.basic.dao.wrapper.OnUploadListener
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper
import com.dravator.basic.subscribe.R

import app.util.GlideImageLoader
import app.util.ToastUtils2

import app.ui.widget.LoadingDialog
import app.ui.widget.AlertDialogBuilder

import app.user2.UserManager
import app.core.AppConstants
import app.channel.AppConfig
import com.alibaba.android.arouter.launcher.ARouter

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Opened through the router path below. The caller must pass a "bundle" extra holding FILE_PATH,
 * because initFromIntent reads mBundle with non-null assertions.
 */
@Route(path = "/subscribe/shortVideoActivity")
class ShortVideoCommitActivity : BaseActivity<PublishPaipaiPresenter>(), PublishPaipaiWrapper.View {
    /**
     * Views are bound by ButterKnife through numeric ids and are nullable, so every access uses
     * safe calls and a missing view just skips its update.
     */
    @JvmField
    @BindView(12555)
    var tvConnectActivity: TextView? = null

    @JvmField
    @BindView(11683)
    var mChannelLayout: LinearLayout? = null

    @JvmField
    @BindView(10871)
    var mCardView: CardView? = null

    @JvmField
    @BindView(12744)
    var tvSelectChannel: TextView? = null

    @JvmField
    @BindView(11460)
    var ivFileImage: ImageView? = null

    @JvmField
    @BindView(11038)
    var dividerBelowMedia: View? = null

    @JvmField
    @BindView(11061)
    var edFileName: EditText? = null

    @JvmField
    @BindView(11060)
    var edFileDesc: EditText? = null

    @JvmField
    @BindView(12784)
    var tvTitleCount: TextView? = null

    @JvmField
    @BindView(12578)
    var tvDescCount: TextView? = null

    @JvmField
    @BindView(12539)
    var tvChangeCover: TextView? = null

    @JvmField
    @BindView(12742)
    var tvSave: TextView? = null

    @JvmField
    @BindView(12770)
    var tvSubmit: TextView? = null

    @JvmField
    @BindView(11689)
    var llConnectActivity: LinearLayout? = null

    /**
     * Set by ARouter.getInstance().inject in initViews from the "bundle" extra; initFromIntent
     * reads FILE_PATH, COVER_IMAGE_PATH and FILE_SOURCE from it.
     */
    @JvmField
    @Autowired(name = "bundle")
    var mBundle: Bundle? = null
    /**
     * Local video path, used by the upload paths, the cover editor and the preview screen.
     */
    private var filePath: String? = null
    /**
     * Local cover path. When it is null or empty, loadVideoThumbnail extracts a frame and getFile
     * sets this field to the temporary JPEG it writes; the cover editor result replaces it.
     */
    private var coverImagePath: String? = null
    private var title: String? = null
    private var description: String? = null
    /**
     * Media the post goes to. It is empty when the user must pick one in the chooser, and
     * validateAndUpload blocks sending while it is empty and the chooser row is visible.
     */
    private var mediaId: String? = null
    /**
     * Remote video URL set by createPaipai and reused later by submitMaterialToActivity.
     */
    private var videoUrl: String? = null
    /**
     * Cover reference sent with the create call: the uploaded cover's id from
     * handleMediaUploadFile, a fixed "1" on the media-upload path, or null when no cover was
     * uploaded.
     */
    private var coverUrl: String? = null
    /**
     * Cover returned by the create response, used as the attachment cover when the material is
     * submitted to an activity.
     */
    private var serverCoverUrl: String? = null
    /**
     * Request codes matched in onActivityResult; the cover editor uses 0 instead.
     */
    private val mediaChooseRequestCode = 10010
    private val activityChooseRequestCode = 10020
    /**
     * Order matters: inject must run before initFromIntent, which reads mBundle. gatherMedias runs
     * after the theme backgrounds are set, so it can replace them with selector drawables.
     */
    override fun initViews() {
        if (AppThemeInstance.getInstance().isBlueTheme) {
            tvSave?.setBackgroundResource(R.drawable.btn_blue)
            tvSubmit?.setBackgroundResource(R.drawable.btn_blue)
        } else {
            tvSave?.setBackgroundResource(R.drawable.btn_red)
            tvSubmit?.setBackgroundResource(R.drawable.btn_red)
        }
        ARouter.getInstance().inject(this)
        initFromIntent()
        //投稿会议支持显示关联素材
        updateConnectActivityVisibility()
        initTextWatchers()
        gatherMedias()
    }

    public override fun getContentView(): Int {
        return R.layout.activity_paipai_commit
    }

    /**
     * Each change rewrites the counter with the current length; for example, 12 typed characters
     * show "(12/50)". The 50 and 300 are display text only, and no length limit is enforced here.
     */
    fun initTextWatchers() {
        edFileName?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tvTitleCount?.setText("(" + s.length + "/50)")
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        edFileDesc?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tvDescCount?.setText("(" + s.length + "/300)")
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * The activity row is shown only when the personal center config exists and its event material
     * flag equals 1; otherwise it is removed from the layout.
     */
    fun updateConnectActivityVisibility() {
        val config: PersonalCenterConfig? = AppThemeInstance.getInstance().getPersonalCenterConfig()
        llConnectActivity?.setVisibility(
            if (config != null && config.getEventMaterial() == 1) View.VISIBLE else View.GONE
        )
    }

    /**
     * Decides whether the user must choose a media or one is fixed. With an empty media list, the
     * chooser is hidden, mediaId comes from getMediaId2, and publishable is forced false, so only
     * the save button stays visible.
     */
    fun gatherMedias() {
        val mediaBeans: MutableList<MediaIdListBean> =
            UserManager.getInstance().getUserInfo().getMediaList()
        if (mediaBeans.size <= 0) {
            dividerBelowMedia?.setVisibility(View.GONE)
            mChannelLayout?.setVisibility(View.GONE)
            publishable = false
            mediaId = UserManager.getInstance().getMediaId2()
            tvSave?.setSelected(true)
            tvSubmit?.setSelected(true)
            if (AppThemeInstance.getInstance().isBlueTheme) {
                tvSave?.setBackgroundResource(R.drawable.next_step_selector)
                tvSubmit?.setBackgroundResource(R.drawable.next_step_selector)
            } else {
                tvSave?.setBackgroundResource(R.drawable.next_step_selector_red)
                tvSubmit?.setBackgroundResource(R.drawable.next_step_selector_red)
            }
            if (publishable) {
                tvSubmit?.setVisibility(View.VISIBLE)
            } else {
                tvSubmit?.setVisibility(View.GONE)
            }
        } else {
            var mediaName: String? = ""
            // 统计可以发布稿件的媒体数量
            var publishableCount = 0
            var hasOwner = false
            // Each media counts at most once. Only its first service coded PAIPAI is inspected,
            // and the service loop stops there even without a paipaiExamine rule. A matching rule
            // sets mediaId, mediaName and publishable (rule value 0 means publishable), so the
            // last matching media wins.
            for (i in mediaBeans.indices) {
                val mediaIdListBean = mediaBeans.get(i)
                if (mediaIdListBean.getIsOwner() == 1) {
                    hasOwner = true
                }
                var mediaServiceBeans: MutableList<MediaServiceBean> =
                    mediaIdListBean.getServiceList()
                var p = 0
                while (p < mediaServiceBeans.size) {
                    val mediaServiceBean = mediaServiceBeans[p]
                    if (TextUtils.equals(mediaServiceBean.getCode(), "PAIPAI")) {
                        var configsBeans: List<RuleBean> = mediaServiceBean.getRule()
                        for (j in configsBeans.indices) {
                            val configsBean = configsBeans[j]
                            if (TextUtils.equals(
                                    configsBean.getCode(),
                                    "paipaiExamine"
                                )
                            ) {
                                mediaId = mediaIdListBean.getMediaId()
                                mediaName = mediaIdListBean.getName()
                                publishable = configsBean.getValue() == 0
                                publishableCount++
                                break
                            }
                        }
                        break
                    }
                    p++
                }
            }
            // When no media is owned, the count gets one extra. Example: a single non-owned media
            // with the rule gives 1 + 1 = 2 and shows the chooser, while a single owned media
            // gives 1 and is selected directly.
            if (!hasOwner) {
                publishableCount++
            }
            // With several candidates, mediaId is cleared so that validateAndUpload demands a
            // choice.
            if (publishableCount > 1) {
                mediaId = ""
                dividerBelowMedia?.setVisibility(View.VISIBLE)
                mChannelLayout?.setVisibility(View.VISIBLE)
            } else {
                tvSelectChannel?.setText(mediaName)
                dividerBelowMedia?.setVisibility(View.GONE)
                mChannelLayout?.setVisibility(View.GONE)
                tvSave?.setSelected(true)
                tvSubmit?.setSelected(true)
                if (AppThemeInstance.getInstance().isBlueTheme) {
                    tvSave?.setBackgroundResource(R.drawable.next_step_selector)
                    tvSubmit?.setBackgroundResource(R.drawable.next_step_selector)
                } else {
                    tvSave?.setBackgroundResource(R.drawable.next_step_selector_red)
                    tvSubmit?.setBackgroundResource(R.drawable.next_step_selector_red)
                }
                if (publishable) {
                    tvSubmit?.setVisibility(View.VISIBLE)
                } else {
                    tvSubmit?.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Posts a user refresh event only when getMediaId2 is non-empty, then closes the screen.
     * Success paths and the confirmed back dialog all exit through here.
     */
    fun finishActivity() {
        if (!TextUtils.isEmpty(UserManager.getInstance().getMediaId2())) {
            val event = RefreshUserInfoEvent()
            event.setUserId(UserManager.getInstance().getUserId())
            EventBus.getDefault().post(event)
        }
        finish()
    }

    @OnClick(
        11422,
        11460,
        11683,
        12742,
        12770,
        12539,
        11689
    )
    /**
     * Dispatches on the clicked view's id. Save and submit differ only in publishMode (0 or 1),
     * which handleCreatALPaipai reads later to decide whether to call publishPaiPai.
     */
    fun onViewClicked(view: View) {
        val i = view.getId()
        if (i == R.id.iv_back) {
            onBackPressed()
        } else if (i == R.id.tv_change_cover) {
            // The cover editor is started with request code 0, which onActivityResult matches to
            // read back COVER_IMAGE_PATH.
            ARouter.getInstance().build("/al/CoverEditActivity").withString(
                FILE_PATH,
                filePath
            )
                .withString(COVER_IMAGE_PATH, coverImagePath)
                .withInt(FILE_TYPE, 2)
                .navigation(this, 0)
        } else if (i == R.id.ll_channel_layout) {
            MediaChooseActivity.startAction(this, mediaChooseRequestCode, mediaId)
        } else if (i == R.id.tv_save) {
            publishMode = 0
            validateAndUpload()
        } else if (i == R.id.tv_submit) {
            publishMode = 1
            validateAndUpload()
        } else if (i == R.id.iv_file_image) {
            ARouter.getInstance().build("/subscribe/PaiPreviewActivity").withString(
                "videoPath", filePath
            )
                .withString("coverPath", coverImagePath)
                .navigation(this)
        } else if (i == R.id.ll_connect_activity) {
            // The current activity id and name go to the chooser, whose answer is handled under
            // activityChooseRequestCode.
            val bundle = Bundle()
            bundle.putString("ACTIVITY_ID", activityId)
            bundle.putString("ACTIVITY_NAME", activityName)
            bundle.putBoolean("FROM_PAI", true)
            ARouter.getInstance().build("/material/ActivityChooseActivity").with(bundle)
                .navigation(this, activityChooseRequestCode)
        }
    }

    /**
     * Checks run in order: a media must be chosen while the chooser row is visible, then the title
     * must be non-empty. Title and description are trimmed of leading and trailing characters up
     * to space. Then one of three uploads starts: a whole-file media upload, a cover upload first,
     * or a direct object storage config request for the video.
     */
    fun validateAndUpload() {
        if (TextUtils.isEmpty(mediaId) && mChannelLayout?.getVisibility() == View.VISIBLE) {
            ToastUtils2.showToast(getString(R.string.string_choose_publisher))
            return
        }
        if (TextUtils.isEmpty(edFileName?.getText())) {
            ToastUtils2.showMessage(getString(R.string.input_hint_file_name))
            return
        }
        title = edFileName?.getText().toString().trim({ it <= ' ' })
        description = edFileDesc?.getText().toString().trim({ it <= ' ' })
        // The loading dialog stays up until a later callback or error handler dismisses it.
        if (publishMode == 0) {
            LoadingDialog.show(this, getString(R.string.inputting))
        } else {
            LoadingDialog.show(this, getString(R.string.publishing))
        }
        if (AppConfig.isMediaUploadEnabled()) {
            val uploadFileParams = UploadFileParams()
            uploadFileParams.file = (File(filePath))
            presenter.mediaUpload(uploadFileParams)
        } else {
            // With a cover, its upload runs first and handleMediaUploadFile then requests the
            // object storage config; without one, the config is requested right away and handled
            // in handleOSSConfigResult.
            if (!TextUtils.isEmpty(coverImagePath)) {
                val uploadFileParams = UploadFileParams()
                uploadFileParams.file = (File(coverImagePath))
                presenter.mediaUploadFile(uploadFileParams)
            } else {
                presenter.setOSSConfig(
                    filePath,
                    AppThemeInstance.getInstance().getObjectStorageType().toString()
                )
            }
        }
    }

    /**
     * All upload paths meet here. It stores the remote video URL and sends the create request with
     * the title, description, mediaId, storage type and coverUrl set earlier. An empty user name
     * is replaced by a fixed fallback name.
     */
    fun createPaipai(url: String?) {
        videoUrl = url
        if (TextUtils.isEmpty(mediaId)) {
            ToastUtils2.showResToast(R.string.choose_main)
        }
        val creatALPaipaiParams = CreatALPaipaiParams()
        val userName = UserManager.getInstance().getUserInfo().getUsername()
        creatALPaipaiParams.setUsername(if (TextUtils.isEmpty(userName)) "客户端网友" else userName)
        creatALPaipaiParams.setMediaId(mediaId)
        creatALPaipaiParams.setTitle(title)
        creatALPaipaiParams.setFileUrl(videoUrl)
        creatALPaipaiParams.setChannelType(
            AppThemeInstance.getInstance().getObjectStorageType().toString()
        )
        creatALPaipaiParams.setDescription(description)
        creatALPaipaiParams.setCover(coverUrl)
        if (presenter != null) {
            presenter.creatALPaipai(creatALPaipaiParams)
        }
    }

    @Nullable
    fun getFile(bitmap: Bitmap?): File? {
        if (bitmap == null) {
            return null
        }
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        coverImagePath =
            AppConstants.rootPath + File.separator + System.currentTimeMillis() + "_temp.jpg"
        val file = File(coverImagePath)
        try {
            file.createNewFile()
            val fos = FileOutputStream(file)
            val `is`: InputStream = ByteArrayInputStream(baos.toByteArray())
            val buf = ByteArray(1024 * 100)
            var len: Int
            while ((`is`.read(buf).also { len = it }) != -1) {
                fos.write(buf, 0, len)
            }
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Without a cover path, a thumbnail is generated and saved; otherwise the given cover is
     * displayed. The change-cover button is shown only when FILE_SOURCE is 0, which is also what
     * getInt returns when the key is absent.
     */
    fun initFromIntent() {
        filePath = mBundle!!.getString(FILE_PATH)
        coverImagePath = mBundle!!.getString(COVER_IMAGE_PATH)
        if (TextUtils.isEmpty(coverImagePath)) {
            loadVideoThumbnail()
        } else {
            GlideImageLoader.displayImage(2, context, ivFileImage, coverImagePath)
        }
        if (mBundle!!.getInt(FILE_SOURCE) == 0) {
            tvChangeCover?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Passes width and height 0, so getVideoThumbnail returns the thumbnail without resizing. A
     * null thumbnail leaves the image view unchanged.
     */
    fun loadVideoThumbnail() {
        // 获取视频缩略图
        val file = getFile(getVideoThumbnail(filePath, 2, 0, 0))
        file?.let { GlideImageLoader.displayImage(2, context, ivFileImage, it) }
    }

    /**
     * Handles three results. The cover editor (code 0, RESULT_OK) replaces the cover path. The
     * media chooser answers with the custom RESULT_CODE and sets mediaId, name and publishable; a
     * missing publish flag defaults to 1, which means not publishable. The activity chooser sets
     * the activity name and id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            coverImagePath = data!!.getStringExtra(COVER_IMAGE_PATH)
            GlideImageLoader.displayImage(2, context, ivFileImage, coverImagePath)
        } else if (requestCode == mediaChooseRequestCode && resultCode == RESULT_CODE) {
            if (data != null) {
                mediaId = data.getStringExtra(MEDIA_ID)
                tvSelectChannel?.setText(data.getStringExtra(MEDIA_NAME))
                publishable = data.getIntExtra(MEDIA_PUBLISH, 1) == 0
                tvSave?.setSelected(true)
                tvSubmit?.setSelected(true)
                if (AppThemeInstance.getInstance().isBlueTheme) {
                    tvSave?.setBackgroundResource(R.drawable.next_step_selector)
                    tvSubmit?.setBackgroundResource(R.drawable.next_step_selector)
                } else {
                    tvSave?.setBackgroundResource(R.drawable.next_step_selector_red)
                    tvSubmit?.setBackgroundResource(R.drawable.next_step_selector_red)
                }
                if (publishable) {
                    tvSubmit?.setVisibility(View.VISIBLE)
                } else {
                    tvSubmit?.setVisibility(View.GONE)
                }
            }
        } else if (requestCode == activityChooseRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                tvConnectActivity?.setText(data.getStringExtra("ACTIVITY_NAME"))
                activityId = data.getStringExtra("ACTIVITY_ID")
            }
        }
    }

    /**
     * Back always asks for confirmation. Confirming runs finishActivity, and cancelling does
     * nothing.
     */
    override fun onBackPressed() {
        val dialog = AlertDialogBuilder(this).create()
        dialog.setTitle(java.lang.String.format(resources.getString(R.string.paipai_exit_edit)))
            .setPositiveButton("确定") { v, p ->
                onExitConfirmed(v, p)
            }
            .setNegativeButton("取消") { v -> onCancelExit(v) }
            .setCancelable(true)
        dialog.show()
    }

    override fun setPresenter(runnable: PublishPaipaiWrapper.Presenter?) {
        // The cast ties the base class presenter field to the concrete presenter that the handlers
        // below call.
        presenter = runnable as PublishPaipaiPresenter?
    }

    /**
     * Uploads the local video to object storage under the config's first object name. On success
     * it switches to the UI thread and calls createPaipai with the config's first file URL. Both
     * failure callbacks dismiss the dialog and show the same retry message.
     */
    override fun handleOSSConfigResult(bean: OSSConfigBean) {
        presenter.setUpLoadImg(
            bean,
            0,
            bean.getObjectName().get(0),
            filePath,
            object : OnUploadListener {
                override fun onSuccess(index: Int, objectUrl: String?, objectKey: String?) {
                    runOnUiThread { createPaipai(bean.getFileUrl().get(0)) }
                }

                override fun onProgress(index: Int, currentSize: Long, totalSize: Long) {}
                override fun onConfigFailure() {
                    LoadingDialog.dismiss()
                    ToastUtils2.showToast("视频上传失败，请重试")
                }

                override fun onFailure(index: Int) {
                    LoadingDialog.dismiss()
                    ToastUtils2.showToast("视频上传失败，请重试")
                }
            },
            AppThemeInstance.getInstance().getObjectStorageType()
        )
    }

    override fun handleError(
        isNetworkError: Boolean,
        tag: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // Errors are routed by tag, the class name of the failing logic. The listed logics show
        // the server message, a cover upload failure shows a fixed retry message, and any other
        // tag is ignored, which leaves the dialog showing.
        if (OSSConfigLogic::class.java.name.equals(tag) || CreatALPaipaiLogic::class.java.name.equals(
                tag
            ) || PublishPaiPaiLogic::class.java.name.equals(tag) || MediaLoadLogic::class.java.name.equals(
                tag
            ) || UploadShotToActivityLogic::class.java.name.equals(tag)
        ) {
            ToastUtils2.showToast(errorMsg)
            LoadingDialog.dismiss()
        } else if (tag!! == MediaUploadFileLogic::class.java.name) {
            ToastUtils2.showToast("封面图上传失败，请重试")
            LoadingDialog.dismiss()
        }
    }

    /**
     * Every successful create posts an integral event and a refresh event and keeps the server
     * cover for a later activity submission. Submit mode then publishes the new item by id. Save
     * mode either finishes with the response message or, when an activity is linked, submits the
     * material.
     */
    override fun handleCreatALPaipai(bean: CreatPaipaiResponse) {
        EventBus.getDefault().post(AddIntegralEvent("", 0, AddIntegralEvent.OPT_PPUP))
        EventBus.getDefault().post(PaiRefreshEvent())
        serverCoverUrl = bean.getCover()
        if (publishMode == 1) {
            val publish = PublishPaipaiParams()
            publish.setId(bean.getId())
            presenter.publishPaiPai(publish)
        } else {
            if (TextUtils.isEmpty(activityId)) {
                LoadingDialog.dismiss()
                ToastUtils2.showToast(bean._response)
                finishActivity()
            } else {
                submitMaterialToActivity()
            }
        }
    }

    /**
     * A response without data is ignored and the dialog stays up. Otherwise coverUrl is set to a
     * fixed "1" before createPaipai uses the returned URL as the video URL.
     */
    override fun handleMediaConfigResult(bean: MediaUploadResponse?) {
        if (bean == null || bean.getData() == null) {
            return
        }
        coverUrl = "1"
        createPaipai(bean.getData().getUrl())
    }

    /**
     * After publishing, it branches the same way as save mode: it finishes with the response
     * message when no activity is linked, and otherwise submits to the activity.
     */
    override fun handlePublishPaiPai(bean: CommonResponse?) {
        if (TextUtils.isEmpty(activityId)) {
            ToastUtils2.showToast(bean!!._response)
            finishActivity()
        } else {
            submitMaterialToActivity()
        }
    }

    /**
     * Last step of the activity path: dismiss the dialog, show success and close.
     */
    override fun handleUploadShot(bean: CommonResponse2?) {
        LoadingDialog.dismiss()
        ToastUtils2.showResToast(R.string.upload_success)
        finishActivity()
    }

    /**
     * Empty until the activity chooser returns, so TextUtils.isEmpty(activityId) means no linked
     * activity.
     */
    @Nullable
    private var activityId: String? = ""
    @Nullable
    private var activityName: String? = ""
    /**
     * Builds the activity material from the uploader, the site info and a type 3 attachment
     * carrying title, videoUrl and serverCoverUrl. It must therefore run after createPaipai and
     * handleCreatALPaipai have set those fields. The description is read again from the edit text,
     * not from the stored field.
     */
    fun submitMaterialToActivity() {
        val uploadMaterialParams = UploadMaterialParams()
        uploadMaterialParams.setActivityId(activityId)
        uploadMaterialParams.setInfo(edFileDesc?.getText().toString().trim({ it <= ' ' }))
        uploadMaterialParams.setSource(getString(R.string.app_name))
        uploadMaterialParams.setUploaderId(UserManager.getInstance().getUserId())
        uploadMaterialParams.setUploaderName(UserManager.getInstance().getUserInfo().getUsername())
        uploadMaterialParams.setOrgId(AppThemeInstance.getInstance().getSiteInfoId())
        uploadMaterialParams.setOrgName(AppThemeInstance.getInstance().getSiteInfoName())
        val attach = MaterialBean()
        attach.setType(3)
        attach.setTitle(title)
        attach.setUrl(videoUrl)
        attach.setCoverUrl(serverCoverUrl)
        uploadMaterialParams.setAttach(attach)
        presenter.uploadShotToActivity(uploadMaterialParams)
    }

    /**
     * The cover upload succeeded, so its id becomes coverUrl. The object storage config for the
     * video is then requested, and the flow continues in handleOSSConfigResult.
     */
    override fun handleMediaUploadFile(bean: InputFileResponse) {
        coverUrl = bean.getId()
        presenter.setOSSConfig(
            File(filePath).getName(),
            AppThemeInstance.getInstance().getObjectStorageType().toString()
        )
    }

    /**
     * 0 saves only and 1 saves then publishes; set by the save and submit clicks.
     */
    private var publishMode = 0
    /**
     * True when the chosen media's rule value is 0; it controls whether the submit button is
     * visible.
     */
    private var publishable = false
    private fun onExitConfirmed(dialog: View, alert: String?) {
        finishActivity()
    }

    companion object {
        const val FILE_PATH = "FILE_PATH"
        const val FILE_TYPE = "FILE_TYPE"
        const val FILE_SOURCE = "FILE_SOURCE"
        const val COVER_IMAGE_PATH = "COVER_IMAGE_PATH"
        const val MEDIA_ID = "media_id"
        const val MEDIA_NAME = "media_name"
        const val MEDIA_PUBLISH = "media_isPublishable"
        /**
         * Result code the media chooser answers with; onActivityResult checks it instead of
         * RESULT_OK.
         */
        const val RESULT_CODE = 10011

        /**
         * 获取视频缩略图
         *
         * @param videoPath 视频的文件完整路径
         * @param kind      参照MediaStore.Images.Thumbnails类中的常量MINI_KIND和MICRO_KIND。
         * 其中，MINI_KIND: 512 x 384，MICRO_KIND: 96 x 96
         * @param width     指定输出视频缩略图的宽度
         * @param height    指定输出视频缩略图的高度度
         * @return 指定大小的视频缩略图
         */
        @JvmStatic
        fun getVideoThumbnail(
            videoPath: String?,
            kind: Int,
            width: Int,
            height: Int
        ): Bitmap? {
            var bitmap: Bitmap? = ThumbnailUtils.createVideoThumbnail(videoPath, kind)
            // Resizes only when both dimensions are positive. OPTIONS_RECYCLE_INPUT recycles the
            // first bitmap, so only the resized one is returned and usable.
            if (width > 0 && height > 0) {
                bitmap = ThumbnailUtils.extractThumbnail(
                    bitmap,
                    width,
                    height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT
                )
            }
            return bitmap
        }

        // Nothing to do when leaving is cancelled
        @JvmStatic
        fun onCancelExit(view: View?) {
        }
    }
}
