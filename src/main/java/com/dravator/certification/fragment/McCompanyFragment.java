/*
 * Collects the data for an organization media certification application and hands it to the next
 * screen. initViews reads the signed-in user, attaches text watchers, and pre-fills the form from
 * a MediaDetailBean passed in the arguments; identity values already on record are shown
 * read-only. It then loads the province, city and county tree from a preferences cache, or from
 * the presenter if the cache is missing. Results from the presenter come back through the handle*
 * callbacks, and picker results come back through onActivityResult. Each watched edit or image
 * change re-runs updateSubmitButton, and the submit tap either checks the phone registration first
 * or goes straight to submitApplication, which packs ApplyMediaParams into a Bundle.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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

import app.ui.widget.LoadingDialog;
import app.user2.UserManager;
import app.util.CaptchaCountDownTimer;
import app.util.GlideImageLoader;
import app.util.PreferenceUtils;
import app.util.ResUtils;
import app.util.StringUtils2;
import app.util.ToastUtils2;

import router.RouterManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this router path; views are bound through ButterKnife from the R2 ids, and the
 * presenter arrives through setPresenter.
 */
@Route(path = "/mc/activity/McCompanyFragment")
public class McCompanyFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements TextWatcherAdapter.TextChangeListener,
        CollectMediaInfoWrapper.View {

    /**
     * Media name; onTextChanged shows a toast when its length reaches nameMaxLength, and an empty
     * value keeps the submit button disabled.
     */
    @BindView(R2.id.et_media_name)
    public EditText et_media_name;
    @BindView(R2.id.iv_media_head)
    public ImageView iv_media_head;
    /**
     * Read-only twin of et_company_name: loadMediaDetail shows it and hides the edit box when the
     * existing record already has an organization name.
     */
    @BindView(R2.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R2.id.et_company_name)
    public EditText et_company_name;
    /**
     * Read-only twin of et_credit_code, swapped in when the record has a code; submitApplication
     * then uses the record's code.
     */
    @BindView(R2.id.tv_credit_code)
    public TextView tv_credit_code;
    @BindView(R2.id.et_credit_code)
    public EditText et_credit_code;
    /**
     * Shows the chosen group names joined by "、"; tapping it opens AuthGroupActivity for a
     * groupRequestCode result.
     */
    @BindView(R2.id.tv_classify_choose)
    public TextView tv_classify_choose;
    /**
     * Organization-only block, made visible by showMediaExtentionLayout.
     */
    @BindView(R2.id.ll_company)
    public LinearLayout ll_company;
    /**
     * Preview of the organization photo; tapping it opens the photo detail screen with
     * companyPhotoPath.
     */
    @BindView(R2.id.iv_company_photo)
    public ImageView iv_company_photo;

    @BindView(R2.id.et_media_summary)
    public EditText et_media_summary;
    /**
     * Character counter for the summary, in the form "count/500".
     */
    @BindView(R2.id.tv_media_summary)
    public TextView tv_media_summary;
    @BindView(R2.id.tv_location_choose)
    public TextView tv_location_choose;//所在地

    @BindView(R2.id.et_landline_num)
    public EditText et_landline_num;//固定电话
    @BindView(R2.id.et_office_email)
    public EditText et_office_email;//单位邮箱
    /**
     * Read-only twin of et_real_name, swapped in when the record already holds a real name.
     */
    @BindView(R2.id.tv_real_name)
    public TextView tv_real_name;
    @BindView(R2.id.et_real_name)
    public EditText et_real_name; //姓名
    @BindView(R2.id.et_id_card)
    public EditText et_id_card; //身份证
    /**
     * Read-only twin of et_id_card; when shown, the ID-card format check in submitApplication is
     * skipped.
     */
    @BindView(R2.id.tv_id_card)
    public TextView tv_id_card;

    /**
     * Read-only phone for an existing record; the verification code is then sent to the record's
     * phone, not to et_phone_num.
     */
    @BindView(R2.id.tv_phone_num)
    public TextView tv_phone_num; //手机号
    @BindView(R2.id.et_phone_num)
    public EditText et_phone_num; //手机号
    @BindView(R2.id.et_phone_code)
    public EditText et_phone_code;//验证码
    /**
     * Send-code button; after a successful send, CaptchaCountDownTimer drives its text during the
     * countdown.
     */
    @BindView(R2.id.tv_obtain_phone_code)
    public TextView tvSendAuthCode;
    /**
     * Delete icon for the organization photo, shown together with iv_company_photo.
     */
    @BindView(R2.id.iv_company_delete)
    public ImageView iv_company_delete;
    /**
     * Submit button; updateSubmitButton sets its enabled state and recolors its background, which
     * must be a GradientDrawable for the cast to work.
     */
    @BindView(R2.id.tv_btn)
    public TextView tv_btn;

    /**
     * Set in initViews before loadMediaDetail, which reads it for the default avatar and phone;
     * submitApplication also takes the proposer fields from it.
     */
    public UserInfoBean userInfo;

    /**
     * Used only for the toast in onTextChanged; nothing here cuts input at this length.
     */
    public final int nameMaxLength = 50; //名称最大输入字符
    public final int summaryMaxLength = 500; //简介最大输入字符

    /**
     * Request codes let onActivityResult tell the avatar, photo and group results apart.
     */
    public final int mediaIconRequestCode = 10001;//媒体头像相册请求码
    /**
     * Starts as the user's head image or the record's logo, is replaced by the upload response,
     * and is set to "" when the upload fails; an empty value disables submit.
     */
    public String mediaIconUrl;//媒体头像

    /**
     * Holds a remote URL from the record, the local file Glide downloads it to, a compressed
     * picker path, or "" after delete; submitApplication sends it as the only file.
     */
    public String companyPhotoPath;//机构图片地址
    public final int companyPhotoRequestCode = 10002;//机构图片相册请求码
    public final int groupRequestCode = 10004;//分类
    /**
     * Created on the first successful code send and reused afterwards; onDestroy cancels it.
     */
    public CaptchaCountDownTimer authCodeTimer;

    /**
     * The picker's parallel lists: provinceList.get(i) is a province, cityList.get(i) holds its
     * cities, and countyList.get(i).get(j) holds the counties of city j.
     */
    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> countyList = new ArrayList<>();
    /**
     * Area tree from the cache or from handleGetArea; while it is null, the location picker does
     * not open.
     */
    public AreaListBean areaList;
    /**
     * Names picked in the location picker or taken from the record; submitApplication sends county
     * as the country field.
     */
    public String province, city, county;
    /**
     * Comma-joined group ids built by updateGroupsText, for example "3,7"; it stays null until
     * that method runs.
     */
    public String groupIds; //媒体分类id
    public MediaDetailBean mediaDetail;
    /**
     * Read from the arguments; only the value 1 skips the phone registration check before submit.
     */
    public int authenticateStatus; //认证状态
    public ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();

    /**
     * Service codes of the existing record, each followed by a comma, for example "A,B,"; it stays
     * "" for a new application.
     */
    public String serviceAuthority = "";//服务权限

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);

        // Must be set before loadMediaDetail, which reads userInfo without a null check.
        userInfo = UserManager.getInstance().getUserInfo();

        // Watchers are attached before loadMediaDetail fills the fields, so its setText calls pass
        // through the same listeners and update the counter and button.
        bindTextWatchers();

        loadMediaDetail();

        // A cached JSON area list under "sp_area_list" is preferred; if it parses to nothing or to
        // an empty list, it is wiped and fetched again.
        if (!TextUtils.isEmpty(PreferenceUtils.getString(activity, "sp_area_list"))) {
            // 获取本地地址列表
            areaList = new Gson().fromJson(PreferenceUtils.getString(activity, "sp_area_list"), AreaListBean.class);
            if (areaList == null || areaList.getAreas() == null || areaList.getAreas().isEmpty()) {
                // Clearing the key matters because handleGetArea only writes the cache when the
                // key is empty.
                PreferenceUtils.putString3(activity, "sp_area_list", null);
                // 获取地址列表
                presenter.getArea();
            } else {
                populateAreaData();
            }

        } else {
            // 获取地址列表
            presenter.getArea();
        }


    }

    /**
     * With no arguments nothing is pre-filled and mediaIconUrl stays null.
     */
    public final void loadMediaDetail() {
        if (getArguments() == null)
            return;
        // getInt yields 0 when the key is absent, which takes the registration-check path on
        // submit.
        authenticateStatus = getArguments().getInt("authenticate_status");
        mediaDetail = getArguments().getParcelable("authenticate_response");
        // New application: the avatar defaults to the user's head image, and the phone field to
        // the user's phone, which stays editable.
        if (mediaDetail == null) {
            mediaIconUrl = userInfo.getHeadimg();
            loadHeadImage();
            et_phone_num.setText(userInfo.getPhone());
            return;
        }
        mediaIconUrl = mediaDetail.getLogo();
        loadHeadImage();
        // Concatenates each service code plus a comma; for codes A and B the result is "A,B,".
        if (!mediaDetail.getServiceList().isEmpty()) {
            for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                MediaServiceBean bean = mediaDetail.getServiceList().get(i);
                serviceAuthority = serviceAuthority + bean.getCode() + ",";
            }
        }
        // Appends the record's groups to the current selection and refreshes groupIds and the
        // label.
        selectedGroups.addAll(mediaDetail.getGroups());
        updateGroupsText();
        // City and county are copied only when a province is present.
        if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
            province = mediaDetail.getProvince();
            city = mediaDetail.getCity();
            county = mediaDetail.getCounty();
            updateLocationText();
        }
        if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
            et_media_summary.setText(StringUtils2.formatText(mediaDetail.getDescription()));
        }
        if (!TextUtils.isEmpty(mediaDetail.getTelephone())) {
            et_landline_num.setText(mediaDetail.getTelephone());
        }
        if (!TextUtils.isEmpty(mediaDetail.getEmail())) {
            et_office_email.setText(mediaDetail.getEmail());
        }
        // The assignment runs even when identityFile1 is empty, so companyPhotoPath then holds
        // that empty value.
        if (!TextUtils.isEmpty(companyPhotoPath = mediaDetail.getIdentityFile1())) {
            GlideImageLoader.displayImage(0, activity, iv_company_photo, companyPhotoPath);
            iv_company_photo.setVisibility(View.VISIBLE);
            iv_company_delete.setVisibility(View.VISIBLE);
            // Downloads the remote photo into Glide's cache and swaps companyPhotoPath to the
            // local file path; until the callback fires, the path is still the URL. Returning
            // false leaves Glide's own handling in place.
            Glide.with(context).downloadOnly().load(companyPhotoPath).listener(new RequestListener<File>() {
                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    companyPhotoPath = resource.getPath();
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {

                    return false;
                }
            }).preload();
        }
        // Each identity value on record replaces its EditText with a read-only TextView;
        // updateSubmitButton and submitApplication then accept the record value in place of the
        // empty field.
        if (!TextUtils.isEmpty(mediaDetail.getPhone())) {
            tv_phone_num.setText(mediaDetail.getPhone());
            tv_phone_num.setVisibility(View.VISIBLE);
            et_phone_num.setVisibility(View.GONE);
        }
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
        if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
            tv_real_name.setText(mediaDetail.getRealName());
            tv_real_name.setVisibility(View.VISIBLE);
            et_real_name.setVisibility(View.GONE);
        }

        et_media_name.setText(mediaDetail.getName());
        // For an existing record the phone edit box is hidden even when the record has no phone.
        et_phone_num.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mediaDetail.getCode())) {
            tv_credit_code.setText(mediaDetail.getCode());
            tv_credit_code.setVisibility(View.VISIBLE);
            et_credit_code.setVisibility(View.GONE);
        }
    }

    /**
     * Each adapter reports back to onTextChanged together with its own view, so onTextChanged can
     * dispatch by identity. Landline and email are not watched and are only checked on submit.
     */
    public final void bindTextWatchers() {
        showMediaExtentionLayout();
        et_media_name.addTextChangedListener(new TextWatcherAdapter(et_media_name, this));
        et_company_name.addTextChangedListener(new TextWatcherAdapter(et_company_name, this));
        et_credit_code.addTextChangedListener(new TextWatcherAdapter(et_credit_code, this));
        et_media_summary.addTextChangedListener(new TextWatcherAdapter(et_media_summary, this));
        et_real_name.addTextChangedListener(new TextWatcherAdapter(et_real_name, this));
        et_phone_code.addTextChangedListener(new TextWatcherAdapter(et_phone_code, this));
        et_id_card.addTextChangedListener(new TextWatcherAdapter(et_id_card, this));
        et_phone_num.addTextChangedListener(new TextWatcherAdapter(et_phone_num, this));

    }

    //绘制机构认证信息布局
    private void showMediaExtentionLayout() {
        ll_company.setVisibility(View.VISIBLE);//机构有扩展选项
    }

    //加载头像
    public final void loadHeadImage() {
        // mediaIconUrl is a required value, so the button state is refreshed before the image
        // loads; an empty URL shows the circle placeholder.
        updateSubmitButton();
        GlideImageLoader.displayWithSize(3, activity, iv_media_head, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends handling, so no branch below runs for it.
        if (data == null) return;
        // A group result replaces the whole selection rather than merging with it.
        if (requestCode == groupRequestCode && resultCode == Activity.RESULT_OK) {
            selectedGroups.clear();
            List<MediaInfoGroupsBean> results = data.getParcelableArrayListExtra("auth_group_result");
            selectedGroups.addAll(results);
            updateGroupsText();
            return;
        }
        // Any other result is read as a picture-selector result; only the first item is used, and
        // only when its mime type equals the image type.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && !selectList.isEmpty() && (selectList.get(0).getMimeType() == (PictureMimeType.ofImage()))) {
            LocalMedia media = selectList.get(0);
            if (companyPhotoRequestCode == requestCode) {
                // The organization photo is only stored and previewed here; its path goes out
                // later in submitApplication.
                companyPhotoPath = media.getCompressPath();
                GlideImageLoader.displayWithSize(0, activity, iv_company_photo, companyPhotoPath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                iv_company_delete.setVisibility(View.VISIBLE);
                iv_company_photo.setVisibility(View.VISIBLE);
                updateSubmitButton();

            } else if (mediaIconRequestCode == requestCode) {
                // The avatar is uploaded at once; handleUploadMediaIcon or handleError closes the
                // loading dialog.
                LoadingDialog.showLoadingWithText(activity, getString(R.string.mc_pic_uploading));
                UploadMissiveParams params = new UploadMissiveParams();
                params.setFile(new File(media.getCompressPath()));
                presenter.requestUploadMediaIcon(params);
            }
        }
    }

    @OnClick({R2.id.tv_classify_choose, R2.id.tv_location_choose, R2.id.tv_company_photo, R2.id.tv_btn, R2.id.iv_company_delete, R2.id.iv_media_head, R2.id.iv_company_photo, R2.id.tv_obtain_phone_code})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_classify_choose) {//分类
            // Sends the current selection so the group screen can show it; the reply arrives in
            // onActivityResult under groupRequestCode.
            RouterManager.getInstance().build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", selectedGroups)
                    .navigation(activity, groupRequestCode);
        } else if (id == R.id.tv_location_choose) {//所在地
            if (areaList == null)
                return;
            showLocationPicker();
        } else if (id == R.id.tv_company_photo) {
            presenter.openPictureSelector(activity, companyPhotoRequestCode);
        } else if (id == R.id.tv_btn) {//验证
            // Unless the status is 1, the phone is checked first and handleCheckRegister decides
            // whether to call submitApplication.
            if (authenticateStatus != 1) {
                MediaCheckRegisterParams params = new MediaCheckRegisterParams();
                params.setPhone(StringUtils2.getText(et_phone_num));
                presenter.checkHasRegister(params);
            } else {
                submitApplication();
            }

        } else if (id == R.id.iv_company_delete) {//删除机构图片
            // Resets the path and hides both views; updateSubmitButton is not called here.
            companyPhotoPath = "";
            iv_company_delete.setVisibility(View.GONE);
            iv_company_photo.setVisibility(View.GONE);
        } else if (id == R.id.tv_obtain_phone_code) {//获取验证码
            // New application: the typed phone must pass isPhoneNumber. Existing record: the code
            // goes to the stored phone without a check.
            if (mediaDetail == null) {
                if (StringUtils2.isPhoneNumber(StringUtils2.getText(et_phone_num))) {
                    requestAuthCode(StringUtils2.getText(et_phone_num));
                } else {
                    ToastUtils2.showRes(R.string.string_input_right_phone);
                }
            } else {
                requestAuthCode(mediaDetail.getPhone());
            }
        } else if (id == R.id.iv_media_head) {//媒体头像
            presenter.openPictureSelector(activity, mediaIconRequestCode);
        } else if (id == R.id.iv_company_photo) {//机构图片
            // Opens the photo detail screen with whatever companyPhotoPath holds, which may be a
            // URL or a local file.
            RouterManager.getInstance().build("/news/photoDetail")
                    .withString("picString", companyPhotoPath)
                    .withInt("photo_index", 0)
                    .navigation();

        }
    }

    /**
     * The reply goes to handleSendAuthCode, which starts the countdown, or to handleError.
     */
    public final void requestAuthCode(String phone) {
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        params.setPhone(phone);

        presenter.requestSendAuthCode(params);
    }

    @Override
    public void onTextChanged(CharSequence text, View targetView) {
        // Dispatches on which EditText changed; each branch except the summary refreshes the
        // submit button.
        if (et_media_name == targetView) {
            // The toast fires only when the length equals exactly 50: typing the 50th character
            // shows it, while 49 or 51 do not.
            if (text.length() == nameMaxLength) {
                ToastUtils2.show(getString(R.string.mc_media_name_limit_prompt, nameMaxLength));
            }
            updateSubmitButton();
        } else if (et_media_summary == targetView) {
            // For a 120-character summary the label reads "120/500"; the summary does not affect
            // the button.
            tv_media_summary.setText(text.length() + "/" + summaryMaxLength);
        } else if (et_company_name == targetView) {
            if (text.length() == nameMaxLength) {
                ToastUtils2.show(getString(R.string.mc_company_name_limit_prompt, nameMaxLength));
            }
            updateSubmitButton();

        } else if (et_credit_code == targetView) {
            updateSubmitButton();
        } else if (et_real_name == targetView) {

            updateSubmitButton();
        } else if (et_phone_num == targetView) {

            updateSubmitButton();
        } else if (et_id_card == targetView) {

            updateSubmitButton();
        } else if (et_phone_code == targetView) {

            updateSubmitButton();
        }
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse bean) {
        // Statuses "2" and "3" go on to submit, "0" and "1" show a toast, and any other value does
        // nothing.
        if (TextUtils.equals(bean.getPhoneStatus(), "3") ||
                TextUtils.equals(bean.getPhoneStatus(), "2")) {
            submitApplication();
        } else if (TextUtils.equals(bean.getPhoneStatus(), "0")) {  //审核中
            ToastUtils2.show(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(bean.getPhoneStatus(), "1")) { //已申请
            ToastUtils2.show(getString(R.string.mc_phone_has_registe));
        }
    }


    @Override
    public void handleGetArea(AreaListBean areaListBean) {
        // The response is always used, but it is written to the cache only when no cached copy
        // exists.
        this.areaList = areaListBean;
        if (TextUtils.isEmpty(PreferenceUtils.getString(activity, "sp_area_list"))) {
            PreferenceUtils.putString3(activity, "sp_area_list", new Gson().toJson(areaListBean));
        }
        populateAreaData();
    }

    @Override
    public void handleSendAuthCode(CommonResponse bean) {
        // 60000 ms in 1000 ms steps gives a 60-tick countdown on tvSendAuthCode.
        if (authCodeTimer == null) {
            authCodeTimer = new CaptchaCountDownTimer(activity, tvSendAuthCode, 60000, 1000, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        authCodeTimer.start();
        ToastUtils2.show(bean._response);
    }

    @Override
    public void handleUploadMediaIcon(String bean) {
        // The upload reply string becomes the avatar URL, and loadHeadImage re-evaluates the
        // submit button.
        mediaIconUrl = bean;
        loadHeadImage();
        LoadingDialog.dismissLoading();

    }

    public final void submitApplication() {
        ApplyMediaParams params = new ApplyMediaParams();
        // Existing record: values on record win over the EditTexts, and the ID card is
        // format-checked only when the record has none.
        if (mediaDetail != null) {
            params.setMediaId(mediaDetail.getId());
            params.setServiceAuthority(serviceAuthority);
            params.setMediaPhone(mediaDetail.getPhone());
            if (TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                if (!StringUtils2.isIdCard(et_id_card.getText())) {
                    // The toast message is formatted with the number 18.
                    ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                    return;
                }
                params.setIdcard(StringUtils2.getText(et_id_card));
            } else
                params.setIdcard(mediaDetail.getIdNumber());
            params.setOrganizationName(TextUtils.isEmpty(mediaDetail.getOrgName()) ? StringUtils2.getText(et_company_name) : mediaDetail.getOrgName());

            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? StringUtils2.getText(et_real_name) : mediaDetail.getRealName());
            params.setMediaCode(TextUtils.isEmpty(mediaDetail.getCode()) ? StringUtils2.getText(et_credit_code) : mediaDetail.getCode());
            List<String> fileStringList = new ArrayList<>();
            // The file list always holds exactly one entry, companyPhotoPath, even when it is "".
            fileStringList.add(companyPhotoPath);
            params.setFiles(fileStringList);
        } else {
            // New application: the ID card must pass isIdCard, and all identity fields come from
            // the EditTexts.
            if (!StringUtils2.isIdCard(et_id_card.getText())) {
                ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                return;
            }
            List<String> fileStringList = new ArrayList<>();
            fileStringList.add(companyPhotoPath);
            params.setFiles(fileStringList);
            params.setOrganizationName(StringUtils2.getText(et_company_name));
            params.setMediaCode(StringUtils2.getText(et_credit_code));
            params.setRealName(StringUtils2.getText(et_real_name));
            params.setIdcard(StringUtils2.getText(et_id_card));
            params.setMediaPhone(StringUtils2.getText(et_phone_num));
        }
        // Operator phone and organization code copy values set in the branches above, so these
        // lines must come after them.
        params.setOperatorPhone(params.getMediaPhone());
        params.setOrganizationCode(params.getMediaCode());
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(StringUtils2.getText(et_media_name));
        params.setInputCode(StringUtils2.getText(et_phone_code));
        // Falls back to the username when the user's real name is empty.
        params.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        params.setProposerPhone(userInfo.getPhone());
        params.setProposerId(userInfo.getId());
        //选填参数校验
        if (!TextUtils.isEmpty(StringUtils2.getText(et_landline_num)) && !StringUtils2.isLandline("1", StringUtils2.getText(et_landline_num))) {
            ToastUtils2.show(getString(R.string.mc_input_right_call));
            return;
        }
        if (!TextUtils.isEmpty(StringUtils2.getText(et_office_email)) && !StringUtils2.isEmail(StringUtils2.getText(et_office_email))) {
            ToastUtils2.show(getString(R.string.check_email_prompt));
            return;
        }
        params.setOrganizationPhone(StringUtils2.getText(et_landline_num));
        params.setOrganizationEmail(StringUtils2.getText(et_office_email));
        params.setIntroduction(StringUtils2.getText(et_media_summary));
        // groupIds, province, city and county stay null when they were never chosen.
        params.setGroupId(groupIds);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);
        params.setMediaType(1);

        // Nothing is sent to the server here; the params go to AuthPermissionListActivity in a
        // Bundle.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        AppNavigator.navigate("/mc/activity/AuthPermissionListActivity", bundle);

    }

    /**
     * For groups (3, "A") and (7, "B") it builds "3,7" and "A、B", dropping the trailing separator
     * with substring; an empty selection gives "" for both.
     */
    public final void updateGroupsText() {
        StringBuilder groupBuilder = new StringBuilder();
        StringBuilder descBuilder = new StringBuilder();
        if (!selectedGroups.isEmpty()) {
            for (int i = 0; i < selectedGroups.size(); i++) {
                MediaInfoGroupsBean group = selectedGroups.get(i);
                groupBuilder.append(group.getId())
                        .append(",");

                descBuilder.append(group.getName())
                        .append("、");
            }
            groupIds = groupBuilder.substring(0, groupBuilder.length() - 1);
            tv_classify_choose.setText(descBuilder.substring(0, descBuilder.length() - 1));
        } else {
            groupIds = "";
            tv_classify_choose.setText("");
        }
    }

    public final void updateSubmitButton() {
        if (mediaDetail != null) {
            // Existing record: each identity value may come from the EditText or from the record,
            // and the code length must be 4 to 6, so "12345" passes and "123" fails.
            if (TextUtils.isEmpty(mediaIconUrl) ||
                    (TextUtils.isEmpty(et_real_name.getText()) && TextUtils.isEmpty(mediaDetail.getRealName()))
                    ||
                    (TextUtils.isEmpty(et_company_name.getText()) && TextUtils.isEmpty(mediaDetail.getOrgName()))
                    ||
                    (TextUtils.isEmpty(et_id_card.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber()))
                    ||
                    (TextUtils.isEmpty(et_credit_code.getText()) && TextUtils.isEmpty(mediaDetail.getCode()))
                    || StringUtils2.getText(et_phone_code).length() > 6
                    || StringUtils2.getText(et_phone_code).length() < 4
                    || TextUtils.isEmpty(companyPhotoPath)
                    || TextUtils.isEmpty(et_media_name.getText())) {
                // Disabled state uses the fixed unselected color; the enabled state uses the
                // theme's login-button color.
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));

            }
        } else {
            // New application: every listed field must be non-empty, and the typed phone must pass
            // isPhoneNumber.
            if (TextUtils.isEmpty(mediaIconUrl) ||
                    TextUtils.isEmpty(et_media_name.getText())
                    ||
                    TextUtils.isEmpty(et_company_name.getText())
                    ||
                    TextUtils.isEmpty(et_credit_code.getText())
                    ||
                    TextUtils.isEmpty(et_phone_code.getText())
                    || TextUtils.isEmpty(companyPhotoPath)
                    || TextUtils.isEmpty(et_id_card.getText())
                    || !StringUtils2.isPhoneNumber(et_phone_num.getText())
            ) {
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The cast fails if any other Presenter implementation is passed in.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    /**
     * 地址选择器
     */
    public final void showLocationPicker() {
        // Builds a new three-level picker on each tap; the selected indices go to onAddressPicked.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity,
                (options1, options2, options3, v) -> {
                    // 省市区三级联动地址选择
                    onAddressPicked(options1, options2, options3, v);

                }).setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setContentTextSize(20)
                .setBgColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setSubmitColor(getResources().getColor(R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, McCompanyFragment::onPickerLayoutClick)
                .build();
        // The three lists must stay index-aligned, which populateAreaData ensures with
        // placeholders.
        optionsPickerView.setPicker(provinceList, cityList, countyList);
        optionsPickerView.show();
    }

    private void onAddressPicked(int options1, int options2, int options3, View v) {
        // Empty lists or sub-lists give "" in place of a name.
        province = provinceList.size() > 0
                ? provinceList.get(options1) : "";
        city = (cityList.size() > 0
                && cityList.get(options1).size() > 0
                ? cityList.get(options1).get(options2) : "");
        county = cityList.size() > 0
                && countyList.get(options1).size() > 0
                && countyList.get(options1).get(options2).size() > 0
                ? countyList.get(options1).get(options2).get(options3) : "";
        updateLocationText();
    }

    public final void updateLocationText() {
        // Joins the names with two tabs between each, for example "A\t\tB\t\tC".
        tv_location_choose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    public static void onPickerLayoutClick(View v) {
        // 自定义布局无需额外处理
    }

    /**
     * Flattens the AreaBean tree into three parallel lists. A province with no children gets a ""
     * city and one county list holding "", so indices stay aligned. Province P with cities C1
     * (counties X, Y) and C2 (none) gives [P], [[C1, C2]] and [[[X, Y], []]].
     */
    public final void populateAreaData() {

        List<AreaBean> areaBeanList = areaList.getAreas();
        ArrayList<String> provincetemp = new ArrayList<>();
        ArrayList<ArrayList<String>> citytemp = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> countytemp = new ArrayList<>();
        for (int i = 0; i < areaBeanList.size(); i++) {   // 省级
            provincetemp.add(areaBeanList.get(i).getName());
            //市级
            ArrayList<String> citytempList = new ArrayList<>();
            //区级
            ArrayList<ArrayList<String>> countytempList = new ArrayList<>();
            if (areaBeanList.get(i).getChildAreaList() == null || areaBeanList.get(i).getChildAreaList().size() == 0) {
                citytempList.add("");
                ArrayList<String> countytempList2 = new ArrayList<>();
                countytempList2.add("");
                countytempList.add(countytempList2);
            }
            // This loop reads getChildAreaList() again and skips a null child list.
            for (int j = 0; areaBeanList.get(i).getChildAreaList() != null && j < areaBeanList.get(i).getChildAreaList().size(); j++) {  //市
                ArrayList<String> countytempList3 = new ArrayList<>();
                citytempList.add(areaBeanList.get(i).getChildAreaList().get(j).getName());
                for (int k = 0; areaBeanList.get(i).getChildAreaList().get(j).getChildAreaList() != null && k < areaBeanList.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) { //县
                    countytempList3.add(areaBeanList.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                }
                countytempList.add(countytempList3);
            }
            citytemp.add(citytempList);
            countytemp.add(countytempList);
        }
        // Appends to the shared lists the picker reads from.
        provinceList.addAll(provincetemp);
        cityList.addAll(citytemp);
        countyList.addAll(countytemp);

    }

    @Override
    public void handleError(boolean isMedia, String className, int errorCode, String message) {
        // Routes failures by the class name of the failing logic; a failed avatar upload closes
        // the dialog, clears mediaIconUrl and refreshes the button.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), className)) {
            LoadingDialog.dismissLoading();
            ToastUtils2.show(message);
            mediaIconUrl = "";
            loadHeadImage();
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), className)
                || TextUtils.equals(MediaCheckRegisterLogic.class.getName(), className)) {
            ToastUtils2.show(message);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), className)) {
            ToastUtils2.show(message);
            if (authCodeTimer != null)
                authCodeTimer.onFinish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so it stops updating tvSendAuthCode after the fragment is
        // destroyed.
        super.onDestroy();
        if (authCodeTimer != null)
            authCodeTimer.cancel();
    }
}
