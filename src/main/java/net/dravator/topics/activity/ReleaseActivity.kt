/*
 * Lets the user write a new post or edit an existing one, with title, description, board, topic,
 * location and up to nine images or one video, and then submits it. Intent extras set the starting
 * board and topic. When editing, they also supply the existing fields and files, and mediaIdByPath
 * keeps the server id of each existing file so a reselected file keeps that id. The media grid
 * ends with an add tile (SelectedMediaData(0)) while more media may be added, and picker and
 * preview results come back through onActivityResult or launchActivityForResult to rebuild it.
 * Submitting first checks the inputs, then uploads only media that has no id through the view
 * model, joins old and new ids and saves the post. canSubmit and the loading dialog block a second
 * submit until an error resets them.
 */
package net.dravator.topics.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.LocationManager2
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.lbsamap.locationPoint.LocationPointEntity
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import ui.decoration.GridSpacingItemDecoration2
import fileutil.UriFileUtils
import app.ui.widget.LoadingDialog
import location.LocationPicker
import topic.adapter.MediaFilesAdapter
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.TopicActivityReleaseBinding
import net.dravator.topics.viewmodel.CreateDynamicsViewModel
import net.dravator.topics.widget.dialog.ChoosePlateDialog
import net.dravator.topics.widget.dialog.ChooseTopicDialog
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.TopicData
import org.jetbrains.anko.intentFor
import app.user2.UserManager
import app.util.DensityUtils
import app.util.ToastUtils2
import java.io.File
import java.util.UUID

@Route(path = "/topics/ReleaseActivity")
class ReleaseActivity : BaseTitleActivity<TopicActivityReleaseBinding>() {
    /**
     * Read lazily from the launching intent on first access, so each extra is null when the caller
     * did not pass it.
     */
    private val defaultTopicId by lazy {
        intent.getStringExtra("TOPIC_ID")
    }

    private val defaultTopicName by lazy {
        intent.getStringExtra("TOPIC_NAME")
    }

    /**
     * When this is non-empty, onBbsClick returns at once, so a board given by the caller cannot be
     * changed here.
     */
    private val defaultBbsName by lazy {
        intent.getStringExtra("TOPIC_BBS_NAME")
    }

    /**
     * Non-null only when an existing post is being edited; initData fills the form from it and
     * submitContent passes its id to saveOrUpdateMyContent, which gets null for a new post.
     */
    private val editPostData by lazy {
        intent.getParcelableExtra<PostData>("EDIT_POST_DATA")
    }
    val viewModel by viewModels<CreateDynamicsViewModel>()

