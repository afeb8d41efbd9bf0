/*
 * Drives a form for applying for, or editing, a personal media certification: avatar, media name,
 * summary, column groups, region, real name, ID number, both ID photos and an SMS code. When the
 * arguments carry a MediaDetailBean, the form is prefilled from it and mediaId marks the
 * submission as an edit; otherwise the current user's phone and head image are the defaults. Text
 * watchers, picker results and presenter callbacks all end in updateSubmitButtonState, which
 * enables the submit button only when the required fields are present. submitApply copies the
 * fields into ApplyMediaParams and hands them to the permission-list route. Which fields are
 * required and where they come from depends on whether mediaDetail is null or its createWay is 1.
 */
package com.dravator.certification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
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
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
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
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import app.ui.widget.LoadingDialog;
import app.user2.UserManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import widget.TextWatcherAdapter;

import app.util.CaptchaCountDownTimer;
import app.util.GlideImageLoader;
import app.util.ResUtils;
import app.util.PreferenceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils2;

import router.RouterManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Routed fragment that acts as the presenter's view, and as the listener for every text watcher it
 * registers.
 */
@Route(path = "/mc/activity/McPersonalFragment")
public class McPersonalFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements CollectMediaInfoWrapper.View, TextWatcherAdapter.TextChangeListener {


    @BindView(R2.id.ll_personal)
    public LinearLayout ll_personal;
    @BindView(R2.id.tv_media_summary)
    public TextView tv_media_summary;


    @BindView(R2.id.iv_media_head)
    public ImageView iv_media_head;
    @BindView(R2.id.et_media_name)
    public EditText et_media_name;
    @BindView(R2.id.et_phone_num)
    public EditText et_phone_num;
    @BindView(R2.id.tv_obtain_phone_code)
    public TextView tv_obtain_phone_code;
    @BindView(R2.id.et_phone_code)
    public EditText et_phone_code;
    @BindView(R2.id.et_media_summary)
    public EditText et_media_summary;

    @BindView(R2.id.tv_classify_choose)
    public TextView tv_classify_choose;
    @BindView(R2.id.tv_location_choose)
    public TextView tv_location_choose;

    @BindView(R2.id.et_real_name_p)
    public EditText et_real_name_p;
    @BindView(R2.id.tv_phone_num_p)
    public TextView tv_phone_num_p;
    @BindView(R2.id.et_id_card_p)
    public EditText et_id_card_p;
    @BindView(R2.id.tv_real_name_p)
    public TextView tv_real_name_p;
    @BindView(R2.id.tv_id_card_content_p)
    public TextView tv_id_card_content_p;

    @BindView(R2.id.iv_positive)
    public ImageView iv_positive;

    @BindView(R2.id.iv_reverse)
    public ImageView iv_reverse;
    @BindView(R2.id.tv_id_positive)
    public TextView tv_id_positive;
    @BindView(R2.id.tv_id_reverse)
    public TextView tv_id_reverse;
    @BindView(R2.id.iv_positive_delete)
    public ImageView iv_positive_delete;
    @BindView(R2.id.iv_reverse_delete)
    public ImageView iv_reverse_delete;

    @BindView(R2.id.tv_btn)
    public TextView tv_btn;

    /**
     * Used only to show a toast when the name reaches exactly this length; the input cap itself is
     * not set in this class.
     */
    public final int maxNameLength = 50;
    /**
     * Only the denominator of the summary counter text; the summary never affects the submit
     * button.
     */
    public final int maxSummaryLength = 500;

    public UserInfoBean user;
    /**
     * Request codes 10001 to 10004 tell onActivityResult whether a result is the avatar, the front
     * photo, the back photo or the group selection.
     */
    public final int requestIconCode = 10001;
    /**
     * Seeded from the user's head image or the media logo, then replaced after an upload; an empty
     * value keeps submit disabled.
     */
    public String mediaIconUrl;//上传头像成功返回的地址

    /**
     * Holds a local file path from the picker, or a remote address from mediaDetail until Glide's
     * download swaps in the cached file path; an empty string means no front photo.
     */
    public String positivePicPath;
    public final int requestPositiveCode = 10002;
    public String reversePicPath;
    public final int requestReverseCode = 10003;

