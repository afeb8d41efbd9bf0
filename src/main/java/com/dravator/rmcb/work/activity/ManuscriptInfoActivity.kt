/*
 * Collects the publishing details for a manuscript draft, uploads its attachments and sends it to
 * the server either as a saved draft or as a submission. Loading in onCreate fetches departments,
 * channels and lessees, plus the user's default department and editor, through CentralViewModel's
 * LiveData results. Attachments are picked through a source chooser, the gallery picker or a file
 * picker, and come back through onActivityResult, which uploads them. The returned ids collect in
 * attachIds, in step with the items in attachAdapter. On save or submit, postNewMedia merges the
 * form fields with the draft passed in the intent and picks the atlas or common create call by the
 * draft's type.
 */
package com.dravator.rmcb.work.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.widget.dialog.ConfirmDialog
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.params.work.UploadAccessoryParams
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.response.work.AttachBean
import com.dravator.rmcb.dao.model.response.work.ImageModel
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityManuscriptInfo2Binding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.response.ChannelListResult
import com.dravator.rmcb.work.network.response.DepartmentBean
import com.dravator.rmcb.work.network.response.DepartmentListResult
import com.dravator.rmcb.work.network.response.IdNameBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import app.util.ToastUtils2
import app.util.GlideImageLoader
import widget.LoadingDialog
import adapter.AttachAdapter
import adapter.AttachListeners
import adapter.LesseeAdapter
import ui.decoration.GridSpacingItemDecoration2
import filepicker.FilePickerManager
import router.RouterManager
import picker.SourcePicker
import permission.PermissionHelper
import java.io.File
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/work/activity/ManuscriptInfoActivity")
class ManuscriptInfoActivity : BaseTitleActivity<RmcbActivityManuscriptInfo2Binding>() {

    /**
     * Draft passed in by the caller; may be null, in which case postNewMedia falls back to an
     * empty ManuscriptDraftEntity.
     */
    private val manuscriptInfo by lazy { intent.getParcelableExtra<ManuscriptDraftEntity>("manuscriptInfo") }
    /**
     * Compared only against MediaType values in onCreate, to decide whether the cover picker is
     * shown; defaults to 0 when the extra is missing.
     */
    private val mediaType by lazy { intent.getIntExtra("mediaType", 0) }

    private val centralViewModel by viewModels<CentralViewModel>()
    private val departments = mutableListOf<DepartmentBean>()
    /**
     * Set either by the department picker or by getDraftLibUser; checkSubmitForm refuses to submit
     * while it is null or empty.
     */
    private var deptId: String? = null

    private val channels = mutableListOf<ChannelBean>()
    /**
     * Replaced wholesale in onNewIntent when the channel picker returns; its ids are comma-joined
     * into channelId on submit.
     */
    private val checkedChannels = mutableListOf<ChannelBean>()

    private val lessees = mutableListOf<IdNameBean>()

    private val lesseeAdapter = LesseeAdapter()
    /**
     * Passed to the gallery picker as its preselection; showLoading empties it after each upload
     * starts, so the next picker opens with nothing preselected.
     */
    private var selectedMedia: MutableList<LocalMedia> = mutableListOf()
    /**
     * Attachment type sent with an upload: 1 image, 2 audio, 3 video, 4 file. It keeps its
     * previous value if a picked item matches none of these.
     */
    private var mediaType2: Int = 1
    private lateinit var attachAdapter: AttachAdapter
    /**
     * Server ids of uploaded attachments, in upload order; each index equals the adapter position
     * of the same attachment, which onDeleteClick relies on.
     */
    private val attachIds = mutableListOf<String>()
    private var coverPath = ""
    /**
     * Source codes from SourcePicker map to 0 photo, 1 video, 2 audio and 3 file. The count cap is
     * checked first, so an eleventh attachment is rejected before any picker opens.
     */
    private val attachClickListener = AttachListeners.AddPicClickListener {
        SourcePicker.getInstance().with(this).setOnSelectListener { source ->
            if (attachIds.size >= 10) {
                ToastUtils2.showToast("附件最多上传10个")
                return@setOnSelectListener
            }
            val data = attachAdapter.dataList
            when (source) {
                0 -> {
                    // 拍照
                    openPictureSelector(PictureMimeType.ofImage(), selectedMedia, true)
                }
                1 -> {
                    // 拍摄视频
                    if (hasAttachType(3, data)) {
                        ToastUtils2.showToast("视频只能上传一个")
                    } else {
                        openPictureSelector(PictureMimeType.ofVideo(), selectedMedia, true)
                    }
                }
                2 -> {
                    // 录音
                    if (hasAttachType(2, data)) {
                        ToastUtils2.showToast("音频只能上传一个")
                    } else {
                        openPictureSelector(PictureMimeType.ofAudio(), selectedMedia, false)
                    }
                }
                3 -> {
                    // 文件
                    if (hasAttachType(4, data)) {
                        ToastUtils2.showToast("文件只能上传一个")
                    } else {
                        // Selected files are read back from the same FilePickerManager singleton
                        // in onActivityResult under FILE_REQUEST_CODE.
                        FilePickerManager.getInstance().setSelectMode(1)
                        startActivityForResult(
                                Intent(
                                        this@ManuscriptInfoActivity,
                                        FilePickActivity::class.java
                                ), FILE_REQUEST_CODE
                        )
                    }
                }
            }
        }
    }
    private var loadingDialog: LoadingDialog? = null

