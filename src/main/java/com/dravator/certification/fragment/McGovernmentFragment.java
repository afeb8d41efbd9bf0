/*
 * Collects the details for a type-3 media account application and forwards them as an
 * ApplyMediaParams bundle to the permission-list screen instead of sending them from here.
 * initViews adds the text watchers, fills fields from the fragment arguments and builds the
 * province/city/county options, asking the presenter for areas when they are not already loaded;
 * the presenter answers through the handle* callbacks. Two modes run through the same methods:
 * with no MediaDetailBean argument the user types every identity field, while with one the stored
 * values are shown read-only and reused. Pickers, uploads and the server replies set the shared
 * fields mediaIconUrl, groupIds and the three area strings, which updateSubmitButton and
 * submitMediaApply then read.
 */
package com.dravator.certification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.subscribe.CollectMediaInfoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import widget.TextWatcherAdapter;

import app.util.CaptchaCountDownTimer;
import app.util.GlideImageLoader;
import app.util.PreferenceUtils;
import app.util.ResUtils;
import app.util.StringUtils2;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import router.RouterManager;

import app.user2.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Routed fragment that acts as the view side of the CollectMediaInfoWrapper contract and as the
 * text-change listener for its own inputs.
 */
@Route(path = "/mc/activity/McGovernmentFragment")
public class McGovernmentFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements TextWatcherAdapter.TextChangeListener,
        CollectMediaInfoWrapper.View {
    @BindView(R2.id.et_media_name)
    public EditText et_media_name;
    @BindView(R2.id.et_company_name)
    public EditText et_company_name;
    @BindView(R2.id.et_media_summary)
    public EditText et_media_summary;
    @BindView(R2.id.tv_media_summary)
    public TextView tv_media_summary;
    @BindView(R2.id.et_landline_num)
    public EditText et_landline_num;
    @BindView(R2.id.et_office_email)
    public EditText et_office_email;
    @BindView(R2.id.tv_real_name)
    public TextView tv_real_name;
    @BindView(R2.id.et_real_name)
    public EditText et_real_name;
    @BindView(R2.id.tv_phone_num)
    public TextView tv_phone_num;
    @BindView(R2.id.et_phone_num)
    public EditText et_phone_num;
    @BindView(R2.id.tv_id_card)
    public TextView tv_id_card;
    @BindView(R2.id.et_id_card)
    public EditText et_id_card;
    @BindView(R2.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R2.id.iv_company_photo)
    public ImageView iv_company_photo;
    @BindView(R2.id.iv_media_head)
    public ImageView iv_media_head;
    @BindView(R2.id.tv_classify_choose)
    public TextView tv_classify_choose;
    @BindView(R2.id.tv_location_choose)
    public TextView tv_location_choose;
    @BindView(R2.id.iv_company_delete)
    public ImageView iv_company_delete;
    @BindView(R2.id.tv_btn)
    public TextView tv_btn;
    @BindView(R2.id.ll_missive)
    public LinearLayout ll_missive;
    @BindView(R2.id.rl_company_card)
    public RelativeLayout rl_company_card;
    @BindView(R2.id.et_phone_code)
    public EditText et_phone_code;
    @BindView(R2.id.ll_company)
    public LinearLayout ll_company;
    @BindView(R2.id.tv_obtain_phone_code)
    public TextView tvSendAuthCode;
    @BindView(R2.id.tv_prompt)
    public TextView tv_prompt;
    @BindView(R2.id.ll_1)
    public LinearLayout ll_1;
    /**
     * Logged-in user, read once in initViews; supplies the proposer name, phone and id, and the
     * default icon and phone when there is no mediaDetail.
     */
    public UserInfoBean userInfo;
    /**
     * Area tree from the presenter; stays null until handleGetArea runs, and the location picker
     * refuses to open while it is null.
     */
    public AreaListBean areaList;
    /**
     * Icon URL that is sent with the application; an empty value keeps the submit button disabled
     * in both modes.
     */
    public String mediaIconUrl;
    /**
     * Comma-joined ids of the chosen groups, for example "5,9", built by refreshGroupDisplay; it
     * becomes an empty string when no group is chosen.
     */
    public String groupIds;
    public String province;
    public String city;
    public String country;
    /**
     * Read from the "authenticate_status" argument; a value of 1 makes the submit button skip the
     * phone registration check.
     */
    public int authenticateStatus;
    /**
     * Existing media record from the "authenticate_response" argument; null means a new
     * application, and non-null switches validation and filling to the stored values.
     */
    public MediaDetailBean mediaDetail;
    /**
     * Length at which the name fields show a limit toast; the toast fires only when a length
     * equals this value exactly.
     */
    public final int maxNameLength = 50;
    public final int maxSummaryLength = 500;
    /**
     * Request codes let onActivityResult tell the icon picker, the company photo picker and the
     * group chooser apart.
     */
    public final int mediaIconRequestCode = 10001;
    public final int companyPhotoRequestCode = 10002;
    public final int authGroupRequestCode = 10004;
    public String missiveId;
    /**
     * Three parallel picker lists indexed as [province], [province][city] and
     * [province][city][county]; buildAreaOptions appends to them and onAreaSelected reads them by
     * index.
     */
    public ArrayList<String> provinceOptions = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> countryOptions = new ArrayList<>();
    public ArrayList<MediaInfoGroupsBean> authGroups = new ArrayList<>();
    /**
     * Created lazily on the first successful code request and then reused, so repeated requests
     * restart one timer instead of stacking several.
     */
    public CaptchaCountDownTimer authCodeTimer;
    /**
     * Service codes from mediaDetail, each followed by a comma; it is sent only in the
     * existing-media branch of submitMediaApply.
     */
    public String serviceAuthority = "";

    /**
     * Factory that attaches the bundle, which fillMediaDetail later reads for "missive_id",
     * "authenticate_status" and "authenticate_response".
     */
    public static McGovernmentFragment getInstance(Bundle bundle) {
        McGovernmentFragment fragment = new McGovernmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    public void initViews() {
        // Injection and the user lookup happen first because fillMediaDetail and
        // updateSubmitButton read userInfo.
        RouterManager.getInstance().inject(this);
        userInfo = UserManager.getInstance().getUserInfo();
        // Watchers are added before the fields are filled, so the setText calls in fillMediaDetail
        // also fire onTextChanged and refresh the submit button.
        bindTextWatchers();
        if (getArguments() != null) {
            missiveId = getArguments().getString("missive_id");
            fillMediaDetail();
        }
        // A cached area string alone is not used: options are built only when areaList is already
        // populated; otherwise the cache entry is cleared and areas are fetched, so handleGetArea
        // stores a fresh copy.
        if (!TextUtils.isEmpty(PreferenceUtils.getString(activity, "sp_area_list"))) {
            if (areaList != null && areaList.getAreas() != null && !areaList.getAreas().isEmpty()) {
                buildAreaOptions();
            } else {
                PreferenceUtils.putString3(activity, "sp_area_list", null);
                presenter.getArea();
            }
        } else {
            presenter.getArea();
        }
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The cast requires the supplied presenter to be a CollectMediaInfoPresenter; any other
        // implementation throws ClassCastException.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends handling for every request code, which includes pickers closed
        // without any selection.
        if (data == null) {
            return;
        }
        // The group chooser's result replaces the current groups completely rather than merging
        // with them.
        if (requestCode == authGroupRequestCode && resultCode == Activity.RESULT_OK) {
            authGroups.clear();
            authGroups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshGroupDisplay();
            return;
        }
        // For picture results only the first selected item is used, and only an image returned for
        // the icon request code starts an upload; company photo results are not acted on here.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && !selectList.isEmpty()) {
            LocalMedia media = selectList.get(0);
            if (media.getMimeType() == PictureMimeType.ofImage()) {
                if (mediaIconRequestCode == requestCode) {
                    // The loading dialog shown here is closed by handleUploadMediaIcon on success
                    // or by handleError on failure.
                    LoadingDialog.show(activity, getString(R.string.mc_pic_uploading));
                    UploadMissiveParams params = new UploadMissiveParams();
                    // The compressed copy of the image is uploaded, not the original file.
                    File file = new File(media.getCompressPath());
                    params.setFile(file);
                    presenter.requestUploadMediaIcon(params);
                }
            }
        }
    }

    @OnClick({R2.id.tv_classify_choose, R2.id.tv_location_choose, R2.id.tv_company_photo, R2.id.tv_btn, R2.id.iv_company_delete,
            R2.id.tv_obtain_phone_code, R2.id.iv_media_head})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_classify_choose) {
            // Passes the current groups to the chooser so that it opens with them preselected, and
            // waits for the result under authGroupRequestCode.
            RouterManager.getInstance().build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", authGroups)
                    .navigation(activity, authGroupRequestCode);
        } else if (id == R.id.tv_location_choose) {
            // The picker options exist only after handleGetArea or buildAreaOptions has run, so a
            // tap before the areas arrive does nothing.
            if (areaList == null) {
                return;
            }
            showAreaPicker();
        } else if (id == R.id.tv_company_photo) {
            presenter.openPictureSelector(activity, companyPhotoRequestCode);
        } else if (id == R.id.tv_btn) {
            // Any status other than 1 first asks the server whether the typed phone is registered,
            // and handleCheckRegister then decides whether to submit.
            if (authenticateStatus != 1) {
                MediaCheckRegisterParams params = new MediaCheckRegisterParams();
                params.setPhone(StringUtils2.getTrimmedText(et_phone_num));
                presenter.checkHasRegister(params);
            } else {
                submitMediaApply();
            }
        } else if (R.id.tv_obtain_phone_code == id) {
            // A new application checks the typed phone before requesting a code; an existing
            // record sends its stored phone without checking it.
            if (mediaDetail == null) {
                if (StringUtils2.isPhoneNumber(StringUtils2.getTrimmedText(et_phone_num))) {
                    requestAuthCode(StringUtils2.getTrimmedText(et_phone_num));
                } else {
                    ToastUtils2.showToast(R.string.string_input_right_phone);
                }
            } else {
                requestAuthCode(mediaDetail.getPhone());
            }
        } else if (id == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, mediaIconRequestCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
    }

    @Override
    public void onTextChanged(CharSequence str, View view) {
        if (et_media_name == view) {
            // The toast fires only when the length lands exactly on 50, for example on the
            // fiftieth character; lengths of 49 or 51 show none.
            if (str.length() == maxNameLength) {
                ToastUtils2.showToast(getString(R.string.mc_media_name_limit_prompt, maxNameLength));
            }
            updateSubmitButton();
        } else if (et_media_summary == view) {
            // Shows a running count such as "120/500" for a 120-character summary.
            tv_media_summary.setText((str.length() + "/" + maxSummaryLength));
        } else if (et_company_name == view) {
            if (str.length() == maxNameLength) {
                ToastUtils2.showToast(getString(R.string.mc_company_name_limit_prompt, maxNameLength));
            }
            updateSubmitButton();
        } else if (et_id_card == view) {
            updateSubmitButton();
        } else if (et_real_name == view || et_phone_num == view || et_phone_code == view) {
            updateSubmitButton();
        }
    }

    @Override
    public void handleGetArea(AreaListBean areaListBean) {
        // Stores the tree and writes it to preferences as JSON only when no cached entry exists,
        // then builds the picker lists.
        this.areaList = areaListBean;
        if (TextUtils.isEmpty(PreferenceUtils.getString(activity, "sp_area_list"))) {
            PreferenceUtils.putString3(activity, "sp_area_list", new Gson().toJson(areaListBean));
        }
        buildAreaOptions();
    }

    @Override
    public void handleError(boolean networkRequest, String JDataClassName, int code, String msg) {
        // Errors are matched by the class name of the logic that failed; an error from any other
        // logic class is ignored.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), JDataClassName)) {
            LoadingDialog.dismiss();
            ToastUtils2.showToast(msg);
            // A failed upload clears the icon URL, so loadMediaIcon shows the placeholder and
            // updateSubmitButton disables submission.
            mediaIconUrl = "";
            loadMediaIcon();
        } else if (TextUtils.equals(MediaCheckRegisterLogic.class.getName(), JDataClassName)) {
            ToastUtils2.showToast(msg);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), JDataClassName)) {
            ToastUtils2.showToast(msg);
            // The failure hands control to the timer's finish handler so the code button leaves
            // any countdown started earlier.
            if (authCodeTimer != null)
                authCodeTimer.onFinish();
        }
    }

    @Override
    public void handleUploadMediaIcon(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
        loadMediaIcon();
        LoadingDialog.dismiss();
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse result) {
        // Phone status "2" or "3" continues to submission, "0" and "1" show different toasts, and
        // any other value does nothing.
        if (TextUtils.equals(result.getPhoneStatus(), "3") || TextUtils.equals(result.getPhoneStatus(), "2")) {
            submitMediaApply();
        } else if (TextUtils.equals(result.getPhoneStatus(), "0")) {
            ToastUtils2.showToast(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(result.getPhoneStatus(), "1")) {
            ToastUtils2.showToast(getString(R.string.mc_phone_has_registe));
        }
    }

    @Override
    public void handleSendAuthCode(CommonResponse commonResponse) {
        if (authCodeTimer == null) {
            // Countdown of 60000 ms with 1000 ms ticks, so the code button is held for 60 ticks on
            // tvSendAuthCode.
            authCodeTimer = new CaptchaCountDownTimer(activity, tvSendAuthCode, 60000, 1000, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        authCodeTimer.start();
        ToastUtils2.showToast(commonResponse._response);
    }

    /**
     * Builds the application from the fields and the stored record, then hands it to
     * AuthPermissionListActivity; any failed check shows a toast and returns before navigating,
     * and the partly filled params are discarded.
     */
    public final void submitMediaApply() {
        ApplyMediaParams params = new ApplyMediaParams();
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(StringUtils2.getTrimmedText(et_media_name));
        // Uses the real name when there is one and falls back to the username otherwise.
        params.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());//申请人姓名 实名认证的用户名
        params.setProposerPhone(userInfo.getPhone());//申请人手机号 账号的手机号
        params.setProposerId(userInfo.getId());//申请人用户Id
        //联系方式：
        if (!TextUtils.isEmpty(StringUtils2.getTrimmedText(et_landline_num)))
            if (!StringUtils2.matchesPrefix("1", StringUtils2.getTrimmedText(et_landline_num))) {
                ToastUtils2.showToast(getString(R.string.mc_input_right_call));
                return;
            }
        // Email is optional too, but a non-empty value must pass StringUtils2.isEmail.
        if (!TextUtils.isEmpty(StringUtils2.getTrimmedText(et_office_email)) && !StringUtils2.isEmail(StringUtils2.getTrimmedText(et_office_email))) {
            ToastUtils2.showToast(getString(R.string.check_email_prompt));
            return;
        }
        params.setOrganizationPhone(StringUtils2.getTrimmedText(et_landline_num));
        params.setOrganizationEmail(StringUtils2.getTrimmedText(et_office_email));
        //Input Code
        params.setInputCode(StringUtils2.getTrimmedText(et_phone_code));
        //地址（省、市、县）
        params.setGroupId(groupIds);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(country);
        //描述
        params.setIntroduction(StringUtils2.getTrimmedText(et_media_summary));//媒体号描述
        // New application: the typed ID card must be valid, and every identity value is taken from
        // the inputs.
        if (mediaDetail == null) {//新申请媒体号
            //实名认证
            if (!StringUtils2.isIdCardValid(et_id_card.getText())) {
                ToastUtils2.showToast(getString(R.string.input_right_id_card, 18));
                return;
            }
            params.setOrganizationName(StringUtils2.getTrimmedText(et_company_name));
            params.setRealName(StringUtils2.getTrimmedText(et_real_name));
            params.setIdcard(StringUtils2.getTrimmedText(et_id_card));//身份证号
            params.setMediaPhone(StringUtils2.getTrimmedText(et_phone_num));//媒体号账号
            params.setMissiveId(missiveId);
        } else {//申请入住
            // Existing record: each stored value wins over the typed one, and the input is used
            // only when the stored value is empty.
            params.setOrganizationName(TextUtils.isEmpty(mediaDetail.getOrgName()) ? StringUtils2.getTrimmedText(et_company_name) : mediaDetail.getOrgName());
            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? StringUtils2.getTrimmedText(et_real_name) : mediaDetail.getRealName());
            // The ID card is validated only when the record has none, because a stored number is
            // reused as it is.
            if (TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                if (!StringUtils2.isIdCardValid(et_id_card.getText())) {
                    ToastUtils2.showToast(getString(R.string.input_right_id_card, 18));
                    return;
                }
                params.setIdcard(StringUtils2.getTrimmedText(et_id_card));//身份证号
            } else {
                params.setIdcard(mediaDetail.getIdNumber());//身份证号
            }
            params.setMediaPhone(mediaDetail.getPhone());//媒体号
            params.setMediaId(mediaDetail.getId());
            params.setServiceAuthority(serviceAuthority);
            params.setMissiveId(missiveId);
        }
        // The operator phone always copies whichever media phone the branch above chose.
        params.setOperatorPhone(params.getMediaPhone());//经办人电话
        params.setMediaType(3);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        AppNavigator.navigate("/mc/activity/AuthPermissionListActivity", bundle);
    }

    /**
     * Enables the button and colours it from the app theme when all conditions hold; otherwise it
     * disables it and uses the unselected colour. The verification code must be 4 to 6 trimmed
     * characters in both modes.
     */
    public final void updateSubmitButton() {
        // With a record, each identity field counts as filled when either the input or the stored
        // value is non-empty; these checks use the raw text, not the trimmed text.
        if (mediaDetail != null) {
            if (TextUtils.isEmpty(mediaIconUrl) || (TextUtils.isEmpty(et_real_name.getText()) && TextUtils.isEmpty(mediaDetail.getRealName()))
                    || (TextUtils.isEmpty(et_company_name.getText()) && TextUtils.isEmpty(mediaDetail.getOrgName())) ||
                    (TextUtils.isEmpty(et_id_card.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber()))
                    || StringUtils2.getTrimmedText(et_phone_code).length() > 6
                    || StringUtils2.getTrimmedText(et_phone_code).length() < 4
                    || TextUtils.isEmpty(et_media_name.getText())) {
                //不可提交
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                //可提交
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(
                        ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        } else {
            // Without a record, the trimmed name, company, code and ID inputs must be non-empty,
            // missiveId must be set and the phone must pass isPhoneNumber; the ID card format is
            // checked later in submitMediaApply.
            if (TextUtils.isEmpty(mediaIconUrl) || TextUtils.isEmpty(StringUtils2.getTrimmedText(et_media_name)) ||
                    TextUtils.isEmpty(StringUtils2.getTrimmedText(et_company_name)) ||
                    TextUtils.isEmpty(StringUtils2.getTrimmedText(et_phone_code)) ||
                    StringUtils2.getTrimmedText(et_phone_code).length() > 6
                    || StringUtils2.getTrimmedText(et_phone_code).length() < 4 ||
                    TextUtils.isEmpty(missiveId)
                    || TextUtils.isEmpty(StringUtils2.getTrimmedText(et_id_card)) || !StringUtils2.isPhoneNumber(StringUtils2.getTrimmedText(et_phone_num))) {
                //不可提交
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                //可提交
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(
                        ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        }
    }

    public final void fillMediaDetail() {
        // Called only when arguments exist; the two keys decide the mode for the rest of the
        // fragment.
        authenticateStatus = getArguments().getInt("authenticate_status");
        mediaDetail = getArguments().getParcelable("authenticate_response");
        // New application: only the user's avatar and phone are prefilled, and the phone stays
        // editable.
        if (mediaDetail == null) {
            mediaIconUrl = userInfo.getHeadimg();
            loadMediaIcon();
            et_phone_num.setText(userInfo.getPhone());
            return;
        }
        mediaIconUrl = mediaDetail.getLogo();
        loadMediaIcon();
        // Appends each service code with a trailing comma; for codes "a" and "b" the result is
        // "a,b,".
        if (!mediaDetail.getServiceList().isEmpty()) {
            for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                MediaServiceBean bean = mediaDetail.getServiceList().get(i);
                serviceAuthority += bean.getCode() + ",";
            }
        }
        authGroups.addAll(mediaDetail.getGroups());
        refreshGroupDisplay();
        // The area is restored only when the province is non-empty, and city and county are then
        // copied as they are.
        if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
            province = mediaDetail.getProvince();
            city = mediaDetail.getCity();
            country = mediaDetail.getCounty();
            refreshLocationText();
        }
        if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
            // The stored description has its HTML stripped before being placed in the editable
            // summary.
            et_media_summary.setText(StringUtils2.stripHtml(mediaDetail.getDescription()));
        }
        if (!TextUtils.isEmpty(mediaDetail.getTelephone())) {
            et_landline_num.setText(mediaDetail.getTelephone());
        }
        if (!TextUtils.isEmpty(mediaDetail.getEmail())) {
            et_office_email.setText(mediaDetail.getEmail());
        }
        // Each stored identity value swaps its input for a read-only label; empty values leave the
        // input editable so the user can supply them.
        if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
            tv_real_name.setText(mediaDetail.getRealName());
            tv_real_name.setVisibility(View.VISIBLE);
            et_real_name.setVisibility(View.GONE);
        }
        // The phone is always shown read-only for an existing record, and its input is hidden
        // whether or not a number is stored.
        tv_phone_num.setText(mediaDetail.getPhone());
        tv_phone_num.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {
            tv_id_card.setText(mediaDetail.getIdNumber());
            tv_id_card.setVisibility(View.VISIBLE);
            et_id_card.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mediaDetail.getOrgName())) {
            tv_company_name.setText(mediaDetail.getOrgName());
            tv_company_name.setVisibility(View.VISIBLE);
            et_company_name.setVisibility(View.GONE);
        }
        et_media_name.setText(mediaDetail.getName());
        et_phone_num.setVisibility(View.GONE);
    }

    /**
     * Runs before any field is filled, and the summary watcher only drives the character counter.
     */
    public final void bindTextWatchers() {
        // This layout hides the missive and company card sections and shows the company section;
        // the phone and ID inputs also get a watcher, so editing them refreshes the
        // submit button.
        ll_1.setVisibility(View.GONE);
        ll_missive.setVisibility(View.GONE);
        rl_company_card.setVisibility(View.GONE);
        tv_prompt.setVisibility(View.GONE);
        ll_company.setVisibility(View.VISIBLE);
        et_media_name.addTextChangedListener(new TextWatcherAdapter(et_media_name, this));
        et_company_name.addTextChangedListener(new TextWatcherAdapter(et_company_name, this));
        et_media_summary.addTextChangedListener(new TextWatcherAdapter(et_media_summary, this));
        et_real_name.addTextChangedListener(new TextWatcherAdapter(et_real_name, this));
        et_phone_code.addTextChangedListener(new TextWatcherAdapter(et_phone_code, this));
        et_phone_num.addTextChangedListener(new TextWatcherAdapter(et_phone_num, this));
        et_id_card.addTextChangedListener(new TextWatcherAdapter(et_id_card, this));
    }

    public final void loadMediaIcon() {
        // The button is refreshed first because every change to mediaIconUrl goes through here.
        updateSubmitButton();
        // Loads the icon from mediaIconUrl into the header image, with the same circle drawable as
        // placeholder and error image.
        GlideImageLoader.displayWithSize(
                3,
                activity,
                iv_media_head,
                mediaIconUrl,
                R.drawable.ic_circle_replace,
                R.drawable.ic_circle_replace);
    }

    /**
     * Rebuilds groupIds and the label from authGroups; groups with ids 5 and 9 named A and B give
     * "5,9" and "A、B" after the trailing separator is dropped.
     */
    public final void refreshGroupDisplay() {
        if (!authGroups.isEmpty()) {
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            for (int i = 0; i < authGroups.size(); i++) {
                MediaInfoGroupsBean group = authGroups.get(i);
                idBuilder.append(group.getId()).append(",");
                nameBuilder.append(group.getName()).append("、");
            }
            groupIds = idBuilder.substring(0, (idBuilder.length() - 1));
            tv_classify_choose.setText(nameBuilder.substring(0, (nameBuilder.length() - 1)));
        } else {
            groupIds = "";
            tv_classify_choose.setText("");
        }
    }

    public final void refreshLocationText() {
        // Joins province, city and county with double tabs, so "P", "C", "K" displays as
        // "P\t\tC\t\tK".
        tv_location_choose.setText(String.format("%s%s%s%s%s",
                province, "\t\t",
                city, "\t\t",
                country));
    }

    /**
     * Picker callback that turns the three chosen indexes into names; a level with no entries
     * yields an empty string instead of an index error.
     */
    private void onAreaSelected(int options1, int option2, int options3, View v) {
        province = provinceOptions.size() > 0 ? provinceOptions.get(options1) : "";
        city = (cityOptions.size() > 0
                && cityOptions.get(options1).size() > 0) ?
                cityOptions.get(options1).get(option2) : "";
        // For example, picking a city with an empty county list gives country "".
        country = (cityOptions.size() > 0
                && countryOptions.get(options1).size() > 0
                && countryOptions.get(options1).get(option2).size() > 0) ?
                countryOptions.get(options1).get(option2).get(options3) : "";
        refreshLocationText();
    }

    /**
     * Callback for the picker's custom layout; it leaves the inflated view unchanged.
     */
    public static void bindPickerLayout(View view) {
        //ignore
    }

    public final void showAreaPicker() {
        // Builds a new picker on each tap, with onAreaSelected as its selection handler.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, this::onAreaSelected)
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setTitleColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setContentTextSize(20)
                .setBgColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setSubmitColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, view -> bindPickerLayout(view))
                .build();
        // The three lists must line up by index, which buildAreaOptions guarantees by adding one
        // city list and one county list per province.
        pvOptions.setPicker(provinceOptions, cityOptions, countryOptions);
        pvOptions.show();
    }

    /**
     * Flattens the area tree into the three picker lists and appends them to the fields without
     * clearing them first.
     */
    public final void buildAreaOptions() {
        List<AreaBean> options1Items = areaList.getAreas();

        ArrayList<String> options1ItemsTemp = new ArrayList<>();
        ArrayList<ArrayList<String>> options2ItemsTemp = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3ItemsTemp = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {
            options1ItemsTemp.add(options1Items.get(i).getName());
            ArrayList<String> options2ItemsTemp2 = new ArrayList<>();
            ArrayList<ArrayList<String>> options2Items01Temp3 = new ArrayList<>();

            // A province with no cities gets one empty city holding one empty county, so picking
            // index 0 still resolves at every level.
            if (options1Items.get(i).getChildAreaList() == null
                    || options1Items.get(i).getChildAreaList().size() == 0) {
                options2ItemsTemp2.add("");
                ArrayList<String> options2Items01Temp2 = new ArrayList<>();
                options2Items01Temp2.add("");
                options2Items01Temp3.add(options2Items01Temp2);
            }
            // For example, province P with city C1 (counties K1 and K2) and city C2 gives ["P"],
            // [["C1","C2"]] and [[["K1","K2"],[]]].
            for (int j = 0; options1Items.get(i).getChildAreaList() != null
                    && j < options1Items.get(i).getChildAreaList().size(); j++) {  //该城市对应地区所有数据
                ArrayList<String> options2Items01Temp2 = new ArrayList<>();
                options2ItemsTemp2.add(options1Items.get(i).getChildAreaList().get(j).getName());
                // A city whose getChildAreaList() returns null gets an empty county list.
                for (int k = 0; options1Items.get(i).getChildAreaList().get(j).getChildAreaList() != null
                        && k < options1Items.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {
                    options2Items01Temp2.add(options1Items.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                }
                options2Items01Temp3.add(options2Items01Temp2);
            }
            options2ItemsTemp.add(options2ItemsTemp2);
            options3ItemsTemp.add(options2Items01Temp3);
        }
        // The lists are filled only after the whole tree has been walked.
        provinceOptions.addAll(options1ItemsTemp);
        cityOptions.addAll(options2ItemsTemp);
        countryOptions.addAll(options3ItemsTemp);
    }

    /**
     * Sends the code request; handleSendAuthCode starts the countdown on success, and a failure
     * reaches handleError.
     */
    public final void requestAuthCode(String phone) {
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        params.setPhone(phone);
        presenter.requestSendAuthCode(params);
    }
}
