/*
 * Drives a form screen for submitting a message. The accepting unit is chosen from a department
 * tree in an embedded picker. Type, field, district and user type are chosen through
 * PriraLorSelectValueActivity. Title, content, address, name and ID number are typed in, with up
 * to five images or one video attached. An InputLimitWatcher on each field records in
 * fieldValidity whether that field is non-empty; validateForm and the refill button both read that
 * map. Submitting validates first, then uploads the attachments one after another into attachList,
 * then posts a PriraLorAddQuestionParam through the view model. Device location, requested after a
 * confirm dialog, pre-fills the address, and EventBus subscribers keep the LoginHelper session in
 * step with stored user info.
 */
package net.dravator.priralor.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.location.SystemLocationHelper
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.priralor.PriraLorAddQuestionParam
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.basic.dao.model.response.priralor.PriraLorUploadFileData
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.FileSizeUtil
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorActivityQuestionSubmitBinding
import app.util.AppContextHolder
import app.util.DensityUtils
import app.util.ToastUtils2
import app.preview.SelectedPictureAdapter
import app.repository.LocalDataManager
import login.LoginHelper
import app.priralor.member.UserSession
import app.wellelio.WelleLioTelFragment
import app.wellelio.PermissionApplyDialog
import widget.LoadingDialog
import app.wellelio.SubmitConfirmDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import net.dravator.priralor.base.ApiResult
import net.dravator.priralor.ui.widgets.dialog.PriraLorWarmDialog
import net.dravator.priralor.viewmodel.PriraLorQuestionSubmitViewModel
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 描述：留言提交页面
 */
@Route(path = "/priralor/activity/PriraLorQuestionSubmitActivity")
class PriraLorQuestionSubmitActivity : BaseTitleActivity<PriralorActivityQuestionSubmitBinding>() {

    // ---- 状态字段 ----
    var topParentName: String? = null
    /**
     * Set by onInitFinish when a PriraLorLicenseEvent arrives; initWidget reads it to skip calling
     * LoginHelper.init.
     */
    private var licenseInitialized = false
    /**
     * Becomes true when requestLocation starts and false only once a non-null address arrives, so
     * onResume keeps retrying after the user comes back from the permission settings screen.
     */
    private var locating = false
    /**
     * False until the first denial, which asks through RxPermissions; every later denial shows the
     * dialog that leads to the app's system settings.
     */
    private var permissionRequested = false
    private var loadingDialog: LoadingDialog? = null
    private var warmDialog: PriraLorWarmDialog? = null
    private var permissionDialog: PriraLorWarmDialog? = null
    /**
     * Both pickers are created on first use in showPickerDialog and then reused, one per mode.
     */
    private var firstPicker: WelleLioTelFragment? = null
    private var secondPicker: WelleLioTelFragment? = null
    private lateinit var attachAdapter: SelectedPictureAdapter
    /**
     * Stays false until the user confirms SubmitConfirmDialog; after that ensureLocation goes
     * straight to requestLocation.
     */
    private var locationReady = false
    val viewModel: PriraLorQuestionSubmitViewModel by viewModels()
    /**
     * Province, city, district and address line joined by fillLocationAddress; used to fill an
     * empty address field when it gains focus or is tapped.
     */
    private var defaultAddress: String = ""
    private var addressFocused = false
    /**
     * Stops onResume from retrying location on the first resume, which follows creation when
     * initData has already started a request.
     */
    private var firstResume = true
    /**
     * The picked media plus one trailing empty LocalMedia that refreshAttachList appends on each
     * call; that trailing entry must be removed or cleared before the next refresh.
     */
    private var selectedMedia: MutableList<LocalMedia> = ArrayList()

    /**
     * ofAll means nothing is attached, ofImage means images only and ofVideo means one video;
     * submitForm picks its upload path from this value.
     */
    private var mediaType = PictureMimeType.ofAll()
    /**
     * Maps each field key to whether that field currently has text; a missing key counts as
     * unfilled in validateForm and hasAnyFilled.
     */
    private var fieldValidity: MutableMap<String, Boolean> = HashMap(10)
    /**
     * Each list is a cache filled on the first successful fetch; each code beside a list is the
     * choice sent with the submission.
     */
    private var deptTree = ArrayList<PriraLorDeptData>()
    private var eventDeptCode = ""
    private var areaList = ArrayList<PriraLorValueData>()
    private var eventCityCode = ""
    private var realmList = ArrayList<PriraLorValueData>()
    private var eventRealmCode = ""
    private var typeList = ArrayList<PriraLorValueData>()
    private var eventTypeCode = ""
    private var userTypeList = ArrayList<PriraLorValueData>()
    private var userType = ""
    /**
     * Upload results for the current attempt; submitForm clears it and submitQuestion sends it.
     */
    private var attachList = ArrayList<PriraLorUploadFileData>()