    override fun getTitleName() = resources.getString(R.string.rmcb_manuscript_info)

    /**
     * Only RESULT_OK is handled; a cancelled pick leaves every field unchanged. Each branch turns
     * the picked item into a local File and either uploads it or sets it as the cover.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                FILE_REQUEST_CODE -> {
                    // Exactly one selected file is required; the singleton's list is cleared
                    // afterwards so the next pick starts empty.
                    if (FilePickerManager.getInstance().selectedFiles.size == 1) {
                        mediaType2 = 4
                        val filePath: String = FilePickerManager.getInstance().selectedFiles[0].path
                        val file: File = File(filePath)
                        val name = file.name
                        // upload only registers the observer; showLoading runs next and assigns
                        // loadingDialog, which the upload observer later dismisses.
                        upload(UploadAccessoryParams(file, name, mediaType2))
                        showLoading("上传中")
                        FilePickerManager.getInstance().selectedFiles.clear()
                    }
                }
                CHOOSE_COVER_CODE -> {
                    // Cover image from openAlbum; it is only stored and shown here, and is sent
                    // later as coverPath in postNewMedia.
                    val selectedItems: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (selectedItems.isNotEmpty()) {
                        val media = selectedItems[0]
                        // Prefer the compressed copy when the picker produced one, otherwise the
                        // original path.
                        var filePath = if (TextUtils.isEmpty(media.compressPath)) {
                            media.path
                        } else {
                            media.compressPath
                        }
                        if (PictureMimeType.isContent(filePath)) {
                            filePath = PictureFileUtils.getPath(this, Uri.parse(filePath))
                        }
                        coverPath = filePath
                        GlideImageLoader.displayImage(0, this, viewBinding.coverIv, filePath)
                    }
                }
                // 188 is the request code passed to forResult in openPictureSelector.
                188 -> {
                    val selectedItems: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (selectedItems.isEmpty()) {
                        return
                    }
                    selectedMedia = PictureSelector.obtainMultipleResult(data)
                    if (selectedItems.isNotEmpty()) {
                        val media = selectedItems[0]
                        // The picked item's mime type selects mediaType2, for example a video
                        // gives 3, which becomes the upload's type.
                        when {
                            media.mimeType == PictureMimeType.ofImage() -> {
                                mediaType2 = 1
                            }
                            media.mimeType == PictureMimeType.ofAudio() -> {
                                mediaType2 = 2
                            }
                            media.mimeType == PictureMimeType.ofVideo() -> {
                                mediaType2 = 3
                            }
                        }
                        val path = if (TextUtils.isEmpty(media.compressPath)) {
                            media.path
                        } else {
                            media.compressPath
                        }
                        val fixPath =
                            if (PictureMimeType.isContent(path)) PictureFileUtils.getPath(
                                this,
                                Uri.parse(path)
                            ) else path
                        val file = File(fixPath)
                        val name = file.name
                        upload(UploadAccessoryParams(file, name, mediaType2))
                        showLoading("上传中")
                    }
                }
            }
        }
    }

    /**
     * Starts every server load and wires the buttons. The department, channel, lessee and
     * default-user loads are independent LiveData observers, so their order here does not decide
     * which result arrives first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        // 返回
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) {
            finish()
        }
        initDepartment()
        initChannel()
        initAttachRecyclerView()
        initLesseeView()
        getDraftLibUser()

        // Save sends operate 1; submit sends operate 3, and only after the confirmation dialog
        // returns true.
        viewBinding.saveBtn.onClick {
            if (checkSubmitForm()) {
                postNewMedia(1)
            }
        }
        // The cover picker only appears for multi-picture and video manuscripts.
        viewBinding.coverLayout.visibility = if (mediaType == MediaType.MULTIPLE_PICTURE.type || mediaType == MediaType.VIDEO.type) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.coverLayout.onClick {
            openAlbum()
        }
        viewBinding.submitBtn.onClick {
            if (checkSubmitForm()) {
                // 提示是否确认提交
                val dialog = ConfirmDialog(context)
                dialog.messageView.textSize = 18f
                dialog.setContent("", "确认提交当前稿件至一审稿库？", "确定", "取消")
                dialog.setOnConfirmListener {
                    dialog.dismiss()
                    if (it) {
                        postNewMedia(3)
                    }
                }
                dialog.show()
            }
        }
        // Dismisses the loading dialog whenever the view model reports completion, covering the
        // paths whose own observers do not dismiss it.
        centralViewModel.getCompletionLiveData().observe(this, {
            loadingDialog?.dismiss()
        })
    }

    /**
     * The channel picker returns here through startActivity rather than an activity result. A null
     * list leaves the selection unchanged, while an empty list clears it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val checkedChannelList = intent?.getParcelableArrayListExtra<ChannelBean>("channel")
        if (checkedChannelList != null) {
            this.checkedChannels.clear()
            this.checkedChannels.addAll(checkedChannelList)
            if (checkedChannelList.size > 0) {
                if (checkedChannelList.size == 1) {
                    viewBinding.channelTv.text = checkedChannelList[0].name
                } else {
                    // With several channels the label shows the first name and the total, e.g.
                    // three channels starting with "News" give "News等3个频道".
                    viewBinding.channelTv.text =
                        "%s等%s个频道".format(checkedChannelList[0].name, checkedChannelList.size)
                }
            } else {
                viewBinding.channelTv.text = ""
            }
        }
    }

    /**
     * A null response keeps the previous channel list, but the click handler is still installed,
     * so the picker can open with whatever was loaded before.
     */
    private fun handChannelDataList(response: ChannelListResult?) {
        if (response != null) {
            channels.clear()
            channels.addAll(response.list)
        }
        viewBinding.channelTv.onClick {
            startActivity(
                    intentFor<ChannelSelectActivity>(
                            "channelList" to channels,
                            "bizType" to 2,
                            "checkChannels" to checkedChannels
                    )
            )
        }
    }