    public final int requestGroupCode = 10004;
    /**
     * Comma-joined ids of the selected groups, rebuilt by refreshGroupsText.
     */
    public String groupIds;
    /**
     * Filled only by fillMediaDetail, as each service code followed by a comma, and sent only in
     * the edit branch of submitApply.
     */
    public String serviceCodes = "";

    public String province;
    public String city;
    public String county;
    public String mediaId = "";//判断修改还是申请

    /**
     * Null for a new application; when present, its createWay chooses which validation and data
     * sources submitApply and updateSubmitButtonState use.
     */
    public MediaDetailBean mediaDetail;
    public AreaListBean areaList;

    public CaptchaCountDownTimer phoneCodeTimer;//验证码
    /**
     * Three parallel picker levels: cities.get(p) lists the cities of province p, and
     * counties.get(p).get(c) lists the counties of that city, so an index into one level must stay
     * valid in the next.
     */
    public ArrayList<String> provinces = new ArrayList<>();
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> counties = new ArrayList<>();

    public ArrayList<MediaInfoGroupsBean> groups = new ArrayList<>();

    /**
     * Returns false for every back press; this fragment adds no back handling of its own.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initViews() {
        // Runs first so any injected route fields are set before the form reads state.
        RouterManager.getInstance().inject(this);
        // The user is read once here and reused later for phones, proposer data and defaults.
        user = UserManager.getInstance().getUserInfo();
        // Each watcher passes its own EditText back, so onTextChanged can branch on which field
        // changed.
        et_media_name.addTextChangedListener(new TextWatcherAdapter(et_media_name, this));
        et_phone_code.addTextChangedListener(new TextWatcherAdapter(et_phone_code, this));
        et_media_summary.addTextChangedListener(new TextWatcherAdapter(et_media_summary, this));
        et_real_name_p.addTextChangedListener(new TextWatcherAdapter(et_real_name_p, this));
        et_id_card_p.addTextChangedListener(new TextWatcherAdapter(et_id_card_p, this));

        // The personal layout shows the phone as fixed text, so the SMS code is always sent to a
        // phone taken from mediaDetail or the user, never a typed one.
        ll_personal.setVisibility(View.VISIBLE);
        et_phone_num.setVisibility(View.GONE);
        tv_phone_num_p.setVisibility(View.VISIBLE);

        // A parcel under "authenticate_response" switches the form into edit mode.
        if (getArguments() != null && getArguments().getParcelable("authenticate_response") != null) {
            mediaDetail = getArguments().getParcelable("authenticate_response");
            if (mediaDetail == null) return;

            fillMediaDetail();
        } else {
            // For a new application, the user's head image counts as the avatar, so it can satisfy
            // the avatar check without an upload.
            mediaIconUrl = user.getHeadimg();
            tv_phone_num_p.setText(user.getPhone());
        }
        // Also recomputes the button state, after any prefill above.
        loadMediaHead();
        //设置省市区
        if (!TextUtils.isEmpty(PreferenceUtils.getString(activity, "sp_area_list"))) {
            if (areaList != null && areaList.getAreas() != null && !areaList.getAreas().isEmpty()) {
                fillAreaData();
            } else {
                PreferenceUtils.putString3(activity, "sp_area_list", null);
                presenter.getArea();
            }
        } else {
            presenter.getArea();
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result flow: a group result replaces the groups list; every other result is read as a
        // picture-selector result and routed by request code.
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as a cancelled picker, leaves all state unchanged.
        if (data == null) return;
        if (requestCode == requestGroupCode && resultCode == Activity.RESULT_OK) {
            groups.clear();
            // The list comes from AuthGroupActivity under the same key used to send the current
            // selection.
            groups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshGroupsText();
        } else {
            final List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and only if it is an image.
            if (resultCode == Activity.RESULT_OK && result != null && !result.isEmpty() && result.get(0).getMimeType() == PictureMimeType.ofImage()) {
                LocalMedia media = result.get(0);
                if (requestIconCode == requestCode) {
                    // The avatar is uploaded at once from its compressed file; mediaIconUrl
                    // changes only when handleUploadMediaIcon arrives, and the dialog is closed
                    // there or in handleError.
                    LoadingDialog.show(activity, getString(R.string.mc_pic_uploading));
                    final UploadMissiveParams missiveParams = new UploadMissiveParams();
                    missiveParams.setFile(new File(media.getCompressPath()));
                    presenter.requestUploadMediaIcon(missiveParams);
                } else if (requestPositiveCode == requestCode) {
                    positivePicPath = media.getPath();
                    // A content URI is turned into a file path, so submitApply sends a path rather
                    // than a URI.
                    if (PictureMimeType.isContent(positivePicPath))
                        positivePicPath = PictureFileUtils.getPath(activity, Uri.parse(positivePicPath));
                    iv_positive_delete.setVisibility(View.VISIBLE);
                    iv_positive.setVisibility(View.VISIBLE);
                    tv_id_positive.setVisibility(View.GONE);
                    GlideImageLoader.displayImage(0, activity, iv_positive, positivePicPath);
                    // The photo is shown first, then the button is recomputed, because both photo
                    // paths are required.
                    updateSubmitButtonState();
                } else if (requestReverseCode == requestCode) {
                    reversePicPath = media.getPath();
                    if (PictureMimeType.isContent(reversePicPath))
                        reversePicPath = PictureFileUtils.getPath(activity, Uri.parse(reversePicPath));
                    iv_reverse_delete.setVisibility(View.VISIBLE);
                    iv_reverse.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayImage(0, activity, iv_reverse, reversePicPath);
                    tv_id_reverse.setVisibility(View.GONE);
                    updateSubmitButtonState();
                }
            }
        }
    }

    @OnClick({R2.id.tv_classify_choose, R2.id.tv_location_choose, R2.id.tv_id_positive, R2.id.tv_id_reverse, R2.id.iv_reverse_delete,
            R2.id.iv_positive_delete, R2.id.iv_media_head, R2.id.iv_positive, R2.id.iv_reverse, R2.id.tv_obtain_phone_code, R2.id.tv_btn})


    public void onClick(View view) {
        if (view.getId() == R.id.tv_classify_choose) {
            // Passes the current selection so the group screen starts from it; the result returns
            // under requestGroupCode.
            RouterManager.getInstance().build("/mc/activity/AuthGroupActivity").withParcelableArrayList("auth_group_result", groups).navigation(activity, requestGroupCode);
        } else if (view.getId() == R.id.tv_location_choose) {
            // Until handleGetArea has run, areaList is null and the tap does nothing.
            if (areaList == null) return;
            showAreaPicker();
        } else if (view.getId() == R.id.tv_id_positive) {
            presenter.openPictureSelector(activity, requestPositiveCode);
        } else if (view.getId() == R.id.tv_id_reverse) {
            presenter.openPictureSelector(activity, requestReverseCode);
        } else if (view.getId() == R.id.iv_reverse_delete) {
            // Clearing the path restores the upload prompt and disables submit, because an empty
            // path fails the photo check.
            reversePicPath = "";
            iv_reverse_delete.setVisibility(View.GONE);
            iv_reverse.setVisibility(View.GONE);
            tv_id_reverse.setVisibility(View.VISIBLE);
            updateSubmitButtonState();
        } else if (view.getId() == R.id.iv_positive_delete) {
            positivePicPath = "";
            iv_positive_delete.setVisibility(View.GONE);
            iv_positive.setVisibility(View.GONE);
            tv_id_positive.setVisibility(View.VISIBLE);
            updateSubmitButtonState();
        } else if (view.getId() == R.id.tv_btn) {
            submitApply();
        } else if (view.getId() == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, requestIconCode);
        } else if (view.getId() == R.id.iv_positive) {
            // Opens a full-screen preview of whatever path is held, local or remote.
            RouterManager.getInstance().build("/news/photoDetail").withString("picString", positivePicPath).withInt("photo_index", 0).navigation();
        } else if (view.getId() == R.id.iv_reverse) {
            RouterManager.getInstance().build("/news/photoDetail").withString("picString", reversePicPath).withInt("photo_index", 0).navigation();
        } else if (view.getId() == R.id.tv_obtain_phone_code) {
            // The phone from mediaDetail is preferred; the user's phone is the fallback when it is
            // empty. This matches the number shown in tv_phone_num_p.
            final MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
            String phone = "";
            if (mediaDetail != null) {
                phone = mediaDetail.getPhone();
            }
            if (TextUtils.isEmpty(phone)) {
                if (user != null) {
                    phone = user.getPhone();
                }
            }


            params.setPhone(phone);
            // On success, handleSendAuthCode starts the resend countdown; on failure, handleError
            // resets it.
            presenter.requestSendAuthCode(params);
        }
    }

    @Override
    public void onTextChanged(CharSequence cs, View view) {
        if (et_media_name == view) {
            if (cs.length() == maxNameLength) {
                ToastUtils2.show(getString(R.string.mc_media_name_limit_prompt, maxNameLength));
            }
            updateSubmitButtonState();
        } else if (et_media_summary == view) {
            tv_media_summary.setText(cs.length() + "/" + maxSummaryLength);
        } else if (et_real_name_p == view) {
            updateSubmitButtonState();
        } else if (et_id_card_p == view) {
            updateSubmitButtonState();
        } else if (et_phone_code == view) {
            updateSubmitButtonState();
        }
    }

    /**
     * 提交申请
     */
    public final void submitApply() {
        final ApplyMediaParams params = new ApplyMediaParams();

        // An empty mediaId leaves the id unset, so the request counts as a new application.
        if (!TextUtils.isEmpty(mediaId)) {
            params.setMediaId(mediaId);
        }
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(StringUtils2.getText(et_media_name));
        params.setIntroduction(StringUtils2.getText(et_media_summary));
        params.setGroupId(groupIds);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);