    // ---- Key 常量 ----
    private val keyUnit = "unit"
    private val keyType = "type"
    private val keyField = "field"
    private val keyCounty = "county"
    private val keyUser = "user"
    private val keyTitle = "title"
    private val keyContent = "content"
    private val keyAddress = "address"
    private val keyName = "name"
    private val keyIdentity = "identity"

    // 真实姓名格式检查
    val isNameValid: Boolean
        get() {
            // Trim removes only outer spaces, so inner spaces or Latin letters still fail the
            // pattern.
            val name = viewBinding.etName.text.toString().trim()
            return Pattern.matches("^[\\u4e00-\\u9fa5]{2,10}$", name)
        }

    // ================== 公共方法 ==================

    /** 请求辖区树 */
    fun requestAreaTree(autoShow: Boolean) {
        // A fetch happens only while the cache is empty; a failed or null result leaves it empty,
        // so the next call fetches again.
        if (areaList.isEmpty()) {
            viewModel.getAreaTree().observe(this) { result ->
                if (result is ApiResult.Success) {
                    result.value?.let {
                        areaList.clear()
                        areaList.addAll(it)
                        // When called from initData with autoShow false, this only fills the
                        // cache, because openValueSelector returns at once.
                        openValueSelector(3, autoShow)
                    }
                }
            }
        } else {
            openValueSelector(3, autoShow)
        }
    }

    /** 请求部门树 */
    fun requestDeptTree(autoShow: Boolean) {
        // Departments are shown in the embedded pickerView, not in the selection activity;
        // autoShow false only fills the cache and keeps the container hidden.
        if (deptTree.isEmpty()) {
            viewModel.getDeptTree().observe(this) { result ->
                if (result is ApiResult.Success) {
                    result.value?.let {
                        deptTree.clear()
                        deptTree.addAll(it)
                        if (autoShow) viewBinding.pickerView.setNetSourceData(deptTree)
                        viewBinding.rlPickerViewContainer.visibility = if (autoShow) View.VISIBLE else View.GONE
                    }
                }
            }
        } else {
            // The picker gets its data here from the cached list; the first-fetch branch above
            // gives it the data once loaded, only when it opens the picker.
            viewBinding.pickerView.setNetSourceData(deptTree)
            viewBinding.rlPickerViewContainer.visibility = if (autoShow) View.VISIBLE else View.GONE
        }
    }

    /** 请求问题类型数据 */
    fun requestQuestionTypes(type: Int, needShow: Boolean) {
        // One getQuestionType call fills all three lists, so the cache counts as ready only when
        // none of them is empty.
        if (realmList.isNotEmpty() && typeList.isNotEmpty() && userTypeList.isNotEmpty()) {
            openValueSelector(type, needShow)
        } else {
            viewModel.getQuestionType().observe(this) { result ->
                if (result is ApiResult.Success) {
                    result.value?.let {
                        realmList.clear()
                        realmList.addAll(it.realmList)
                        typeList.clear()
                        typeList.addAll(it.typeList)
                        userTypeList.clear()
                        userTypeList.addAll(it.userTypeList)
                        openValueSelector(type, needShow)
                    }
                }
            }
        }
    }

    /** 打开值选择器 Activity */
    fun openValueSelector(type: Int, needShow: Boolean) {
        // needShow false is the prefetch case: the data is cached and no screen opens.
        if (!needShow) return
        val title: String
        val list: ArrayList<PriraLorValueData>
        // Type 1 is message type, 2 is field, 3 is district, and any other value is user type; the
        // click handlers pass 4 for the last.
        if (type == 1) {
            list = typeList
            title = getString(R.string.priralor_message_type)
        } else if (type == 2) {
            list = realmList
            title = getString(R.string.priralor_message_field)
        } else if (type == 3) {
            list = areaList
            title = getString(R.string.priralor_district_and_county)
        } else {
            list = userTypeList
            title = getString(R.string.priralor_user_type)
        }
        val intent = AnkoInternals.createIntent(
            this, PriraLorSelectValueActivity::class.java,
            arrayOf("KEY_TITLE" to title, "KEY_LIST" to list)
        )
        // 根据类型回填选择结果
        launchActivityForResult(intent) { activityResult ->
            val result = activityResult.data ?: return@launchActivityForResult
            val selected = result.getParcelableExtra<PriraLorValueData>(PriraLorSelectValueActivity.KEY_SELECT_DATA)
            // With no parcelable in the result, the earlier choice and its code are kept.
            if (selected != null) {
                if (type == 1) {
                    viewBinding.tvMessageType.setText(selected.name)
                    eventTypeCode = selected.code
                } else if (type == 2) {
                    viewBinding.tvMessageField.setText(selected.name)
                    eventRealmCode = selected.code
                } else if (type == 3) {
                    viewBinding.tvDistrictCounty.setText(selected.name)
                    eventCityCode = selected.code
                } else {
                    viewBinding.tvUserType.setText(selected.name)
                    userType = selected.code
                }
            }
        }
    }