    /**
     * Opens the department picker with the loaded list; the callback registered through
     * setStartActivityBack receives the chosen DepartmentBean.
     */
    private fun handleDepartmentList(response: DepartmentListResult?) {
        if (response != null) {
            departments.clear()
            departments.addAll(response.list)
        }
        viewBinding.depNameTv.onClick {
            startActivityLauncher.launch(
                    intentFor<DepartmentSelectActivity>("depList" to departments)
            )
            setStartActivityBack { result ->
                val checkedDepartment = result.data?.getParcelableExtra<DepartmentBean>("department")
                if (checkedDepartment != null) {
                    viewBinding.depNameTv.text = checkedDepartment.name
                    deptId = checkedDepartment.id
                    // 如果编辑为空，自动带出部门默认编辑
                    if (viewBinding.editorNameTv.text.isNullOrEmpty()) {
                        viewBinding.editorNameTv.setText(checkedDepartment.deptDefEditor)
                    }
                }
            }
        }
    }

    /**
     * Three-column grid whose last item is always the AttachBean(-1) add button; uploads insert
     * just before it.
     */
    private fun initAttachRecyclerView() {
        viewBinding.attachRecyclerView.layoutManager = GridLayoutManager(this@ManuscriptInfoActivity, 3, RecyclerView.VERTICAL, false)
        attachAdapter = AttachAdapter(this).also {
            it.setEditable(true)
            it.addData2(it.itemCount, AttachBean(-1))
            it.setOnAttachListener(object : AttachAdapter.OnAttachListener {
                // Storage access is checked first; after a permission request it is checked again,
                // so the picker only opens once access is actually granted.
                override fun onShowDialogClick(bean: AttachBean?) {
                    if (hasStoragePermission()) {
                        attachClickListener.onAddPicClick()
                    } else {
                        requestPermission {
                            if (hasStoragePermission()) {
                                attachClickListener.onAddPicClick()
                            }
                        }
                    }
                }

                // The position in attachIds is reused as the adapter position; this holds because
                // upload appends to both in the same order and the placeholder stays last.
                override fun onDeleteClick(bean: AttachBean?) {
                    if (bean != null) {
                        val indexOf = attachIds.indexOf(bean.id)
                        if (indexOf >= 0) {
                            attachIds.removeAt(indexOf)
                            if (it.itemCount >= indexOf) {
                                it.remove2(indexOf)
                            }
                        }
                    }
                }
            })
            // Preview is chosen by attachment type: 1 image, 2 audio, 3 video, 4 any file opened
            // through an ACTION_VIEW intent.
            it.setOnPreviewListener { _, bean ->
                when (bean.type) {
                    1 -> {
                        // The image viewer receives a one-item list containing just the tapped
                        // image.
                        val list: ArrayList<ImageModel> = arrayListOf()
                        list.add(ImageModel(bean.path))
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("item_data", list)
                        if (list.isNotEmpty()) {
                            RouterManager.getInstance().build("/work/PicturesDetailsActivity")
                                .withBundle("item_data", bundle)
                                .navigation()
                        }
                    }
                    2 -> {
                        // 音频
                        RouterManager.getInstance().build("/work/AudioPlayActivity")
                            .withString("audioUrl", bean.path)
                            .withString("audioName", bean.name)
                            .withString("coverImg", "")
                            .navigation()
                    }
                    3 -> {
                        // 视频
                        RouterManager.getInstance().build("/subscribe/PaiPreviewActivity")
                            .withString("videoPath", bean.path)
                            .withString("coverPath", bean.thumbnail)
                            .navigation()
                    }
                    4 -> {
                        // 文件
                        val uri: Uri = Uri.parse(bean.path)
                        val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }
                }
            }
            it.setMaxCount(1)
        }
        viewBinding.attachRecyclerView.adapter = attachAdapter
    }

