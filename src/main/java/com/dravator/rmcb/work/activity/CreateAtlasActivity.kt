/*
 * Screen for composing a picture set: a title, a description and a list of photos, which can then
 * be saved or passed on to a follow-up screen. Intent extras pick the mode: the business type
 * chooses between a multi-pick gallery that adds local files and a single-pick gallery that
 * uploads each image at once, and a passed-in draft pre-fills the form. The shared photoList is
 * filled by gallery results, uploads and drafts, shown through the adapter, and read by checkInput
 * and saveDraft. In onCreate, setupRecyclerView must run before fillDraft and initEditMode,
 * because both of those call the adapter.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dravator.rmcb.dao.model.response.work.FastUploadResult
import com.dravator.rmcb.dao.model.response.work.PhotoBean
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityCreateAtlas2Binding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import widget.LoadingDialog
import app.util.ToastUtils2
import app.user2.UserManager
import router.RouterManager
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.UUID
import app.adapter2.PhotoAdapter

@Route(path = "/work/activity/CreateAtlasActivity")
class CreateAtlasActivity : BaseTitleActivity<RmcbActivityCreateAtlas2Binding>() {

    /**
     * Assigned only in setupRecyclerView; any setItems call before that throws because the
     * property is still uninitialized.
     */
    private lateinit var adapter: PhotoAdapter
    private var cancelPopView: ConfirmPopView? = null

    /**
     * Read once from the intent and compared with BizType values; a value matching neither type
     * leaves the add button and saveDraft doing nothing.
     */
    private val bizType: Int by lazy { intent.getIntExtra("bizType", 1) }

    /**
     * Non-null means an existing manuscript is being reopened, either as a draft or, for the RMCB
     * type, for editing.
     */
    private val manuscriptInfo: ManuscriptDraftEntity? by lazy { intent.getParcelableExtra("manuscriptInfo") }

    private val isFromDrafts: Boolean by lazy { intent.getBooleanExtra("fromDrafts", false) }

    /**
     * Holds the single copy of the photo state that the adapter displays; callers must call
     * adapter.setItems after changing it.
     */
    private val photoList = mutableListOf<PhotoBean>()

    private val viewModel: CentralViewModel by viewModels()

    private var loadingDialog: LoadingDialog? = null

    /**
     * Stays empty for the RMCB type until initEditMode copies it from the passed manuscript.
     */
    private var contentId = ""

    override fun getTitleName(): String = resources.getString(R.string.rmcb_work_create_atlas)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { onBackClick(it) }
        titleBar.setRightBtnOnlyText(R.string.rmcb_work_next_step)
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.blue))
        titleBar.setRightBtnOnClickListen { onNextClick(it) }

        // Must precede initEditMode, which may overwrite contentId for the RMCB type.
        initContentId()

        // 添加按钮
        viewBinding.addBtn.onClick {
            if (BizType.RMCB.value == bizType) {
                openMultiGallery(PictureMimeType.ofImage())
            } else if (BizType.NEW_MEDIA.value == bizType) {
                openSingleGallery()
            }
        }

        // Closes the upload progress dialog whenever the view model reports completion, whatever
        // the outcome.
        viewModel.completionLiveData.observe(this) {
            loadingDialog?.dismiss()
        }

        // Registered before fillDraft and initEditMode so their setText calls also refresh the
        // character counters.
        addTextWatchers()
        setupRecyclerView()
        fillDraft()
        initEditMode()
    }

    private fun onBackClick(view: View) { // 返回按钮点击事件
        showCancelConfirm()
    }

    private fun onNextClick(view: View) { // 下一步按钮点击事件
        if (checkInput()) {
            saveDraft()
        }
    }

    /**
     * Used instead of onNextClick once initEditMode switches the title bar to save mode.
     */
    private fun onEditSaveClick(view: View) { // 编辑保存按钮点击事件
        if (checkInput()) {
            saveDraft()
        }
    }

    /**
     * Changes only the list; the adapter is not refreshed here.
     */
    private fun removePhoto(index: Int) {
        photoList.removeAt(index)
    }

    // 多选图片
    private fun openMultiGallery(chooseMode: Int) {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(chooseMode)// 相册类型
            .theme(R.style.picture_default_style)// 主题样式设置
            .maxSelectNum(9)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(2)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 放大效果
            .enableCrop(false)// 是否裁剪
            .compress(false)// 是否压缩
            .synOrAsy(true)// 同步true或异步false 压缩
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .hideBottomControls(true)// 是否隐藏uCrop工具栏
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(1000)// 小于多少kb的图片不压缩
            .showOriginalBtn(true)// 显示原图按钮
            .recordVideoSecond(60)// 录制视频秒数
            .forResult(188)//结果回调onActivityResult
    }

    // 取消确认框
    private fun showCancelConfirm() {
        // A new popup is built on every back press; confirming closes the screen, while cancelling
        // only hides the popup.
        cancelPopView =
            ConfirmPopView(this, resources.getString(R.string.rmcb_cancel_edit_operation), "取消", "确定", object : ConfirmPopView.ConfirmCallback {
                override fun onConfirm() {
                    cancelPopView?.dismiss()
                    finish()
                }

                override fun onCancel() {
                    cancelPopView?.dismiss()
                }
            })
        if (!cancelPopView!!.isShowing()) {
            cancelPopView?.showPopupWindow()
        }
    }

    private fun showLoadingDialog(message: String) {
        // Replaces any earlier dialog reference, so only the newest one can be dismissed by the
        // completion observer.
        loadingDialog = LoadingDialog(this)
        loadingDialog?.apply {
            setMessage(message)
            show()
        }
    }

    private fun uploadFile(path: String) {
        // The server result, not the local path, becomes the PhotoBean: its url and id come from
        // the upload response.
        val params = FastUploadParams(contentId, path, 4)
        // Each call observes its own LiveData, so several uploads can finish in any order and each
        // appends one photo.
        viewModel.fastUpload(params).observe(this) { result ->
            if (result is Result.Success) {
                val bean = PhotoBean()
                bean.path = result.data!!.obj.url
                bean.id = result.data.obj.id
                photoList.add(bean)
                adapter.setItems(true, photoList)
            } else if (result is Result.Error) {
                ToastUtils2.show(result.msg)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast: a blank title first,
     * then an empty photo list, then any photo whose title is null or empty.
     */
    private fun checkInput(): Boolean {
        if (viewBinding.titleEdt.text.isNullOrBlank()) {
            ToastUtils2.show("请输入标题")
            return false
        } else if (photoList.isEmpty()) {
            ToastUtils2.show("请至少上传一张图片")
            return false
        } else if (photoList.any { it.title.isNullOrEmpty() }) {
            ToastUtils2.showRes(R.string.rmcb_work_input_hint_picture_name)
            return false
        }
        return true
    }

    /**
     * For the NEW_MEDIA type, a draft keeps its stored id, or an empty string if it has none.
     * Otherwise a fresh random UUID is used with its hyphens removed, which turns 36 characters
     * into 32 hex characters.
     */
    private fun initContentId() {
        if (BizType.NEW_MEDIA.value == bizType) {
            contentId = if (isFromDrafts) {
                manuscriptInfo?.contentId.orEmpty()
            } else {
                UUID.randomUUID().toString().replace("-", "")
            }
        }
    }

    private fun saveManuscript(params: CreateNewMediaParams) {
        // On success the screen shows a toast and closes; on failure it only shows the server
        // message, so the form stays editable.
        viewModel.editSaveManuscript(params).observe(this) { result ->
            if (result is Result.Success) {
                lifecycleScope.launch {
                }
                ToastUtils2.show("操作成功")
                finish()
            } else if (result is Result.Error) {
                ToastUtils2.show(result.msg)
            }
        }
    }

    private fun openSingleGallery() {
        // Same picker setup as the multi-pick gallery but limited to one image, and it returns
        // under CHOOSE_FAST_PIC so the result goes to the upload path.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())// 仅图片
            .theme(R.style.picture_default_style)// 主题样式设置
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(2)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 放大效果
            .enableCrop(false)// 是否裁剪
            .compress(false)// 是否压缩
            .showOriginalBtn(true)// 显示原图按钮
            .synOrAsy(true)// 同步true或异步false 压缩
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .hideBottomControls(true)// 是否隐藏uCrop工具栏
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(1000)// 小于多少kb的图片不压缩
            .recordVideoSecond(60)// 录制视频秒数
            .forResult(CHOOSE_FAST_PIC)//结果回调onActivityResult
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored for both request codes.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            CHOOSE_FAST_PIC -> {
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                // Only the first selection is used; an empty result does nothing and shows no
                // dialog.
                if (selectList.isNotEmpty()) {
                    val localMedia = selectList[0]
                    // Prefers the compressed file when the picker produced one, otherwise the
                    // original path.
                    var path = if (localMedia.compressPath.isNullOrEmpty()) localMedia.path
                    else localMedia.compressPath
                    // Content URIs are turned into file paths before upload.
                    if (PictureMimeType.isContent(path)) path = PictureFileUtils.getPath(this, Uri.parse(path))
                    showLoadingDialog("上传中")
                    uploadFile(path)
                }
            }

            // Request code from openMultiGallery; images are added locally without uploading. Each
            // pick allows up to nine images and the results are appended, so the list grows across
            // picks.
            188 -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                selectList.forEach { localMedia ->
                    val bean = PhotoBean()
                    var path = if (localMedia.compressPath.isNullOrEmpty()) localMedia.path
                    else localMedia.compressPath
                    if (PictureMimeType.isContent(path)) {
                        path = PictureFileUtils.getPath(this, Uri.parse(path))
                    }
                    bean.path = path
                    photoList.add(bean)
                }
                adapter.setItems(true, photoList)
            }
        }
    }

    // 组装稿件信息，保存或进入稿件信息页
    private fun saveDraft() {
        // Reuses the draft object when opened from drafts, which requires manuscriptInfo to be
        // present in that case, so its other fields carry over.
        val entity = if (isFromDrafts) manuscriptInfo!! else ManuscriptDraftEntity()
        entity.apply {
            this.contentId = this@CreateAtlasActivity.contentId
            title = viewBinding.titleEdt.text.toString()
            describe = viewBinding.descEdt.text.toString()
            // Stored as milliseconds since the epoch in string form.
            createTime = System.currentTimeMillis().toString()
            userId = UserManager.getInstance().userId
            picList = photoList
        }

        if (BizType.RMCB.value == bizType) {
            // For the RMCB type, a passed manuscript means edit mode and saves directly; without
            // one, the entity goes to ManuscriptInfoActivity as a multi-picture item.
            if (manuscriptInfo != null) saveManuscript(
                CreateNewMediaParams(
                    entity.contentId,
                    entity.title,
                    null,
                    null,
                    entity.describe,
                    entity.picList
                )
            ) else {
                entity.type = MediaType.MULTIPLE_PICTURE.type
                RouterManager.getInstance().build("/work/activity/ManuscriptInfoActivity")
                    .withParcelable("manuscriptInfo", entity)
                    .withInt("mediaType", MediaType.MULTIPLE_PICTURE.type)
                    .navigation()
            }
        } else if (BizType.NEW_MEDIA.value == bizType) {
            // The NEW_MEDIA type always continues to FastManuscriptInfoActivity as a single
            // picture, passing the drafts flag on.
            entity.type = MediaType.SINGLE_PICTURE.type
            RouterManager.getInstance().build("/work/activity/FastManuscriptInfoActivity")
                .withParcelable("manuscriptInfo", entity)
                .withInt("mediaType", MediaType.SINGLE_PICTURE.type)
                .withBoolean("fromDrafts", isFromDrafts)
                .navigation()
        }
    }

    // 填充稿件信息
    private fun fillDraft() {
        // Runs only when a manuscript was passed and the fromDrafts flag is true; the list is
        // cleared first so draft photos replace any existing ones.
        manuscriptInfo?.let { info ->
            if (isFromDrafts) {
                viewBinding.titleEdt.setText(info.title)
                viewBinding.descEdt.setText(info.describe)
                photoList.clear()
                photoList.addAll(info.picList)
                adapter.setItems(true, photoList)
            }
        }
    }

    // 字数计数
    private fun addTextWatchers() {
        viewBinding.titleEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against the limit, for example typing "abc" gives
                // "3/200".
                viewBinding.titleCountTv.text = String.format("%s/200", s?.length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
        })

        viewBinding.descEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same counter for the description, with a limit of 300, for example "12/300".
                viewBinding.descCountTv.text = String.format("%s/300", s?.length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    // 初始化 RecyclerView
    private fun setupRecyclerView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PhotoAdapter(this)
        viewBinding.recyclerView.adapter = adapter
        // The adapter reports a position, which removePhoto uses as an index into photoList.
        adapter.setListener { position -> removePhoto(position) }
    }

    // 初始化编辑状态
    private fun initEditMode() {
        // Applies only to the RMCB type with a passed manuscript; it switches the right button to
        // save, retitles the screen and loads the stored content.
        if (BizType.RMCB.value == bizType) {
            manuscriptInfo?.let { info ->
                titleBar?.let { bar ->
                    bar.setRightBtnOnlyText(R.string.rmcb_save)
                    bar.setRightBtnOnClickListen { onEditSaveClick(it) }
                    bar.setTitle(R.string.rmcb_work_edit_atlas)
                }
                // Keeps the manuscript's own id so that saveManuscript updates that record.
                contentId = info.contentId
                // Hiding the add button means the photo set can only shrink in edit mode.
                viewBinding.addBtn.visibility = View.GONE
                viewBinding.titleEdt.setText(info.title)
                viewBinding.descEdt.setText(info.describe)
                photoList.clear()
                photoList.addAll(info.picList)
                adapter.setItems(true, photoList)
            }
        }
    }

    companion object {
        /**
         * Request code for the single-pick gallery; onActivityResult tells it apart from the
         * multi-pick request code 188.
         */
        const val CHOOSE_FAST_PIC = 34
    }
}