    /**
     * The grid adapter handles taps on the delete icon and on the image; pathList is taken before
     * the list is changed, so the preview receives the list as it was when tapped.
     */
    private val mediaAdapter = MediaFilesAdapter().apply {
        addChildClickViewIds(R.id.iv_del, R.id.iv_image)
        setOnItemChildClickListener { adapter, view, position ->
            val pathList = (adapter as MediaFilesAdapter).getPathList()
            when (view.id) {
                R.id.iv_del -> {
                    // A removal can bring the count below the limit, so the add tile is restored
                    // when none is left, e.g. nine images and no tile, delete one, giving eight
                    // images plus the tile.
                    adapter.removeAt(position)
                    if (!adapter.data.any { it.isAddBtn() }) {
                        adapter.addData(SelectedMediaData(0))
                    }
                }

                else -> {
                    val item = adapter.getItem(position)
                    if (item.isAddBtn()) {
                        showSelectMediaDialog()
                    } else {
                        val intent = this@ReleaseActivity.intentFor<MediaPreviewActivity>(
                            "MEDIA_LIST" to pathList,
                            "MEDIA_TYPE" to item.mediaType,
                            "SELECT_INDEX" to position,
                            "SHOW_DEL_BTN" to true
                        )
                        // The preview returns the positions deleted there; they are removed in
                        // reverse order so earlier removals do not shift later indices, e.g. [1,
                        // 3] removes 3 and then 1.
                        this@ReleaseActivity.launchActivityForResult(intent) { result ->
                            if (result.resultCode == RESULT_OK) {
                                result.data?.getIntegerArrayListExtra(MediaPreviewActivity.DEL_MEDIA_FILE_POS)
                                    ?.reversed()
                                    ?.forEach { index ->
                                        adapter.removeAt(index)
                                    }
                                if (!adapter.data.any { it.isAddBtn() }) {
                                    adapter.addData(SelectedMediaData(0))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Built once on first use, which lets the left-button lambda refer to the same instance it
     * dismisses; the right button closes the screen without saving.
     */
    private val exitDialog: CommonDialogFragment by lazy {
        CommonDialogFragment.Builder().setResLayoutId(R.layout.sc_dialog_layout_exit)
            .build { v ->
                v.findViewById<View>(R.id.tv_left).setOnClickListener {
                    exitDialog.dismiss()
                }
                v.findViewById<View>(R.id.tv_right)
                    .setOnClickListener { finish() }
            }
    }

    /**
     * Caps passed to the picker and used to decide whether the add tile is shown.
     */
    companion object {
        const val MAX_SELECT_IMG_NUM = 9
        const val MAX_SELECT_VIDEO_NUM = 1
    }

    /**
     * Takes the picked board; a different board clears the topic, since topics belong to a board.
     */
    class PlateSelectListener(
        private val binding: TopicActivityReleaseBinding,
        private val activity: ReleaseActivity
    ) : ChoosePlateDialog.OnPlateSelectedListener {
        override fun onPlateSelected(plate: CommunityChannelBean) {
            if (activity.plateCode != plate.code) {
                activity.topicId = null
                binding.tvTopic.text = ""
            }
            // The code is stored even when unchanged, so picking the same board again keeps the
            // current topic.
            activity.plateCode = plate.code
            binding.tvBbs.text = plate.name
        }
    }

    /**
     * Stores the chosen topic id on the activity, where submitContent reads it, and shows the
     * title through the shared format string.
     */
    class TopicSelectListener(
        private val binding: TopicActivityReleaseBinding,
        private val activity: ReleaseActivity
    ) : ChooseTopicDialog.OnTopicSelectedListener {
        override fun onTopicSelected(topic: TopicData) {
            activity.topicId = topic.id
            binding.tvTopic.text = activity.getString(R.string.lj_topic_name_format, topic.title)
        }
    }

    private var loadingDialog: Dialog? = null
    private lateinit var selectMediaDialog: CommonDialogFragment
    /**
     * Both are sent with the save; plateCode must be set before submitting or opening the topic
     * dialog.
     */
    private var topicId: String? = null
    private var plateCode: String? = null
    /**
     * Set false when submit starts and true again only by hideLoading or the video size check, so
     * repeated taps cannot start parallel uploads.
     */
    private var canSubmit = true
    /**
     * Maps the path of each file of the edited post to its server id; the gallery result looks
     * paths up here so existing files are not uploaded again.
     */
    private val mediaIdByPath = HashMap<String, String>()


    /**
     * In edit mode this copies title, content, address and the first topic into the views and
     * rebuilds the grid from the post's files, where fileType 1 is an image and any other value a
     * video. Each file needs a non-null path and id, or the !! throws. The add tile is appended
     * only when there is no video and fewer than nine items, e.g. three images give three items
     * plus the tile, while one video gives no tile. With no edit data the grid holds only the
     * tile.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        editPostData?.let {
            it.topicIdAndName?.firstOrNull()?.let { topicIdAndName ->
                topicId = topicIdAndName.topicId
                viewBinding.tvTopic.text =
                    getString(R.string.lj_topic_name_format, topicIdAndName.topicName)
            }
            viewBinding.etTitle.setText(it.title)
            viewBinding.etDesc.setText(it.content)
            viewBinding.tvLocation.text = it.address
            val mediaList = ArrayList<SelectedMediaData>()
            var hasVideo = false
            it.files?.forEach { postFileData ->
                mediaIdByPath[postFileData.path!!] = postFileData.id!!
                val mediaType =
                    if (postFileData.fileType == 1) PictureMimeType.ofImage() else PictureMimeType.ofVideo()
                val localMedia = LocalMedia().apply {
                    path = postFileData.path
                    mimeType =
                        if (postFileData.fileType == 1) PictureMimeType.ofImage() else PictureMimeType.ofVideo()
                }
                mediaList.add(
                    SelectedMediaData(
                        mediaType,
                        localMedia,
                        postFileData.id
                    )
                )
                if (mediaType == PictureMimeType.ofVideo())
                    hasVideo = true
            }
            mediaAdapter.setList(mediaList)
            if (!hasVideo && mediaAdapter.itemCount < MAX_SELECT_IMG_NUM) {
                mediaAdapter.addData(SelectedMediaData(0))
            }
        } ?: kotlin.run {
            mediaAdapter.setList(listOf(SelectedMediaData(0)))
        }
    }

    /**
     * Reads PLATE_CODE, sets up the title bar, applies the default topic and board, and wires the
     * watchers and click handlers. The spacing decoration is added only when none exists, so
     * running this again does not stack spacing. It ends by setting the grid to the lone add tile.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        plateCode = intent.getStringExtra("PLATE_CODE")
        titleBar.setVisibility(View.VISIBLE)
        titleBar.setTitle(getString(R.string.release))
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { onBackClick(it) }
        divider.setVisibility(View.GONE)
        defaultTopicId?.let {
            topicId = it
        }
        defaultTopicName?.let {
            viewBinding.tvTopic.text = it
        }
        defaultBbsName?.let {
            viewBinding.tvBbs.text = it
        }
        // Both watchers only recolour the submit button; the real checks happen in onSubmitClick.
        viewBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        })
        viewBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        })
        viewBinding.tvLocation.setOnClickListener { onLocationClick(it) }
        viewBinding.tvTopic.setOnClickListener { onTopicClick(it) }
        viewBinding.tvBbs.setOnClickListener { onBbsClick(it) }
        viewBinding.recyclerView.apply {
            adapter = mediaAdapter
            if (itemDecorationCount == 0) {
                val horizontalSpace = DensityUtils.convertDp(context, 9f).toInt()
                addItemDecoration(GridSpacingItemDecoration2(horizontalSpace, 0))
            }
        }
        viewBinding.tvSubmit.setOnClickListener { onSubmitClick(it) }
        mediaAdapter.setList(listOf(SelectedMediaData(0)))
    }

    private fun onBackClick(view: View) {
        showExitDialog()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBbsClick(view: View) {
        if (defaultBbsName.isNullOrEmpty().not()) return
        // The keyboard is hidden first so it does not cover the bottom dialog; the current code is
        // passed so the dialog can mark it as selected.
        DensityUtils.hideSoftInput(this, viewBinding.etTitle)
        val dialog = ChoosePlateDialog()
        plateCode?.let {
            dialog.setSelectedPlateCode(it)
        }
        dialog.setOnPlateSelectedListener(PlateSelectListener(viewBinding, this))
        dialog.show(supportFragmentManager)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClick(view: View) {
        if (!UserManager.getInstance().isIdValid()) {
            AppNavigator.promptLogin(activity)
            return
        }
        if (viewBinding.etTitle.text.toString().trim().isEmpty()) {
            ToastUtils2.show(viewBinding.etTitle.hint.toString())
            return
        }
        if (viewBinding.etDesc.text.toString().trim().isEmpty()) {
            ToastUtils2.show(viewBinding.etDesc.hint.toString())
            return
        }
        // A local copy lets the null check apply to a value that cannot change between the check
        // and its use.
        val plateCode = plateCode
        if (plateCode.isNullOrEmpty()) {
            ToastUtils2.show(viewBinding.tvBbs.hint.toString())
            return
        }
        if (!canSubmit)
            return
        submit()
    }

    private fun onLocationClick(view: View) {
        val ak = ""
        if (ak.isEmpty()) {
            ToastUtils2.show("缺少高德key")
            return
        }
        LocationManager2.getInstance(context).updatePrivacyConsent()
        LocationPicker.fromActivity(this)
            .setColorRes(
                if (AppThemeInstance.getInstance().themeIndex == 0) {
                    R.color.color_theme_blue
                } else {
                    R.color.color_theme_red
                }
            )
            .setDelayMillis(3000)
            .setAutoLocate(true)
            .build()
            .start()
    }

    /**
     * The dialog is given plateCode, so a board must be chosen before a topic can be picked.
     */
    private fun onTopicClick(view: View) {
        if (plateCode.isNullOrEmpty()) {
            ToastUtils.showShort("请先选择论坛")
            return
        }
        DensityUtils.hideSoftInput(this, viewBinding.etTitle)
        val dialog = ChooseTopicDialog()
        topicId?.let {
            dialog.setSelectedTopicId(it)
        }
        plateCode?.let {
            dialog.setPlateCode(it)
        }
        dialog.setOnTopicSelectedListener(TopicSelectListener(viewBinding, this))
        dialog.show(supportFragmentManager)
    }

    /**
     * The isVisible check stops repeated back presses from stacking the dialog; it is used by both
     * the title bar back button and the system back key.
     */
    fun showExitDialog() {
        if (!exitDialog.isVisible) {
            exitDialog.show(supportFragmentManager)
        }
    }

    /**
     * canSubmit is cleared before any work. With no media the post is saved at once; with only
     * already-uploaded media it is saved with their ids; otherwise the new files are uploaded
     * first.
     */
    private fun submit() {
        canSubmit = false
        val mediaPathList = mediaAdapter.getPathList()
        if (mediaPathList.isEmpty()) {
            submitContent()
            return
        }
        val needUploadPathArray =
            mediaAdapter.data
                .filter { !it.isAddBtn() && TextUtils.isEmpty(it.id) }
        // media that already has a file id on the server
        val uploadedMediaList =
            mediaAdapter.data
                .filter { !it.isAddBtn() && !TextUtils.isEmpty(it.id) }
        // A var because the ids returned by the upload are appended to it later.
        var fileIds = uploadedMediaList.joinToString(",") { it.id.toString() }
        if (needUploadPathArray.isEmpty()) {
            submitContent(fileIds)
            return
        }
        val arrays = ArrayList<String>()
        // A video given as a content URI is copied to a file with a random UUID name, and that
        // file's path is uploaded; other paths are passed as they are.
        needUploadPathArray.forEach { mediaFileItem ->
            val path = mediaFileItem.getPath()
            if (mediaFileItem.mediaType == PictureMimeType.ofVideo() && PictureMimeType.isContent(
                    path
                )
            ) {
                val absolutePath = UriFileUtils.copyUriToFile(
                    context,
                    Uri.parse(path),
                    UUID.randomUUID().toString()
                )
                arrays.add(absolutePath)
            } else {
                arrays.add(path)
            }
        }
        // A video whose file is larger than 500 * 1024 * 1024 = 524,288,000 bytes stops the
        // submit, and canSubmit is reset so the user can choose again.
        needUploadPathArray.forEach {
            val file = File(it.getPath())
            if (file.exists() && file.isFile) {
                if (it.mediaType == PictureMimeType.ofVideo() && file.length() > 500 * 1024 * 1024) {
                    ToastUtils2.showLong("视频文件已超过500M,请重新选择")
                    canSubmit = true
                    return
                }
            }
        }
        // plateCode is non-empty here because onSubmitClick checked it.
        plateCode?.let { plateCode ->
            viewModel.uploadFile(arrays, plateCode).observe(this) { apiResult ->
                when (apiResult) {
                    // Idle shows the loading dialog while the upload runs.
                    ApiResult.Idle -> {
                        showLoading()
                    }

                    is ApiResult.SuccessResult -> {
                        val fileList = apiResult.data?.list
                        if (fileList?.isNotEmpty() == true) {
                            // Merges old and new ids, e.g. existing "a,b" plus uploaded [c] gives
                            // "a,b,c"; with no existing ids the comma is skipped and the result is
                            // "c".
                            if (fileIds.isNotEmpty()) fileIds += ","
                            fileIds += fileList.joinToString(",") { it.id.toString() }
                        }
                        submitContent(fileIds)
                    }

                    is ApiResult.ErrorResult -> {
                        // On failure the message is shown, and hideLoading re-enables the button
                        // and the guard.
                        apiResult.showMessage()
                        hideLoading()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * fileIds defaults to empty when the post has no media. Text fields are trimmed before
     * sending, and editPostData's id is null for a new post.
     */
    private fun submitContent(fileIds: String = "") {
        val editPostData = editPostData
        viewModel.saveOrUpdateMyContent(
            editPostData?.id, plateCode, topicId, viewBinding.etTitle.text.toString().trim(),
            viewBinding.etDesc.text.toString().trim(), viewBinding.tvLocation.text.toString().trim(), fileIds
        ).observe(this) { apiResult ->
            when (apiResult) {
                ApiResult.Idle -> showLoading()
                is ApiResult.SuccessResult -> {
                    // On success the caller gets RESULT_OK and the screen closes, so canSubmit
                    // never needs resetting on this path.
                    ToastUtils2.show("发布成功")
                    setResult(RESULT_OK)
                    finish()
                }

                is ApiResult.ErrorResult -> {
                    apiResult.showMessage()
                    hideLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * Also re-enables tvSubmit and the canSubmit guard, so it is the only way, apart from the size
     * check, to allow another submit.
     */
    fun hideLoading() {
        loadingDialog?.dismiss()
        viewBinding.tvSubmit.isEnabled = true
        canSubmit = true
    }

    fun showLoading() {
        // A new dialog is made only when none is showing, since both the upload and the save emit
        // Idle.
        if (loadingDialog?.isShowing != true) {
            loadingDialog = LoadingDialog.showCancelableLoading(this, "正在提交...", false) { }
        }
    }

    private fun showSelectMediaDialog() {
        // The layout is chosen by whether the first grid item is an image; a grid holding only the
        // add tile, whose mediaType is 0, uses the media layout.
        val hasSelectImg = mediaAdapter.data.isNotEmpty() &&
                mediaAdapter.data[0].mediaType == PictureMimeType.ofImage()
        val layoutRes = if (hasSelectImg) {
            R.layout.sc_dialog_layout_choose_image
        } else {
            R.layout.sc_dialog_layout_choose_media
        }
        // A new dialog is built on each call and stored in the lateinit field, which the button
        // handlers dismiss; they can only run after this assignment.
        selectMediaDialog =
            CommonDialogFragment.Builder().setResLayoutId(layoutRes)
                .setGravity(Gravity.BOTTOM)
                .setResStyle(R.style.ActionSheetDialogAnimation)
                .setCancelTouchOut(true)
                .build { setupChooseDialog(it) }
        selectMediaDialog.show(supportFragmentManager)
    }

    private fun setupChooseDialog(v: View) {
        v.findViewById<Button>(R.id.btn_take)
            .setOnClickListener { onTakeClick(it) }
        v.findViewById<Button>(R.id.line_two)
            .setOnClickListener { onSelectImageClick(it) }
        v.findViewById<Button>(R.id.line_three)
            .setOnClickListener { onSelectVideoClick(it) }
        v.findViewById<View>(R.id.btnCancel)
            .setOnClickListener { onCancelSelectClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTakeClick(view: View) {
        openCamera5()
        selectMediaDialog.dismiss()
    }

    /**
     * Request code 909 is matched in onActivityResult, where the photo is inserted before the add
     * tile.
     */
    private fun openCamera5() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .compress(true)
            .forResult(909)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSelectImageClick(view: View) {
        openPictureSelector(
            PictureMimeType.ofImage(),
            MAX_SELECT_IMG_NUM,
            mediaAdapter.getMediaDataList()
        )
        selectMediaDialog.dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSelectVideoClick(view: View) {
        openPictureSelector(
            PictureMimeType.ofVideo(),
            MAX_SELECT_VIDEO_NUM,
            ArrayList()
        )
        selectMediaDialog.dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelSelectClick(view: View) {
        selectMediaDialog.dismiss()
    }

    /**
     * Only the background changes: the disabled drawable when either field is blank after
     * trimming, otherwise the drawable for the current theme.
     */
    private fun updateSubmitButton() {
        val title = viewBinding.etTitle.text.toString().trim()
        val desc = viewBinding.etDesc.text.toString().trim()
        val tvSubmit = viewBinding.tvSubmit
        if (title.isEmpty() || desc.isEmpty()) {
            tvSubmit.setBackgroundResource(R.drawable.btn_disable)
        } else {
            if (AppThemeInstance.getInstance().isBlueTheme) {
                tvSubmit.setBackgroundResource(R.drawable.btn_blue)
            } else {
                tvSubmit.setBackgroundResource(R.drawable.btn_red)
            }
        }
    }

    /**
     * Opens the gallery with request code 188; cnt caps how many items the picker allows.
     */
    private fun openPictureSelector(
        mediaType: Int,
        cnt: Int,
        medias: List<LocalMedia>
    ) {
        PictureSelector.create(this)
            .openGallery(mediaType)
            .maxSelectNum(cnt) // 最大图片选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(
                2
            ) // 多选
            .previewImage(true) // 是否可预览图片
            .previewVideo(true) // 是否可预览视频
            .enablePreviewAudio(true) // 是否可播放音频
            .isCamera(true) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .enableCrop(false) // 是否裁剪
            .compress(true) // 是否压缩 true or false
            .synOrAsy(true) //同步true或异步false 压缩
            .glideOverride(160, 160) // 加载宽高
            .hideBottomControls(true) // 是否隐藏uCrop工具栏
            .isGif(false) // 是否显示gif
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
            .selectionMedia(medias)
            .previewEggs(true) //预览图片时 是否增强左右滑动图片体验
            .minimumCompressSize(1000) // 小于该大小的图片不压缩
            .recordVideoSecond(120) //视频录制秒数
            .forResult(188)
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled picker leaves the grid unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK)
            return
        when (requestCode) {
            909 -> {
                // 拍照
                val selectList = PictureSelector.obtainMultipleResult(data)
                selectList.forEach {
                    // Each photo goes just before the last item, the add tile, e.g. [a, b, tile]
                    // has count 3, so insertion at 2 gives [a, b, new, tile].
                    val index = mediaAdapter.itemCount - 1
                    mediaAdapter.addData(
                        index,
                        SelectedMediaData(it.mimeType, it)
                    )
                    // Once the list reaches ten items, removing index 9 drops the add tile,
                    // leaving nine images and no tile.
                    if (mediaAdapter.itemCount > MAX_SELECT_IMG_NUM) {
                        mediaAdapter.removeAt(MAX_SELECT_IMG_NUM)
                    }
                }
            }

            188 -> {
                // 图片选择
                val selectList = PictureSelector.obtainMultipleResult(data)
                // The grid is rebuilt from the picker result alone, because the picker was given
                // the current items as its preselection.
                var hasSelectVideo = false
                val mediaList = ArrayList<SelectedMediaData>()
                selectList.forEach {
                    mediaList.add(
                        SelectedMediaData(
                            it.mimeType,
                            it,
                            mediaIdByPath[it.path]
                        )
                    )
                    if (it.mimeType == PictureMimeType.ofVideo()) {
                        hasSelectVideo = true
                    }
                }
                // The add tile is appended only for fewer than nine items with no video, e.g. four
                // images give five entries.
                if (mediaList.size < MAX_SELECT_IMG_NUM && !hasSelectVideo) {
                    mediaList.add(SelectedMediaData(0))
                }
                mediaAdapter.setList(mediaList)
            }

            // Shows the name of the picked location; submitContent sends this text as the address.
            1123 -> {
                data?.extras?.getParcelable<LocationPointEntity>("BUNDLE_RESULT_KEY")
                    ?.let { entity ->
                        viewBinding.tvLocation.text = entity.name
                    }
            }
        }
    }

    /**
     * Asks for confirmation instead of closing at once, so typed content is not lost by accident.
     */
    override fun onBackPressed() {
        showExitDialog()
    }
}