    /**
     * Channel errors are shown as a toast; departments fail silently since initDepartment handles
     * only success.
     */
    private fun initChannel() {
        centralViewModel.getChannelList().observe(this, {
            if (it is Result.Success) {
                handChannelDataList(it.data)
            } else if (it is Result.Error) {
                ToastUtils2.showToast(it.msg)
            }
        })
    }

    private fun initDepartment() {
        centralViewModel.getDeptPrivilege().observe(this, {
            if (it is Result.Success) {
                handleDepartmentList(it.data)
            }
        })
    }

    private fun initLesseeView() {
        // The lessee grid is shown only while the special-use radio button is checked;
        // postNewMedia and checkSubmitForm read the same radio group.
        viewBinding.typeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewBinding.lesseeLayout.visibility = if (checkedId == R.id.specialUseRb) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Guard keeps the spacing decoration from being added twice, which would double the gaps.
        if (viewBinding.lesseeRecyclerView.itemDecorationCount == 0) {
            viewBinding.lesseeRecyclerView.addItemDecoration(
                    GridSpacingItemDecoration2(SizeUtils.dp2px(10f))
            )
        }
        val gridLayoutManager = GridLayoutManager(this, 2)
        viewBinding.lesseeRecyclerView.layoutManager = gridLayoutManager
        // Tapping a lessee toggles its checked flag on the shared bean, which postNewMedia and
        // checkSubmitForm later filter on.
        lesseeAdapter.setOnItemClickListener { _, _, position ->
            // 切换供稿机构的选中状态
            val bean = lesseeAdapter.data[position]
            bean.checked = !bean.checked
            lesseeAdapter.notifyItemChanged(position)
        }
        viewBinding.lesseeRecyclerView.adapter = lesseeAdapter
        // Each successful load replaces the lessee list; a null data payload leaves the list
        // empty.
        centralViewModel.getLesseeData().observe(this, {
            if (it is Result.Success) {
                lessees.clear()
                it.data?.let { data ->
                    lessees.addAll(data.list)
                }
                lesseeAdapter.setList(lessees)
            }
        })
    }