    /** 刷新附件列表 */
    fun refreshAttachList() {
        // Any video among the selected items switches the whole set to video mode; for example two
        // images and one video give ofVideo. An empty selection gives ofAll.
        if (!selectedMedia.isEmpty()) {
            mediaType = PictureMimeType.ofImage()
            for (media in selectedMedia) {
                // The null check covers entries with no picture type, such as a blank LocalMedia.
                if (media.pictureType != null && media.pictureType.startsWith("video")) {
                    mediaType = PictureMimeType.ofVideo()
                    break
                }
            }
        } else {
            mediaType = PictureMimeType.ofAll()
        }
        updateSubmitButton()
        clearAllFocus()
        attachAdapter.setPictureMode(mediaType)
        // Video mode allows one item; image mode and ofAll allow five.
        val maxSelectNum = if (mediaType == PictureMimeType.ofVideo()) 1 else 5
        attachAdapter.setMaxSelectNum(maxSelectNum)
        // The blank entry is appended on every call, so callers clear or remove the previous one
        // first (resetForm and onActivityResult do).
        selectedMedia.add(LocalMedia())
        attachAdapter.setList(selectedMedia)
    }

    /** 根据类型显示对应的对话框 */
    fun showPickerDialog(mode: Int) {
        // Only the pipeline and bottled modes show a dialog; any other mode does nothing.
        if (mode == WelleLioTelFragment.pipelineType) {
            if (firstPicker == null) firstPicker = WelleLioTelFragment.newInstance(WelleLioTelFragment.pipelineType)
            firstPicker?.run { showDialog(supportFragmentManager) }
        } else if (mode == WelleLioTelFragment.bottledType) {
            if (secondPicker == null) secondPicker = WelleLioTelFragment.newInstance(WelleLioTelFragment.bottledType)
            secondPicker?.run { showDialog(supportFragmentManager) }
        }
    }

    /** 显示 Toast 信息并隐藏 loading */
    fun showError(msg: String) {
        // Also used for the success message, since it only shows a toast and hides the loading
        // dialog.
        ToastUtils2.show(msg)
        hideLoading()
    }

    // ================== 定位相关 ==================