        params.setInputCode(StringUtils2.getText(et_phone_code));


        // Type 2 is set for every submission from this form.
        params.setMediaType(2);

        // New applications and createWay 1 take their name and ID number only from the edit
        // fields, and the ID number must pass isIdCard.
        if (mediaDetail == null || mediaDetail.getCreateWay() == 1) {
            // A failed check shows a toast and returns before navigating.
            if (!StringUtils2.isIdCard(et_id_card_p.getText())) {
                ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                return;
            }
            params.setRealName(StringUtils2.getText(et_real_name_p));
            params.setIdcard(StringUtils2.getText(et_id_card_p));

            // The front photo is added before the back photo, so their order in the list is fixed.
            List<String> files = params.getFiles();
            if (!TextUtils.isEmpty(positivePicPath))
                files.add(positivePicPath);
            if (!TextUtils.isEmpty(reversePicPath))
                files.add(reversePicPath);
            if (files.size() > 0)
                params.setFiles(files);

            // Without mediaDetail, both phones come from the user; otherwise they come from the
            // stored media phone.
            if (mediaDetail == null) {
                params.setMediaPhone(user.getPhone());
                params.setOperatorPhone(user.getPhone());
            } else {
                params.setMediaPhone(mediaDetail.getPhone());
                params.setOperatorPhone(mediaDetail.getPhone());
            }

        } else {
            // Other createWay values reuse stored real name and ID number when present; only if
            // they are empty are the edit fields read.
            List<String> files = params.getFiles();
            if (!TextUtils.isEmpty(positivePicPath))
                files.add(positivePicPath);
            if (!TextUtils.isEmpty(reversePicPath))
                files.add(reversePicPath);
            if (files.size() > 0)
                params.setFiles(files);


            params.setInputCode(StringUtils2.getText(et_phone_code));
            // Only this branch sends the service codes gathered in fillMediaDetail.
            params.setServiceAuthority(serviceCodes);
            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? StringUtils2.getText(et_real_name_p) : mediaDetail.getRealName());
            params.setIdcard(TextUtils.isEmpty(mediaDetail.getIdNumber()) ? StringUtils2.getText(et_id_card_p) : mediaDetail.getIdNumber());
            params.setMediaPhone(user.getPhone());
            params.setOperatorPhone(user.getPhone());
        }
        // Falls back to the username when the user has no real name.
        params.setProposerName(TextUtils.isEmpty(user.getRealname()) ? user.getUsername() : user.getRealname());
        params.setProposerPhone(user.getPhone());
        params.setProposerId(user.getId());
        final Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        AppNavigator.navigate("/mc/activity/AuthPermissionListActivity", bundle);

    }

    /**
     * 修改提交按钮状态
     */
    public final void updateSubmitButtonState() {

        if (mediaDetail == null || mediaDetail.getCreateWay() == 1) {
            // For new or createWay 1 applications, the name and ID fields must both be typed.
            if (TextUtils.isEmpty(mediaIconUrl) //媒体头像
                    || StringUtils2.getText(et_real_name_p).length() == 0//真实姓名
                    || TextUtils.isEmpty(et_id_card_p.getText()) //身份证号
                    || StringUtils2.getText(et_phone_code).length() > 6 //短信验证码
                    || StringUtils2.getText(et_phone_code).length() < 4 //短信验证码
                    || TextUtils.isEmpty(positivePicPath) //正面照
                    || TextUtils.isEmpty(reversePicPath) //反面照
                    || TextUtils.isEmpty(StringUtils2.getText(et_media_name)) //媒体名称
            ) {
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                // The enabled colour comes from the app theme at runtime; the disabled colour is a
                // fixed resource.
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        } else {
            // Here a stored real name or ID number can stand in for an empty field, matching how
            // submitApply picks those values.
            if (TextUtils.isEmpty(mediaIconUrl) //媒体头像
                    || (TextUtils.isEmpty(et_real_name_p.getText()) && TextUtils.isEmpty(mediaDetail.getRealName())) //真实姓名
                    || (TextUtils.isEmpty(et_id_card_p.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber())) //身份证号
                    || StringUtils2.getText(et_phone_code).length() > 6 //短信验证码
                    || StringUtils2.getText(et_phone_code).length() < 4 //短信验证码
                    || TextUtils.isEmpty(positivePicPath) //正面照
                    || TextUtils.isEmpty(reversePicPath) //反面照
                    || TextUtils.isEmpty(StringUtils2.getText(et_media_name)) //媒体名称
            ) {
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        }

    }

    /**
     * 刷新授权地区选择
     */
    public final void refreshLocationText() {
        // Joins the province, city and county with two tabs between each, for example
        // "P\t\tC\t\tD".
        tv_location_choose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    /**
     * 刷新已选栏目
     */
    public final void refreshGroupsText() {
        // Example: groups with ids 3 and 7 named X and Y give groupIds "3,7" and the text "X、Y";
        // the substring drops the trailing separator. An empty list clears both.
        if (!groups.isEmpty()) {
            final StringBuilder builderId = new StringBuilder();
            final StringBuilder builderName = new StringBuilder();
            for (int i = 0; i < groups.size(); i++) {
                MediaInfoGroupsBean groupsBean = groups.get(i);
                builderId.append(groupsBean.getId()).append(",");
                builderName.append(groupsBean.getName()).append("、");
            }
            groupIds = builderId.substring(0, builderId.length() - 1);
            tv_classify_choose.setText(builderName.substring(0, builderName.length() - 1));
        } else {
            groupIds = "";
            tv_classify_choose.setText("");

        }


    }

    /**
     * 显示地区选择器
     */
    public final void showAreaPicker() {
        // The selection callback goes to onAreaSelected with one index for each of the three
        // levels.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> onAreaSelected(options1, options2, options3, v))
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setTitleColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setContentTextSize(20)
                .setBgColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setTextColorCenter(getResources().getColor(R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, McPersonalFragment::onPickerLayout)
                .build();
        // Passing all three levels makes the wheels linked: moving the province wheel changes the
        // city and county choices.
        pvOptions.setPicker(provinces, cities, counties);
        pvOptions.show();
    }

    /**
     * The custom picker layout gets no extra setup.
     */
    public static void onPickerLayout(View pickers) {

    }

    /**
     * 已选地区
     *
     * @param options1 省
     * @param options2 市
     * @param options3 区
     */
    private void onAreaSelected(int options1, int options2, int options3, View view) {
        // Empty lists yield empty strings instead of indexing into them.
        province = provinces.size() > 0 ? provinces.get(options1) : "";
        city = cities.size() > 0 && cities.get(options1).size() > 0
                ? cities.get(options1).get(options2) : "";
        // Provinces without data were padded with a "" city and a "" county, so selecting them
        // yields empty strings.
        county = cities.size() > 0 //如果是无地址数据的省份
                && counties.get(options1).size() > 0 && counties.get(options1).get(options2).size() > 0
                ? counties.get(options1).get(options2).get(options3) : "";
        refreshLocationText();
    }

    /**
     * 解析并加载地区选择数据
     */
    public final void fillAreaData() {
        List<AreaBean> areas = areaList.getAreas();
        List<String> options1Items = new ArrayList<>();
        List<ArrayList<String>> options2Items = new ArrayList<>();
        List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        //添加省信息
        for (int i = 0; i < areas.size(); i++) {
            options1Items.add(areas.get(i).getName());
            ArrayList<String> options2Item = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Item = new ArrayList<>();

            //如果是无地址数据的直辖市或特别行政区
            if (areas.get(i).getChildAreaList() == null ||
                    areas.get(i).getChildAreaList().size() == 0) {
                options2Item.add("");
                ArrayList<String> option = new ArrayList<>();
                option.add("");
                options3Item.add(option);
            }
            //添加城市信息
            for (int c = 0; areas.get(i).getChildAreaList() != null && c < areas.get(i).getChildAreaList().size(); c++) {
                ArrayList<String> option2 = new ArrayList<>();
                options2Item.add(areas.get(i).getChildAreaList().get(c).getName());

                //添加地区信息
                for (int k = 0; areas.get(i).getChildAreaList().get(c).getChildAreaList() != null && k < areas.get(i).getChildAreaList().get(c).getChildAreaList().size(); k++) {
                    option2.add(areas.get(i).getChildAreaList().get(c).getChildAreaList().get(k).getName());
                }
                options3Item.add(option2);
            }
            options2Items.add(options2Item);
            options3Items.add(options3Item);
        }
        provinces.addAll(options1Items);
        cities.addAll(options2Items);
        counties.addAll(options3Items);

    }


    @Override
    public void handleUploadMediaIcon(String result) {
        mediaIconUrl = result;
        updateSubmitButtonState();
        loadMediaHead();
        LoadingDialog.dismiss();
    }

    /**
     * 加载媒体头像
     */
    public final void loadMediaHead() {
        // Recomputes the button state, then draws the avatar with type 3 and the circle
        // placeholder for both the loading and error states.
        updateSubmitButtonState();
        loadImage(3, iv_media_head, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {

    }

    @Override
    public void handleGetArea(AreaListBean areaListBean) {
        areaList = areaListBean;
        //缓存到本地
        if (TextUtils.isEmpty(PreferenceUtils.getString(activity, "sp_area_list"))) {
            Gson gson = new Gson();
            PreferenceUtils.putString3(activity, "sp_area_list", gson.toJson(areaListBean));
        }

        fillAreaData();
    }

    @Override
    public void handleSendAuthCode(CommonResponse result) {
        // Shows the server's message, then runs a 60 000 ms countdown in 1 000 ms steps on the
        // code button; one timer is created and then restarted on later sends.
        ToastUtils2.show(result._response);
        if (phoneCodeTimer == null) {
            phoneCodeTimer = new CaptchaCountDownTimer(activity, tv_obtain_phone_code, 60 * 1000, 1000, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        phoneCodeTimer.start();
    }

    @Override
    public void handleError(boolean result, String api, int statusCode, String error) {
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), api)) {
            LoadingDialog.dismiss();
            ToastUtils2.show(error);
        } else if (TextUtils.equals(GetAreaLogic.class.getName(), api)) {
            //地区加载失败时不做处理
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), api)) {
            ToastUtils2.show(error);
            if (phoneCodeTimer != null) {
                phoneCodeTimer.onFinish();
            }
        }
    }


    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // Casts the wrapper presenter to the concrete type that the rest of the class calls.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }


    /**
     * 加载图片
     *
     * @param imageType             显示类型
     * @param imageView             图片控件
     * @param imageUrl              图片地址
     * @param defaultResourceId     占位：正在加载图片
     * @param errorDefaultSourceId: 占位：加载失败显示的图片
     */
    public final void loadImage(int imageType, ImageView imageView, String imageUrl, int defaultResourceId, int errorDefaultSourceId) {
        // Delegates to GlideImageLoader, which decides how imageType affects sizing.
        GlideImageLoader.displayWithSize(imageType, activity, imageView, imageUrl, defaultResourceId, errorDefaultSourceId);
    }

    /**
     * Prefills the form from mediaDetail. For createWay 1, only the name, logo, phone and real
     * name are copied. Other createWay values also copy the summary, groups, region, services, ID
     * photos, and read-only name and ID displays.
     */
    public final void fillMediaDetail() {

        if (!TextUtils.isEmpty(mediaDetail.getName())) {
            et_media_name.setText(mediaDetail.getName());
        }
        // Setting mediaId here makes submitApply send an edit rather than a new application.
        mediaId = mediaDetail.getId();

        mediaIconUrl = mediaDetail.getLogo();
        if (TextUtils.isEmpty(mediaDetail.getPhone())) {
            tv_phone_num_p.setText(user.getPhone());
        } else {
            tv_phone_num_p.setText(mediaDetail.getPhone());
        }
        if (!TextUtils.isEmpty(mediaDetail.getRealName())) {

            et_real_name_p.setText(mediaDetail.getRealName());
        }
        if (mediaDetail.getCreateWay() != 1) {
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                et_media_summary.setText(StringUtils2.formatText(mediaDetail.getDescription()));
            }
            groups.addAll(mediaDetail.getGroups());
            refreshGroupsText();
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                refreshLocationText();
            }
            // Example: services with codes A and B give serviceCodes "A,B,", keeping the trailing
            // comma.
            if (!mediaDetail.getServiceList().isEmpty()) {
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean serviceBean = mediaDetail.getServiceList().get(i);
                    serviceCodes = serviceCodes + serviceBean.getCode() + ",";
                }
            }
            if (!TextUtils.isEmpty(mediaDetail.getIdentityFile1())) {
                // The photo starts as a remote address, which satisfies the button check right
                // away.
                positivePicPath = mediaDetail.getIdentityFile1();
                loadImage(0, iv_positive, positivePicPath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                iv_positive.setVisibility(View.VISIBLE);
                iv_positive_delete.setVisibility(View.VISIBLE);
                tv_id_positive.setVisibility(View.GONE);
                // Downloads the image into Glide's cache and, when ready, replaces the address
                // with the local file path, so the submitted files list holds a file. If the
                // download fails, the remote address stays. Returning false leaves Glide's normal
                // handling in place.
                Glide.with(context).downloadOnly()
                        .load(positivePicPath)
                        .listener(new RequestListener<File>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                positivePicPath = resource.getPath();
                                return false;
                            }
                        }).preload();
            } else {
                iv_positive_delete.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getIdentityFile2())) {
                reversePicPath = mediaDetail.getIdentityFile2();
                loadImage(0, iv_reverse, reversePicPath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                iv_reverse.setVisibility(View.VISIBLE);
                iv_reverse_delete.setVisibility(View.VISIBLE);
                tv_id_reverse.setVisibility(View.GONE);
                Glide.with(context).downloadOnly()
                        .load(reversePicPath)
                        .listener(new RequestListener<File>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                reversePicPath = resource.getPath();
                                return false;
                            }
                        }).preload();
            } else {
                iv_reverse_delete.setVisibility(View.GONE);
            }
            // A stored real name is shown as fixed text and the edit field is hidden; submitApply
            // then uses the stored value.
            if (!TextUtils.isEmpty(mediaDetail.getRealName())) {

                tv_real_name_p.setText(mediaDetail.getRealName());
                tv_real_name_p.setVisibility(View.VISIBLE);
                et_real_name_p.setVisibility(View.GONE);
            }

            // The ID number is handled the same way, so a stored ID number cannot be edited here.
            if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {

                tv_id_card_content_p.setText(mediaDetail.getIdNumber());
                tv_id_card_content_p.setVisibility(View.VISIBLE);
                et_id_card_p.setVisibility(View.GONE);
            }

        }
    }
}