    /**
     * statu becomes the operate field (1 save, 3 submit by the callers here) and isCommon the
     * checkType, defaulting to 0. Form fields are read from the views, while title, content, files
     * and pictures come from the draft.
     */
    private fun postNewMedia(statu: Int, isCommon: Int = 0) {
        // exclusiveType is 2 for special use, otherwise 1.
        val type: Int = if (viewBinding.typeRadioGroup.checkedRadioButtonId == R.id.specialUseRb) {
            2
        } else {
            1
        }
        var id = ""
        // Only checked lessees are sent, comma-joined; ids 5 and 8 give "5,8". For non-special use
        // the id stays empty.
        if (type == 2 && lessees.size > 0) {
            val checkedLessees = lessees.filter { it.checked }
            id = checkedLessees.joinToString(",") { bean ->
                "${bean.id}"
            }
        }

        val info: ManuscriptDraftEntity = this.manuscriptInfo
                ?: ManuscriptDraftEntity()
        val type2 = info.type
        val channels = this.checkedChannels.joinToString(",") { "${it.id}" }
        val author = viewBinding.authorNameTv.text.toString()
        val editor = viewBinding.editorNameTv.text.toString()
        val original = viewBinding.sourceTv.text.toString()
        val deptId = this.deptId ?: ""
        // Attachment ids go out as one comma-separated string in upload order, or empty when
        // nothing was uploaded.
        val sysAccessory = this.attachIds.joinToString(",")
        val title = info.title
        val summary = info.content
        val wordcount = info.wordcount
        val pathToFile = info.filePath
        val coverPath = this.coverPath
        val relationFiles = info.relationFileArrStr
        val describe = info.describe
        val picList = info.picList
        val params = CreateNewMediaParams(
            channelId = channels,
            exclusiveLesseeId = id,
            exclusiveType = type,
            author = author,
            editor = editor,
            source = original,
            org = deptId,
            accessoryId = sysAccessory,
            title = title,
            content = summary,
            operate = statu,
            wordcount = wordcount,
            filePath = pathToFile,
            coverPath = coverPath,
            checkType = isCommon,
            type = type2,
            relationFileArr = relationFiles,
            describe = describe,
            approve = "",
            picList = picList
        )
        showLoading("请稍等")
        // Multi-picture drafts use the atlas endpoint and every other type uses the common one;
        // both finish the screen on success.
        if (info.type == MediaType.MULTIPLE_PICTURE.type) {
            // 多图
            createAtlas(params)
        } else {
            createCommon(params)
        }
    }

    /**
     * Linear scan that stops at the first attachment of the given type; the placeholder item
     * carries its own type too.
     */
    private fun hasAttachType(type: Int, list: List<AttachBean>): Boolean {
        for (attachBean in list) {
            if (type == attachBean.type) {
                return true
            }
        }
        return false
    }