    fun requestLocation() {
        // Set before the helper runs so that an interruption such as a permission prompt or the
        // settings screen leaves a retry pending for onResume.
        locating = true
        val callback: SystemLocationHelper.LocationCallback = object : SystemLocationHelper.LocationCallback {
            override fun onPermissionDenied() {
                // A denial after the permission has already been requested once leads to the
                // system settings for this app, because asking again may no longer show a prompt.
                if (permissionRequested) {
                    // 已请求过，弹出设置提示对话框
                    permissionDialog = PriraLorWarmDialog(this@PriraLorQuestionSubmitActivity)
                    val dialog = permissionDialog
                    if (dialog != null) {
                        dialog.setColors(
                            R.color.priralor_main_title_color,
                            R.color.priralor_main_title_color,
                            R.color.black,
                            R.color.theme_black
                        )
                        dialog.setContent(
                            "",
                            getString(R.string.priralor_submit_permissions),
                            getString(R.string.priralor_setting),
                            getString(R.string.priralor_cancel)
                        )
                        dialog.setCanceledOnTouchOutside(false)
                        // The dialog cannot be cancelled, so the user must choose between settings
                        // and cancel.
                        dialog.setCancelable(false)
                        dialog.setOnDialogClickListener(object : PriraLorWarmDialog.OnDialogClickListener {
                            override fun onConfirm() {
                                dialog.dismiss()
                                // On return from settings, onResume sees locating still true and
                                // runs ensureLocation again.
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            }

                            override fun onCancel() {
                                dialog.dismiss()
                            }
                        })
                        dialog.show()
                    }
                } else {
                    // 首次请求权限
                    permissionRequested = true
                    // The explanation dialog stays up while the system prompt is shown and is
                    // dismissed as soon as an answer arrives.
                    val settingPop = PermissionApplyDialog(
                        this@PriraLorQuestionSubmitActivity,
                        getString(R.string.priralor_permission_location_tips)
                    )
                    settingPop.show()
                    // RxPermissions emits true only when both coarse and fine location are
                    // granted.
                    RxPermissions(this@PriraLorQuestionSubmitActivity)
                        .request(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { granted ->
                            settingPop.dismiss()
                            if (granted) {
                                // A denial here ends the attempt; the next denial callback takes
                                // the settings branch, because permissionRequested is now true.
                                requestLocation()
                            }
                        }
                }
            }

            override fun onLocationResult(address: Address?) {
                // A null address leaves locating true, so the next onResume tries again.
                if (address != null) {
                    // fillLocationAddress reads the helper's stored fields rather than the Address
                    // passed here.
                    fillLocationAddress()
                    locating = false
                }
            }
        }
        SystemLocationHelper.getInstance()
            .requestLocation(this, callback)
    }

    fun ensureLocation() {
        // The first call shows a confirm dialog whose callback sets locationReady and calls back
        // in, which then requests location. If the dialog is dismissed, locating is never set and
        // no retry happens.
        if (locationReady) {
            requestLocation()
        } else {
            val dialog = SubmitConfirmDialog(this) {
                locationReady = true
                ensureLocation()
            }
            // Dialog width is the screen width minus 40dp.
            dialog.setWidth(
                (DensityUtils.getScreenWidth(this) - SizeUtils.dp2px(40.0f)).toInt()
            )
            dialog.show()
        }
    }

    // ================== 用户信息同步 ==================

    fun syncUserInfo(userInfo: UserInfoBean?) {
        // A null userInfo leaves the LoginHelper session as it is.
        userInfo?.let {
            LoginHelper.getInstance().login(
                context,
                it.username,
                it.headimg,
                it.id,
                it.phone
            )
        }
    }

    /** 上传图片并递归提交 */
    fun uploadPhotos(imageList: List<String>, index: Int) {
        // Uploads run one at a time: each step observes its own LiveData and moves to index + 1
        // only on success. For three paths, indexes 0, 1 and 2 upload, then index 3 submits. An
        // empty list submits at once.
        if (index >= imageList.size) {
            // 全部上传完成
            submitQuestion()
            return
        }
        var filePath = imageList[index]
        // content URIs are turned into file paths before upload.
        if (PictureMimeType.isContent(filePath)) {
            filePath = PictureFileUtils.getPath(this, Uri.parse(filePath))
        }
        val liveData = viewModel.uploadPhoto(filePath)
        liveData.observe(this, Observer { result ->
            when (result) {
                is ApiResult.Success -> {
                    val uploadData = result.value
                    if (uploadData != null) {
                        // A success with null data adds nothing but the chain goes on, so
                        // attachList can end up shorter than imageList.
                        attachList.add(uploadData)
                    }
                    uploadPhotos(imageList, index + 1)
                }
                is ApiResult.Failure -> {
                    // A failure stops the chain and hides the loading dialog; earlier uploads stay
                    // in attachList until the next submitForm clears it.
                    showError("图片上传失败，请重新尝试")
                }
                else -> {}
            }
        })
    }

    /** 上传视频 */
    fun uploadVideo(videoPath: String) {
        var filePath = videoPath
        if (PictureMimeType.isContent(filePath)) {
            filePath = PictureFileUtils.getPath(this, Uri.parse(filePath))
        }
        val liveData = viewModel.uploadVideo(filePath)
        liveData.observe(this, Observer { result ->
            when (result) {
                is ApiResult.Success -> {
                    val videoData = result.value
                    if (videoData != null) {
                        attachList.add(videoData)
                    }
                    // Only one video is uploaded, then the question is submitted.
                    submitQuestion()
                }
                is ApiResult.Failure -> {
                    showError("视频上传失败，请重新尝试")
                }
                else -> {}
            }
        })
    }

    override fun finish() {
        super.finish()
        // Hides the soft keyboard for the title field after finishing, so it does not stay up over
        // the next screen.
        KeyboardUtils.hideSoftInput(viewBinding.etTitle)
    }

    /** 隐藏进度对话框 */
    fun hideLoading() {
        // Uses hide rather than dismiss so that showLoading can show the same instance again.
        val dialog = loadingDialog
        if (dialog != null && dialog.isShowing) {
            dialog.hide()
        }
    }

    /** 显示上传进度对话框 */
    fun showLoading() {
        // Created on first use and made impossible to cancel, so the user cannot close it while an
        // upload is running.
        if (loadingDialog == null) {
            val dialog = LoadingDialog(this)
            loadingDialog = dialog
            dialog.setMessage("正在上传中")
            dialog.setMode(0)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }
        val dialog = loadingDialog
        if (dialog != null) {
            dialog.show()
            dialog.startAnimation()
        }
    }

    // ================== 生命周期 ==================

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val token = UserSession.getInstance().getToken()
        val local = LocalDataManager(AppContextHolder.getContext()).getUserInfo()
        // The user is logged into the SDK from local data only when there is no session token and
        // stored info is present.
        if (TextUtils.isEmpty(token) && local != null) {
            syncUserInfo(local)
        }
        // Read again after the sign-in above: initWidget runs first, before the session has the phone.
        viewBinding.tvPhone.text = UserSession.getInstance().getPhone()
        // Location is started first, then each selector cache is prefetched with show set to
        // false, so later taps open without waiting.
        ensureLocation()
        requestDeptTree(false)
        requestAreaTree(false)
        // The type 0 passed here only matters if needShow were true; as it is false, this call
        // only fetches.
        requestQuestionTypes(0, false)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // The SDK is initialised on create unless PriraLorLicenseEvent has already set
        // licenseInitialized.
        if (!licenseInitialized) {
            LoginHelper.getInstance().init(context)
        }
        viewBinding.tvTopTips.appendImage(
            getString(R.string.priralor_message_top_tips),
            ContextCompat.getDrawable(this, R.drawable.priralor_ic_message_top_tips)
                ?: GradientDrawable()
        )
        viewBinding.tvAlarmTel.onClick {
            // topParentName is set in setDeptPickerData, and the alarm phone view is visible only
            // for the two gas names, so the else branch serves the bottled gas case.
            val mode = if (TextUtils.equals(topParentName, getString(R.string.priralor_gas_pipeline))) {
                WelleLioTelFragment.pipelineType
            } else {
                WelleLioTelFragment.bottledType
            }
            showPickerDialog(mode)
        }
        viewBinding.tvAcceptUnit.onClick { requestDeptTree(true) }
        viewBinding.tvMessageType.onClick { requestQuestionTypes(1, true) }
        viewBinding.tvMessageField.onClick { requestQuestionTypes(2, true) }
        viewBinding.tvDistrictCounty.onClick { requestAreaTree(true) }
        viewBinding.tvUserType.onClick { requestQuestionTypes(4, true) }
        // Tapping the blank area around the picker closes it without choosing.
        viewBinding.rlBlank.onClick {
            viewBinding.rlPickerViewContainer.visibility = View.GONE
        }
        viewBinding.btnSubmit.onClick { submitForm() }
        viewBinding.btnRefill.onClick { resetForm() }
        // The focus listener fills the default address on first focus; this click handler covers
        // tapping again after the user has cleared the field while it still has focus.
        viewBinding.etAddress.onClick {
            if (addressFocused &&
                TextUtils.isEmpty(viewBinding.etAddress.text.toString().trim()) &&
                !TextUtils.isEmpty(defaultAddress)
            ) {
                viewBinding.etAddress.setText(defaultAddress)
                viewBinding.etAddress.setSelection(defaultAddress.length)
            }
        }
        viewBinding.etAddress.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addressFocused = hasFocus
                if (hasFocus &&
                    TextUtils.isEmpty(viewBinding.etAddress.text.toString().trim()) &&
                    !TextUtils.isEmpty(defaultAddress)
                ) {
                    viewBinding.etAddress.setText(defaultAddress)
                    viewBinding.etAddress.setSelection(defaultAddress.length)
                }
            }
        // Clearing the text also fires the address watcher, which marks the address as unfilled.
        viewBinding.ivAddressDelete.onClick {
            viewBinding.etAddress.setText("")
            viewBinding.ivAddressDelete.visibility = View.INVISIBLE
        }
        viewBinding.tvPhone.text = UserSession.getInstance().getPhone()
        setupTitleBar()
        bindTextWatchers()
        // The adapter is lateinit, so setupAttachRecycler must run before refreshAttachList.
        setupAttachRecycler()
        refreshAttachList()
    }

    /** 组装提交参数并调用 ViewModel 提交 */
    fun submitQuestion() {
        // Every value is read fresh at submit time: codes from the stored fields, text from the
        // views, and coordinates from the location helper's current values turned into strings.
        val param = PriraLorAddQuestionParam()
        param.eventDeptCode = eventDeptCode
        param.latitude = SystemLocationHelper.getInstance().latitude.toString()
        param.lontitude = SystemLocationHelper.getInstance().longitude.toString()
        param.userCard = viewBinding.etIdentityNumber.text.toString().trim()
        param.address = viewBinding.etAddress.text.toString().trim()
        param.eventDesc = viewBinding.etContent.text.toString().trim()
        param.attachList = attachList
        param.humanName = viewBinding.etName.text.toString().trim()
        // The phone comes from tvPhone, which is filled from UserSession and not typed by the
        // user.
        param.cellPhone = viewBinding.tvPhone.text.toString().trim()
        param.eventTitle = viewBinding.etTitle.text.toString().trim()
        param.eventTypeCode = eventTypeCode
        param.userType = userType
        param.eventCityCode = eventCityCode
        param.eventRealmCode = eventRealmCode
        val liveData = viewModel.addQuestion(param)
        liveData.observe(this, Observer { result ->
            when (result) {
                is ApiResult.Success -> {
                    showError("留言成功")
                    // finish also hides the keyboard through the override above.
                    finish()
                }
                is ApiResult.Failure -> {
                    // A failure with no raw message shows an empty toast and hides the loading
                    // dialog.
                    showError(result.rawMessage ?: "")
                }
                else -> {}
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only results for request code 188 that carry data, read through PictureSelector.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 188) {
            val selectedList = PictureSelector.obtainMultipleResult(data)
            if (selectedList != null) {
                for (media in selectedList) {
                    // If any image's compressed file size reaches 20.0 in FileSizeUtil unit 3, the
                    // whole new selection is rejected and the earlier list is kept.
                    if (PictureMimeType.isHasImage(media.pictureType) &&
                        FileSizeUtil.getFileOrFilesSize(media.compressPath, 3) >= 20.0
                    ) {
                        ToastUtils2.showShort(getString(R.string.priralor_picture_limit_tips))
                        return
                    }
                }
                // Drops the trailing blank entry from the old list before it is replaced;
                // refreshAttachList appends a fresh one to the new list.
                selectedMedia.removeAt(selectedMedia.size - 1)
                selectedMedia = selectedList
                refreshAttachList()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish is called after super so the keyboard-hiding override also runs on back.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneNum(event: BindPhoneEvent) {
        val local = LocalDataManager(AppContextHolder.getContext()).getUserInfo()
        syncUserInfo(local)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitFinish(initEvent: PriraLorLicenseEvent) {
        // Lets initWidget skip SDK initialisation when this event arrives first.
        licenseInitialized = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // A null event is ignored; an empty userId logs the SDK out, and any other value signs it
        // in from stored info.
        if (event != null) {
            if (TextUtils.isEmpty(event.userId)) {
                LoginHelper.getInstance().logout()
            } else {
                val local = LocalDataManager(AppContextHolder.getContext()).getUserInfo()
                syncUserInfo(local)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes open dialogs when the screen leaves the foreground, such as when the settings
        // screen opens.
        if (warmDialog?.isShowing == true) warmDialog?.dismiss()
        if (permissionDialog?.isShowing == true) permissionDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Retries only on later resumes while a location request is still unresolved.
        if (!firstResume && locating) {
            ensureLocation()
        }
        firstResume = false
    }

    /** 绑定文本输入监听器 */
    fun bindTextWatchers() {
        // Only content (1000) and title (20) have a length limit; 0 means no limit. Only content
        // shows a counter, and only the address field toggles a delete icon.
        with(viewBinding) {
            etContent.addTextChangedListener(
                InputLimitWatcher(1000, etContent, tvContentCount, null, keyContent)
            )
            etAddress.addTextChangedListener(
                InputLimitWatcher(0, etAddress, null, ivAddressDelete, keyAddress)
            )
            tvAcceptUnit.addTextChangedListener(
                InputLimitWatcher(0, tvAcceptUnit, null, null, keyUnit)
            )
            tvMessageType.addTextChangedListener(
                InputLimitWatcher(0, tvMessageType, null, null, keyType)
            )
            tvMessageField.addTextChangedListener(
                InputLimitWatcher(0, tvMessageField, null, null, keyField)
            )
            tvDistrictCounty.addTextChangedListener(
                InputLimitWatcher(0, tvDistrictCounty, null, null, keyCounty)
            )
            tvUserType.addTextChangedListener(
                InputLimitWatcher(0, tvUserType, null, null, keyUser)
            )
            etTitle.addTextChangedListener(
                InputLimitWatcher(20, etTitle, null, null, keyTitle)
            )
            etName.addTextChangedListener(
                InputLimitWatcher(0, etName, null, null, keyName)
            )
            etIdentityNumber.addTextChangedListener(
                InputLimitWatcher(0, etIdentityNumber, null, null, keyIdentity)
            )
        }
    }

    /** 表单校验 */
    fun validateForm(): Boolean {
        // An empty map means nothing has been entered yet, so the first check's message is shown.
        // The order of the checks below decides which missing field is reported first.
        if (fieldValidity.isEmpty()) {
            showError("请选择受理单位")
            return false
        }
        if (fieldValidity[keyUnit] == null || fieldValidity[keyUnit] == false) {
            showError("请选择受理单位")
            return false
        }
        if (fieldValidity[keyType] == null || fieldValidity[keyType] == false) {
            showError("请选择留言类型")
            return false
        }
        if (fieldValidity[keyField] == null || fieldValidity[keyField] == false) {
            showError("请选择留言领域")
            return false
        }
        if (fieldValidity[keyCounty] == null || fieldValidity[keyCounty] == false) {
            showError("请选择所在区县")
            return false
        }
        if (fieldValidity[keyUser] == null || fieldValidity[keyUser] == false) {
            showError("请选择用户类型")
            return false
        }
        if (fieldValidity[keyTitle] == null || fieldValidity[keyTitle] == false) {
            showError("请输入标题")
            return false
        }
        if (fieldValidity[keyContent] == null || fieldValidity[keyContent] == false) {
            showError("请输入内容")
            return false
        }
        if (fieldValidity[keyAddress] == null || fieldValidity[keyAddress] == false) {
            showError("请选择地址")
            return false
        }
        if (fieldValidity[keyName] == null || fieldValidity[keyName] == false) {
            showError("请输入真实姓名")
            return false
        }
        if (fieldValidity[keyIdentity] == null || fieldValidity[keyIdentity] == false) {
            showError("请输入身份证号")
            return false
        }
        return true
    }

    /**
     * Enables the refill button, at full opacity, as soon as any field has text; with nothing
     * filled it is disabled at 0.4 alpha.
     */
    fun updateSubmitButton() {
        val btn = viewBinding.btnRefill
        if (hasAnyFilled()) {
            btn.alpha = 1.0f
            btn.isEnabled = true
        } else {
            btn.alpha = 0.4f
            btn.isEnabled = false
        }
    }

    /** 主提交入口：校验 → 上传附件 → 提交留言 */
    fun submitForm() {
        if (validateForm()) {
            // Clears the previous attempt's uploads so that a retry does not send duplicates.
            attachList.clear()
            // The name format is checked only after validateForm has confirmed that the name is
            // not empty.
            if (!isNameValid) {
                ToastUtils2.show("姓名只能用汉字,长度2-10位")
                return
            }
            showLoading()
            // ofAll means nothing is attached, so the question is posted straight away.
            if (mediaType == PictureMimeType.ofAll()) {
                submitQuestion()
            } else {
                if (mediaType == PictureMimeType.ofVideo()) {
                    // In video mode only one item can be picked, and the blank entry is appended
                    // after it, so index 0 is the video.
                    val mediaData = attachAdapter.data[0] as LocalMedia
                    val videoPath = mediaData.usefulPath
                    uploadVideo(videoPath)
                } else if (mediaType == PictureMimeType.ofImage()) {
                    val pathList = ArrayList<String>()
                    // Entries whose usefulPath is null or empty, such as a blank LocalMedia, are
                    // skipped.
                    for (media in attachAdapter.data) {
                        if (!TextUtils.isEmpty(media.usefulPath)) {
                            pathList.add(media.usefulPath)
                        }
                    }
                    uploadPhotos(pathList, 0)
                }
            }
        }
    }

    /** 填充位置地址 */
    fun fillLocationAddress() {
        // The address is joined with no separators; the field is filled only while empty, so text
        // the user typed is never overwritten. defaultAddress is still updated for later focus
        // fills.
        if (SystemLocationHelper.getInstance().address != null) {
            val province = SystemLocationHelper.getInstance().province
            val city = SystemLocationHelper.getInstance().cityName
            val district = SystemLocationHelper.getInstance().districtName
            val addressLine = SystemLocationHelper.getInstance().addressLine
            defaultAddress = String.format("%s%s%s%s", province, city, district, addressLine)
            if (TextUtils.isEmpty(viewBinding.etAddress.text.toString().trim())) {
                viewBinding.etAddress.setText(defaultAddress)
            }
        }
    }

    /** 设置图片选择 RecyclerView */
    fun setupAttachRecycler() {
        attachAdapter = SelectedPictureAdapter().apply {
            // When the adapter holds a single entry at this point, the mode resets to ofAll with
            // five slots, so a video or images can be picked again.
            setDeleteListener {
                clearAllFocus()
                if (attachAdapter.data.size == 1) {
                    mediaType = PictureMimeType.ofAll()
                    attachAdapter.setPictureMode(mediaType)
                    val maxSelect = if (mediaType == PictureMimeType.ofVideo()) 1 else 5
                    attachAdapter.setMaxSelectNum(maxSelect)
                }
            }
        }
        viewBinding.recyclerAttach.apply {
            // Three-column grid with 4dp spacing; the final false leaves the outer edges without
            // spacing.
            layoutManager = GridLayoutManager(this@PriraLorQuestionSubmitActivity, 3, GridLayoutManager.VERTICAL, false)
            addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(4.0f), false))
            adapter = attachAdapter
        }
    }

    /** 设置标题栏 */
    fun setupTitleBar() {
        titleBar.apply {
            // The back arrow calls finish, so the keyboard is hidden as on back press.
            setLeftBtn(0, R.drawable.ic_left_back_black) { finish() }
            setTitle(R.string.priralor_reflect_issue)
        }
        divider.visibility = View.GONE
    }

    /** 重置所有表单数据 */
    fun resetForm() {
        // Clearing removes the blank entry too, and refreshAttachList re-adds it with the mode
        // reset to ofAll.
        selectedMedia.clear()
        refreshAttachList()
        eventDeptCode = ""
        eventTypeCode = ""
        eventRealmCode = ""
        eventCityCode = ""
        userType = ""
        // Each setText fires its watcher, which writes false for that key and refreshes the refill
        // button.
        with(viewBinding) {
            tvAcceptUnit.setText("")
            tvMessageType.setText("")
            tvMessageField.setText("")
            tvDistrictCounty.setText("")
            tvUserType.setText("")
            etTitle.setText("")
            etContent.setText("")
            etName.setText("")
            etIdentityNumber.setText("")
            etAddress.setText("")
        }
        // Runs after the resets so that the map ends up empty, not full of false entries.
        fieldValidity.clear()
    }

    /** 检查是否有任何字段已填写 */
    fun hasAnyFilled(): Boolean {
        // True if at least one key maps to true. For example, unit false and title true gives
        // true.
        if (fieldValidity.isEmpty()) return false
        for (entry in fieldValidity.entries) {
            if (entry.value) return true
        }
        return false
    }

    /** 设置部门选择数据 */
    fun setDeptPickerData(topParentName: String, selectDeptName: String, selectDeptId: String) {
        with(viewBinding) {
            // The top-level department name is stored so the alarm phone click can pick between
            // pipeline and bottled mode.
            this@PriraLorQuestionSubmitActivity.topParentName = topParentName
            tvAcceptUnit.setText(selectDeptName)
            eventDeptCode = selectDeptId
            rlPickerViewContainer.visibility = View.GONE
            // The gas tips and the alarm phone are shown only when the top-level name matches one
            // of the two gas names; any other department hides them.
            val isAlarm = TextUtils.equals(topParentName, getString(R.string.priralor_gas_pipeline)) ||
                TextUtils.equals(topParentName, getString(R.string.priralor_bottled_liquefied_gas))
            if (isAlarm) {
                tvGasTips.visibility = View.VISIBLE
                tvAlarmTel.visibility = View.VISIBLE
            } else {
                tvGasTips.visibility = View.GONE
                tvAlarmTel.visibility = View.GONE
            }
        }
    }

    /** 清除所有编辑框焦点 */
    fun clearAllFocus() {
        with(viewBinding) {
            // Clears focus from the text fields before the attachment list changes, so no field
            // keeps the cursor.
            etContent.clearFocus()
            etIdentityNumber.clearFocus()
            etName.clearFocus()
            etTitle.clearFocus()
        }
    }

    // ================== 内部类 ==================

    /** 通用输入框文字监听器 */
    inner class InputLimitWatcher(
        private val maxLength: Int = 0,
        private val targetView: TextView?,
        private val counterView: TextView?,
        private val clearView: View?,
        private val fieldKey: String
    ) : TextWatcher {

        /**
         * Watches one field: it trims input over maxLength, updates the optional counter and clear
         * icon, and writes whether the field is non-empty into the activity's fieldValidity under
         * fieldKey. lastText keeps the sequence passed to beforeTextChanged for the length check.
         */
        private var lastText: CharSequence? = null
        private var selectionStart = 0
        private var selectionEnd = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            lastText = s
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The counter reads as current length over limit; for example, 12 characters in
            // content show "12/1000".
            counterView?.text = buildString {
                append(s?.length)
                append("/")
                append(maxLength)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // With no target view the watcher stops here and records no validity; every caller
            // here passes a view.
            val view = targetView ?: return
            selectionStart = view.selectionStart
            selectionEnd = view.selectionEnd
            // When over the limit, the character before the cursor is removed. Typing a 21st title
            // character at the end, with the cursor at 21, deletes range 20 to 21. The deletion
            // fires this watcher again, and the length check then passes.
            if (maxLength > 0 && lastText!!.length > maxLength) {
                ToastUtils2.showShort("超出" + maxLength + "字字数限制")
                s?.delete(selectionStart - 1, selectionEnd)
            }
            val isEmpty = s == null || TextUtils.isEmpty(s.toString())
            clearView?.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            // An empty key would skip the map, so such a field would never count in validation.
            if (!TextUtils.isEmpty(fieldKey)) {
                fieldValidity[fieldKey] = !isEmpty
            }
            // The refill button is refreshed after every edit so it follows fieldValidity.
            updateSubmitButton()
        }
    } // end inner class InputLimitWatcher
} // end class PriraLorQuestionSubmitActivity