    /**
     * Single-item gallery picker for one mime type; the result arrives in onActivityResult under
     * code 188. Cropping and compression are off, so the original file is uploaded.
     */
    private fun openPictureSelector(
        mimeType: Int,
        selectData: List<LocalMedia>,
        isCamera: Boolean
    ) {
        PictureSelector.create(this)
            .openGallery(mimeType)
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true) // 是否可以预览图片
            .previewVideo(true) // 是否可以预览视频
            .enablePreviewAudio(true) // 是否可播放音频
            .isCamera(isCamera) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
            .enableCrop(false) // 是否裁剪
            .compress(false) // 是否压缩
            .showOriginalBtn(true) //显示原图按钮
            .synOrAsy(true)
            .glideOverride(160, 160) // 压缩大小
            .hideBottomControls(true) // 是否显示uCrop工具栏，默认不显示
            .isGif(false) // 是否显示gif图片
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
            .selectionMedia(selectData)
            .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(1000)
            .recordVideoSecond(60)
            .forResult(188)
    }

    /**
     * On Android 11 and above this opens the all-files-access settings screen, falling back to the
     * general list if the app-specific screen cannot be launched. The callback then runs on return
     * whether or not access was granted, so callers must recheck.
     */
    private fun requestPermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivityLauncher.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityLauncher.launch(intent)
            }
            setStartActivityBack {
                action()
            }
        } else {
            // Below Android 11 the classic runtime read and write storage permissions are
            // requested instead.
            PermissionHelper(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { action() }
        }
    }

    /**
     * Android 11 and above need all-files access; older versions need both read and write granted.
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readPermission = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writablePermission = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val result = readPermission == PackageManager.PERMISSION_GRANTED &&
                    writablePermission == PackageManager.PERMISSION_GRANTED
            result
        }
    }

    /**
     * Cover picker: one image, cropped to 16:9, returned under CHOOSE_COVER_CODE.
     */
    fun openAlbum() {
        PictureSelector.create(context as Activity)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true) // 是否可以预览图片
            .previewVideo(false) // 是否可以预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
            .enableCrop(true) // 是否裁剪
            .withAspectRatio(16, 9)
            .circleDimmedLayer(false) // 是否圆形裁剪
            .compress(false) // 是否压缩
            .showOriginalBtn(true) //显示原图按钮
            .synOrAsy(true)
            .glideOverride(160, 160) // 压缩大小
            .hideBottomControls(true) // 是否显示uCrop工具栏，默认不显示
            .isGif(false) // 是否显示gif图片
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
            .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(100)
            .recordVideoSecond(10)
            .forResult(CHOOSE_COVER_CODE)
    }

    /**
     * Checks run in order and stop at the first failure, showing a toast for only that field:
     * department, author, editor, then at least one lessee when special use is selected.
     */
    private fun checkSubmitForm(): Boolean {
        if (deptId.isNullOrEmpty()) {
            ToastUtils2.showToast("请选择部门")
            return false
        }
        if (viewBinding.authorNameTv.text.isNullOrEmpty()) {
            ToastUtils2.showToast("请输入作者")
            return false
        }
        if (viewBinding.editorNameTv.text.isNullOrEmpty()) {
            ToastUtils2.showToast("请输入编辑")
            return false
        }
        if (viewBinding.typeRadioGroup.checkedRadioButtonId == R.id.specialUseRb) {
            val checkedLessees = lesseeAdapter.data.filter { it.checked }
            if (checkedLessees.isEmpty()) {
                ToastUtils2.showToast("至少选择一个供稿机构")
                return false
            }
        }
        return true
    }

    /**
     * Only the success and error results are handled; the loading dialog is left to the completion
     * observer from onCreate.
     */
    private fun createCommon(params: CreateNewMediaParams) {
        centralViewModel.createNewMedia(params).observe(this, {
            if (it is Result.Success) {
                showSuccessAndFinish()
            } else if (it is Result.Error) {
                ToastUtils2.showToast(it.msg)
            }
        })
    }

    private fun createAtlas(params: CreateNewMediaParams) {
        // Reassigns the cover from the field just before the atlas request.
        params.coverPath = coverPath
        centralViewModel.createAtlasMedia(params).observe(this, {
            if (it is Result.Success) {
                showSuccessAndFinish()
            } else if (it is Result.Error) {
                ToastUtils2.showToast(it.msg)
            }
        })
    }

    /**
     * On success this opens the manuscript library and closes this screen.
     */
    private fun showSuccessAndFinish() {
        ToastUtils2.showToast("操作成功")
        startActivity(
            intentFor<CentralManuscriptLibraryActivity>()
        )
        finish()
    }

    /**
     * Each call makes a new dialog and overwrites loadingDialog, so only the latest one can be
     * dismissed through the field.
     */
    private fun showLoading(message: String) {
        loadingDialog = LoadingDialog(context)
        loadingDialog?.setMessage(message)
        loadingDialog?.show()
        selectedMedia.clear()
    }

    /**
     * On success the returned id joins attachIds and a matching AttachBean goes in at itemCount -
     * 1, just ahead of the add placeholder. Only success dismisses the dialog here.
     */
    private fun upload(params: UploadAccessoryParams) {
        centralViewModel.uploadAttachFile(params).observe(this, {
            if (it is Result.Success) {
                attachIds.add(it.data!!.id)
                val attachBean = AttachBean()
                attachBean.id = it.data.id
                attachBean.cover = it.data.cover
                attachBean.name = it.data.name
                attachBean.type = it.data.type
                attachBean.path = it.data.path
                attachBean.thumbnail = it.data.thumbnail
                attachAdapter.addData2(attachAdapter.itemCount - 1, attachBean)
                loadingDialog?.dismiss()
            }
        })
    }

    /**
     * Prefills department, deptId and editor from the current user; if this arrives after a manual
     * choice, it overwrites that choice.
     */
    private fun getDraftLibUser() {
        centralViewModel.getDraftLibUser().observe(this, {
            if (it is Result.Success) {
                viewBinding.depNameTv.text = it.data!!.deptName
                deptId = it.data.deptId
                viewBinding.editorNameTv.setText(it.data.username)
            }
        })
    }

    /**
     * Request codes for the file picker and the cover picker; the attachment gallery picker uses
     * 188 directly.
     */
    companion object {
        const val FILE_REQUEST_CODE = 9
        const val CHOOSE_COVER_CODE = 10
    }
}
